/*
 * Shows a map info card for a marker: a fixed local card for "LOCAL" markers, and otherwise a trip
 * card filled from a GoMapDetailBean JSON string. Each card view is inflated once and reused on
 * later calls. The trip card shows the angler's avatar, name, elapsed trip time and catch and
 * release counts, and opens that user's personal centre on a login-gated click. For the signed-in
 * user's own marker, the counts and time come from the live GoFragment detail and GoStartView
 * rather than from the JSON.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoMapDetailBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.common.adapter.CommonMapInfoAdapter
import com.dratetia.mall.ui.go.fragment.GoFragment
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.go.GoStartView
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger

class GoMapInfoAdapter(
    val activity: Activity,
    val goFragment: GoFragment
) : CommonMapInfoAdapter() {
    /**
     * Inflated on the first non-LOCAL call and reused afterwards; bindCard rebinds it on every
     * call, so only one trip card exists at a time.
     */
    private var goView: View? = null
    private var localView: View? = null

    override fun buildInfoView(type: String?, json: String?, onClick: (() -> Unit)?): View {
        // A null type is not equal to "LOCAL", so it falls through to the trip card.
        if (type.equals("LOCAL")) {
            if (localView == null) {
                localView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_local, null)
            }

            // The local card is returned without binding; json and onClick are ignored for it.
            return localView!!
        }

        if (goView == null) {
            goView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_go, null)
        }

        bindCard(json, goView!!, onClick)

        return goView!!
    }

    /**
     * Treats both strings as epoch milliseconds and returns whole minutes, rounded down. For
     * example, start "0" and end "150000" give 150000 / 60000 = 2.
     */
    fun minutesBetween(startTimeStr: String?, endTimeStr: String?): Long {
        return try {
            // An empty start or a null end yields 0. A non-numeric string throws in toLong and is
            // caught below, which also yields 0.
            if (startTimeStr.isNullOrEmpty() || endTimeStr == null) {
                return 0
            }

            val startMs = startTimeStr.toLong()
            val endMs = endTimeStr.toLong()

            val diffMs = endMs - startMs
            val minutes = diffMs / (60 * 1000)

            // Clamps negative spans, where the end is before the start, to 0.
            if (minutes > 0) minutes else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Fills the trip card's views from the JSON and wires the click to the user's personal centre,
     * followed by the optional onClick.
     */
    private fun bindCard(json: String?, view: View, onClick: (() -> Unit)? = null) {
        val llContent = view.findViewById<View>(R.id.ll_content)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val tvNum = view.findViewById<TextView>(R.id.tv_num)
        val tvReleaseNum = view.findViewById<TextView>(R.id.tv_release_num)

        // With empty JSON nothing is rebound, so a reused view keeps whatever a previous call put
        // into it.
        if (!json.isNullOrEmpty()) {
            val bean = JsonUtil.parseObject(json, GoMapDetailBean::class.java)

            Glide.with(ivAvatar)
                .load(bean?.avatar)
                .placeholder(R.drawable.ic_user_def_avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(ivAvatar)

            tvName.text = bean?.userName

            var goTime = 0L
            var fishCount = bean?.fishCatchCount
            var releaseCount = bean?.releaseCount

            // For the signed-in user's own marker, the duration and counts come from the
            // fragment's current detail. When that detail is null, the bean's counts and a time of
            // 0 are kept.
            if (bean?.userId.equals(UserRepository.getUser()?.userId)) {
                val goBean = goFragment.getGoDetail()
                if (goBean != null) {
                    // Whatever getDuration returns is divided by 60, and the result is used as
                    // minutes in the formatting below.
                    goTime = GoStartView.getDuration() / 60
                    fishCount = goBean.fishCatchCount
                    releaseCount = goBean.releaseCount
                }
            } else {
                try {
                    val nowTimeMs = System.currentTimeMillis()
                    val serverNowTimeMs = bean?.currentTimeStamp?.toLong() ?: 0L

                    // Use the server time when it is ahead of the local clock
                    val currentTimeMs =
                        if (bean?.currentTimeStamp != null && nowTimeMs < serverNowTimeMs)
                            serverNowTimeMs else nowTimeMs

                    // Elapsed minutes run from the bean's start timestamp to the later of the
                    // device and server clocks.
                    goTime = minutesBetween(bean?.startTimeStamp, currentTimeMs.toString())

                } catch (e: Exception) {
                    Logger.d(e.message)
                }
            }

            // Example: goTime 135 gives hours 2 and shows "2小时15分钟"; goTime 45 shows "45分钟".
            val hours = goTime / 60
            if (hours > 0) {
                //有小时
                tvTime.text = "${hours}小时${goTime % 60}分钟"
            } else {
                //无小时
                tvTime.text = "${goTime}分钟"
            }

            tvNum.text = "${fishCount ?: 0}尾"
            tvReleaseNum.text = "${releaseCount ?: 0}尾"

            // The click only runs when the user is logged in, as handled by setOnClickIfLogin.
            llContent.setOnClickIfLogin(activity) {
                PersonalCenterActivity.start(activity, bean?.userId)
                onClick?.invoke()
            }
        }

    }
}
