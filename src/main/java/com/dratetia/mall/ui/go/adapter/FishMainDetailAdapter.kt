/*
 * Binds each catch page in the banner: its image, its like count, and a caption built from city,
 * fish name, length and weight. Like taps are batched. Taps on one catch add to pendingLikes, and
 * a single delayed task submits the total through viewModel.loadGoData and adds it into that
 * catch's like field. Tapping a different catch first flushes the previous catch's pending count.
 * All pages of one adapter instance share the batching fields.
 */
package com.dratetia.mall.ui.go.adapter

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.HandlerCompat
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.FishDetailActivity
import com.dratetia.mall.util.AnimUtil
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.widget.common.PeriscopeLayout
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FishMainDetailAdapter(
    val context: Context,
    val city: String?,
    val viewModel: GoViewModel
) : BaseBannerAdapter<FishBoardCastBean>() {

    private val handler = Handler()
    private var likeResetTask: Runnable? = null
    private val delayMillis = 2000
    /**
     * The catch whose taps are being counted, and the number of taps on it not yet submitted.
     */
    private var currentItem: FishBoardCastBean? = null
    private var pendingLikes = 0

    override fun bindData(
        holder: BaseViewHolder<FishBoardCastBean>,
        item: FishBoardCastBean,
        position: Int,
        pageSize: Int
    ) {
        val iv_img = holder.findViewById<ImageView>(R.id.iv_img)
        val tv_content = holder.findViewById<TextView>(R.id.tv_content)
        val tv_live = holder.findViewById<TextView>(R.id.tv_live)
        val iv_love = holder.findViewById<ImageView>(R.id.iv_love)
        val flowLikeView = holder.findViewById<PeriscopeLayout>(R.id.flowLikeView)
        //包括点赞和点击事件，
        iv_love.setOnClickListener {
            flowLikeView.addHeart()
            AnimUtil.scalaIn(iv_love!!)
            // Example: two taps on A and then one on B. A.like grows by 2, 2 is submitted for A,
            // and pendingLikes restarts at 1 for B.
            if (currentItem != null) {
                if (!currentItem?.id.equals(item.id)) {
                    // 如果 id 不同，提交上一个条目的点赞数量并重置为 1
                    if (pendingLikes > 0) {
                        currentItem?.like = (currentItem?.like ?: 0) + pendingLikes
                        submitLike(currentItem?.id, pendingLikes)
                    }
                    pendingLikes = 1 // 新条目的第一次点击
                } else {
                    pendingLikes += 1 // 同一个条目累加点赞数量
                }
            } else {
                pendingLikes += 1 //第一次
            }

            currentItem = item
            // Shows the stored likes plus the unsubmitted taps, so the count rises at once.
            setLikeCount(tv_live!!, (currentItem?.like ?: 0) + pendingLikes)

            // While a task is waiting, no new one is posted. That task reads currentItem and
            // pendingLikes only when it runs, so it picks up these taps. The window therefore runs
            // 2000 ms from the first tap, not from the last.
            if (likeResetTask != null && HandlerCompat.hasCallbacks(handler, likeResetTask!!)) {
                //已有待执行的任务，不再重复post
                return@setOnClickListener
            }

            likeResetTask = Runnable {
                //1.提交点赞数量
                submitLike(currentItem?.id, pendingLikes)
                //2.然后重置
                currentItem?.like = (currentItem?.like ?: 0) + pendingLikes
                pendingLikes = 0
            }
            handler.postDelayed(likeResetTask!!, delayMillis.toLong())
        }
        // On bind, the label shows only item.like, without any pending taps.
        setLikeCount(tv_live!!, item.like ?: 0)

        iv_img.setOnClickListener {
            FishDetailActivity.start(context, item.id)
        }
        Glide.with(context).load(item.imgUrl).error(R.drawable.ic_img_default_icon).into(iv_img)
        val stringBuffer = StringBuffer()
        // Any non-empty adapter city selects the city_not string. Otherwise item.city is used
        // unless it is null, empty or the literal "null", in which case the city_null string is
        // used.
        val temp = if (!TextUtils.isEmpty(city)) {
            context.getString(R.string.fish_main_detail_adapter_city_not)
        } else {
            if (item.city != null && !TextUtils.isEmpty(item.city) && !item.city.equals("null")) {
                context.getString(R.string.fish_main_detail_adapter_city, item.city ?: "")
            } else {
                context.getString(R.string.fish_main_detail_adapter_city_null)
            }
        }
        stringBuffer.append(temp)
            .append(item.fishName ?: "")
        // Example: length 50 and weight 0 add only the length part inside parentheses. When both
        // are positive, the two parts are separated by a space. When neither is positive, no
        // parentheses are added.
        if ((item.length != null && item.length!! > 0 || (item.weight != null && item.weight!! > 0))) {
            stringBuffer.append("(")
            if (item.length != null && item.length!! > 0) {
                stringBuffer.append(
                    context.getString(
                        R.string.ish_main_detail_adapter_length, (item.length ?: 0).toString()
                    )
                )
            }
            if (item.weight != null && item.weight!! > 0) {
                if (item.length != null && item.length!! > 0) stringBuffer.append(" ")
                stringBuffer.append(
                    context.getString(
                        R.string.ish_main_detail_adapter_weight, (item.weight ?: 0).toString()
                    )
                )
            }
            stringBuffer.append(")")
        }
        tv_content.text = stringBuffer.toString()
    }

    /**
     * Math.round rounds half up, so 1.25 becomes round(12.5) = 13, and 13 / 10 = 1.3.
     */
    fun roundOneDecimal(num: Double): Double {
        return Math.round(num * 10).toDouble() / 10
    }

    fun setLikeCount(view: TextView, count: Int) {
        try {
            // Example: 12345 gives 1.2345, which rounds to 1.2 and then passes through
            // removeTrailingZeros before "w" is appended. Exactly 10000 stays "10000". Any
            // exception falls back to the plain number.
            if (count > 10000) {
                val f = count.toDouble() / 10000
                val string = roundOneDecimal(f).toString()
                view.text = "${string.removeTrailingZeros()}w"
            } else {
                view.text = count.toString()
            }
        } catch (e: Exception) {
            view.text = count.toString()
        }


    }

    //开始提交点赞，需要一个渔获
    fun submitLike(id: String?, num: Int) {
        // Zero or negative counts send no request.
        if (num > 0) {
            viewModel.loadGoData(id, num)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_fish_main_detail
    }
}
