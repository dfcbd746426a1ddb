/*
 * Binds posts of a two-column square feed: cover image, title, author avatar and nickname, like
 * count and like toggle, and a tap into the detail page. Image height keeps the image's aspect
 * ratio at the column width, capped at maxHeight, using the cover's reported size when given or
 * else the decoded bitmap's size, which is then cached per showId in heights so later binds skip
 * decoding. Like taps call ShowViewModel, and its callback adjusts the item in place, posts
 * RefreshMyPublishEvent and rebinds the row.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.event.RefreshMyPublishEvent
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 *    findme 广场数据适配
 *    @param type person 个人
 */
class SquareAdapter(val activity: Activity,
                    val showViewModel: ShowViewModel,
                    val showInfoList: List<ShowInfoBean>,
                    val type: String? = null) : BaseQuickAdapter<ShowInfoBean, BaseViewHolder>(R.layout.item_square, showInfoList as MutableList<ShowInfoBean>), LoadMoreModule {
    /**
     * Column width is half of the screen minus 15dp, e.g. (1080 − 45) / 2 = 517 px when dp2px(15)
     * is 45.
     */
    val width: Int = (getScreenWidth(activity) - dp2px(15)) / 2
    /**
     * Pixel heights measured from decoded bitmaps, keyed by showId; a concurrent map because Glide
     * callbacks write to it.
     */
    val heights: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    //图片适配最大高度 根据UI图高度230pt获得
    private val maxHeight: Int by lazy {
        // Lazy because it needs the activity, converting the 230pt design height to pixels.
        AutoSizeUtils.pt2px(activity, 230f)
    }


    override fun convert(holder: BaseViewHolder, item: ShowInfoBean) {
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture) // 图片
        val tvTitle = holder.getView<TextView>(R.id.tv_title) // Title
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar) // 头像
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name) // 昵称
        val llContent = holder.getView<LinearLayout>(R.id.ll_content) // 内容Layout 用于跳转详情
        val llLove = holder.getView<LinearLayout>(R.id.ll_love) // 喜欢Layout
        val ivLove = holder.getView<ImageView>(R.id.iv_love) // 喜欢图标
        val tvNumber = holder.getView<TextView>(R.id.tv_number) // 喜欢数
        ivAvatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(activity, item.userId)
        }

        // 显示图片
        // 优先显示帖子id接口说返回的预览图，然后显示用户第一张图，然后默认图
        var imgUrl = item.cover?.imgUrl // 帖子返回的预览图
        // Falls back to the first path only when the cover URL is empty and that first path is
        // itself non-empty.
        if (TextUtils.isEmpty(imgUrl) && null != item.imgPathList && item.imgPathList!!.size > 0) {
            if (!TextUtils.isEmpty(item.imgPathList!![0])) {
                imgUrl = item.imgPathList!![0]
            }
        }
        // Marks which post this row now shows, so a bitmap arriving for an earlier post is ignored.
        ivPicture.setTag(R.id.iv_picture, item)
        if (TextUtils.isEmpty(imgUrl)) { // 没有图片
            // Without an image the cell is a square of column width.
            ivPicture.layoutParams.height = width
            ivPicture.setImageResource(R.drawable.ic_img_default_icon)
        } else {
            if (!TextUtils.isEmpty(item.cover?.height)) { // 接口返回宽高
                // Only the height string is checked, so width must parse too. Example: width 517
                // with a cover of 800×1200 gives 517 × 1.5 = 775, then capped at maxHeight.
                var h = (width * (item.cover?.height?.toFloat()!! / item.cover?.width!!.toFloat())).toInt()
                h = if (h > maxHeight) maxHeight else h
                ivPicture.layoutParams.height = h
                Glide.with(activity).load(imgUrl).into(ivPicture)
            } else { // 接口未返回宽高，需要从图片真实地址中解析
                // A post without showId never hits the cache and is decoded on every bind.
                val integer = item.showId?.let { heights[it] }
                if (integer == null) {
                    // maxHeight holds the space while the bitmap decodes.
                    ivPicture.layoutParams.height = maxHeight
                    Glide.with(context).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // A recycled view now tagged with another post drops this bitmap, so
                            // it can't show the wrong image or height.
                            if (ivPicture.getTag(R.id.iv_picture) !== item) return
                            var h = (width * (resource.height.toFloat() / resource.width)).toInt()
                            h = if (h > maxHeight) maxHeight else h
                            if (item.showId != null) {
                                // Cached so the next bind takes the faster path below.
                                heights[item.showId!!] = h
                            }
                            ivPicture!!.layoutParams.height = h
                            ivPicture.setImageBitmap(resource)
                        }

                    })
                } else {
                    // Cached height lets Glide load straight into the view without decoding sizes
                    // first.
                    ivPicture.layoutParams.height = integer
                    Glide.with(context).load(imgUrl).into(ivPicture)
                }
            }
        }

        // 标题
        tvTitle.text = item.content

        // 头像
        if (TextUtils.isEmpty(item.avatar)) {
            // No avatar URL falls back to the bundled default avatar.
            Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        } else {
            Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)
        }

        // 昵称
        tvNickName.text = item.nickname

        // 喜欢数量
        tvNumber.text = "${item.upvoteCount}"

        //喜欢图标
        ivLove.setImageResource(R.drawable.ic_square_love_nor)
        // The choice between like and unlike reads alreadyUpvote at tap time; a null showId is
        // sent as an empty string, and a null upvoteCount stays null after ±1.
        llLove.setOnClickIfLogin(activity) {
            if (item.alreadyUpvote) {
                //已经喜欢 点击执行取消喜欢操作
                showViewModel.unUpvoteShow(item.showId ?: "") {
                    //成功取消后减1
                    item.upvoteCount = item.upvoteCount?.minus(1)
                    item.alreadyUpvote = false
                    Timber.d("取消点赞成功 发送Event改变事件")
                    EventBus.getDefault().post(RefreshMyPublishEvent(1))
                    //更新adapter
                    notifyItemChanged(holder.layoutPosition)
                }
            } else {
                //未喜欢操作喜欢
                showViewModel.upvoteShow(item.showId ?: "") {
                    //成功喜欢后加1
                    item.upvoteCount = item.upvoteCount?.plus(1)
                    item.alreadyUpvote = true
                    Timber.d("点赞成功 发送Event改变事件")
                    EventBus.getDefault().post(RefreshMyPublishEvent(1))
                    //更新adapter
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }
        // 根据接口返回的是否已喜欢变换喜欢颜色
        if (item.alreadyUpvote) {
            // Liked rows get the filled icon and purple count, the rest the outline icon and grey
            // count, so a recycled row never keeps the old state.
            ivLove.setImageResource(R.drawable.ic_square_love_pre)
            tvNumber.setTextColor(context.resources.getColor(R.color.color_8100A3))
        } else {
            ivLove.setImageResource(R.drawable.ic_square_love_nor)
            tvNumber.setTextColor(context.resources.getColor(R.color.color_666666))
        }

        // 跳转详情
        llContent.setOnClickListener {
            // Only type exactly "person" opens the detail page in personal mode; null or any other
            // value gives false.
            val isPerson = if (!TextUtils.isEmpty(type)) type.equals("person") else false
            ShowDetailActivity.start(context,
                    item.showId,
                    item.nickname,
                    item.avatar,
                    item.userId,
                    isPerson)
        }
    }

}
