/*
 * Builds the info-window views shown over map markers: one view for the user's own position and
 * one for a reported spot, each inflated once and then reused. For a reported spot, render parses
 * the marker's JSON into a GoMapDetailBean, loads the avatar and fills in the name, elapsed time,
 * catch count and release count. When the spot belongs to the logged-in user, the counts and time
 * come from GoFragment and GoStartView instead of the JSON. Tapping the content opens that user's
 * personal center behind a login check, then runs the caller's callback.
 */
package com.dratetia.mall.map

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoMapDetailBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.go.fragment.GoFragment
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.go.GoStartView
import log.Logger

class GoMapInfoAdapter(val activity: Activity, val goFragment: GoFragment) : MapInfoAdapter() {

    //报点的view
    private var goView: View? = null

    //个人位置
    private var localView: View? = null

    override fun getInfoWindows(
        type: String?,
        info: String?,
        onClick: (() -> Unit)?
    ): View {
        // A null type or any value other than "LOCAL" takes the reported-spot branch. The local
        // view is returned as inflated, and info and onClick are ignored for it.
        return if (type.equals("LOCAL")) {
            if (localView == null) {
                localView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_local, null)
            }
            localView!!
        } else {
            // The same view object is re-rendered on every call, so it is shared by all reported
            // markers and shows only the latest render.
            if (goView == null) {
                goView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_go, null)
            }
            render(info, goView!!, onClick)
            goView!!
        }
    }

    /**
     * Returns the whole minutes between two millisecond timestamps given as strings. For example,
     * start "1000000" and now "1180000" gives 180000 / 60000 = 3. An empty start, a null current
     * value, unparseable text or a negative gap all give 0.
     */
    fun calcDurationMinutes(startTimeStamp: String?, currentTimeStamp: String?): Long {
        return try {
            if (!TextUtils.isEmpty(startTimeStamp) && currentTimeStamp != null) {
                val startMs = startTimeStamp!!.toLong()
                val nowMs = currentTimeStamp.toLong()
                // Integer division truncates, so a 119999 ms gap counts as 1 minute.
                val diff = (nowMs - startMs) / 60000
                if (diff > 0) diff else 0
            } else {
                0L
            }
        } catch (e: Exception) {
            0L
        }
    }

    fun render(info: String?, view: View, clickCallBack: (() -> Unit)? = null) {
        val llContent = view.findViewById<View>(R.id.ll_content)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val ivAvatr = view.findViewById<ImageView>(R.id.iv_avatar)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val tvNum = view.findViewById<TextView>(R.id.tv_num)//渔获
        val tvReleaseNum = view.findViewById<TextView>(R.id.tv_release_num)//放生

        // For empty or null info, the view keeps the text and click listener from its previous
        // render.
        if (!TextUtils.isEmpty(info)) {
            val item = JsonUtil.parseObject(info, GoMapDetailBean::class.java)

            Glide.with(ivAvatr)
                .load(item?.avatar)
                .placeholder(R.drawable.ic_user_def_avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(ivAvatr)
            tvName.text = item?.userName
            var duration = 0L
            var fishCatch = item?.fishCatchCount
            var release = item?.releaseCount

            val isJoined = item?.userId.equals(UserRepository.getUserInfo()?.userId)
            if (isJoined == true) {
                //是当前登录用户，显示本地的信息
                val mapDetailBean = goFragment.getGoMapDetailBean()
                // Without a detail bean from GoFragment, the JSON counts stay and the duration
                // stays 0.
                if (mapDetailBean != null) {
                    duration = GoStartView.duration / 60
                    fishCatch = mapDetailBean.fishCatchCount
                    release = mapDetailBean.releaseCount
                }
            } else {

                val currentTimeStamp = System.currentTimeMillis()
                try {
                    // A currentTimeStamp that does not parse throws here and is logged by the
                    // catch, leaving the duration at 0.
                    val stamp = item?.currentTimeStamp?.toLong() ?: 0
                    var currentTimeStamp1 = currentTimeStamp
                    //如果传递过来的时间更大，就用这个时间
                    if (item?.currentTimeStamp != null && currentTimeStamp1 < stamp) {
                        currentTimeStamp1 = stamp
                    }
                    duration = calcDurationMinutes(item?.startTimeStamp, currentTimeStamp1.toString())
                } catch (e: Exception) {
                    Logger.d(e.message)
                }
            }

            // For example, a duration of 135 gives hours 2 and minutes 15 and uses the hours
            // string, while 45 skips it and shows "45" through the duration string.
            val hours = duration / 60
            val minutes = duration % 60
            if (hours > 0) {
                tvTime.text =
                    activity.getString(R.string.go_map_info_adapter_hours, hours.toString(), minutes.toString())
            } else {
                tvTime.text = activity.getString(R.string.go_map_info_adapter_duration, duration.toString())
            }

            // A missing count is shown as 0.
            tvNum.text =
                activity.getString(R.string.go_map_info_adapter_fish_catch_count, (fishCatch ?: 0).toString())
            tvReleaseNum.text =
                activity.getString(R.string.go_map_info_adapter_release_count, (release ?: 0).toString())

            // The listener is replaced on each render, so it captures the item parsed this time.
            llContent.setOnClickIfLogin(activity) {
                PersonalCenterActivity.start(activity, item?.userId)
                clickCallBack?.invoke()
            }
        }
    }
}
