/*
 * Binds one show post in the two-column square feed. The picture height comes from the cover's
 * stated size, a height cached in adapter.heights by showId, or the decoded bitmap, and is capped
 * at maxHeight. The bean is stored in the picture's tag so an async load can tell whether the row
 * still shows it. The row also shows the avatar, nickname and upvote count and colour. Avatar and
 * upvote clicks require login: an upvote toggles through ShowViewModel and then rebinds the row,
 * and tapping the content opens the detail screen.
 */
package com.dratetia.mall.ui.show.provider

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.event.RefreshMyPublishEvent
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.SquareDetailActivity
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * @Desc: 广场-秀场
 */
class SquareShowProvider constructor(
    val activity: Activity,
    val showViewModel: ShowViewModel,
    val type: String? = null,
    val adapter: SquareMultAdapter,
) : BaseItemProvider<CommonModuleBean>() {

    override val layoutId: Int = R.layout.item_square
    override val itemViewType: Int = 0
    /**
     * Column width is half the screen after a 15dp gutter, using integer division; e.g. a 1080px
     * screen with a 45px gutter gives (1080 - 45) / 2 = 517.
     */
    private val width: Int by lazy {
        (activity.getScreenWidth() - 15.dp2px()) / 2
    }
    /**
     * Upper bound for every picture height, 230pt converted to pixels by AutoSizeUtils.
     */
    private val maxHeight: Int by lazy {
        AutoSizeUtils.pt2px(activity, 230f)
    }

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {
        val shopInfoBean: ShowInfoBean = bean as ShowInfoBean
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture) //图片
        // Marks which bean this row now shows, so the bitmap callback below can ignore results for
        // a bean the row no longer displays.
        ivPicture.tag = shopInfoBean
        val tvTitle = holder.getView<TextView>(R.id.tv_title) //标题
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar) //头像
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name) //头像名称
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        val llLove = holder.getView<LinearLayout>(R.id.ll_love)
        val ivLove = holder.getView<ImageView>(R.id.iv_love)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)

        ivAvatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(activity, shopInfoBean.userId)
        }

        //图片
        var imgUrl: String?  = shopInfoBean.cover?.imgUrl

        // With no cover URL, falls back to the first entry of imgPathList, but only if the list is
        // non-empty and that entry is not empty.
        if (TextUtils.isEmpty(imgUrl) && shopInfoBean.imgPathList != null) {
            if (shopInfoBean.imgPathList!!.size > 0) {
                if(!TextUtils.isEmpty(shopInfoBean.imgPathList!![0])){
                    imgUrl = shopInfoBean.imgPathList!![0]
                }
            }
        }
        // With no URL at all, the placeholder is shown square, as tall as the column is wide.
        if (TextUtils.isEmpty(imgUrl)) {
            ivPicture.layoutParams.height = width
            ivPicture.setImageResource(R.drawable.ic_img_default_icon)
        } else if (!TextUtils.isEmpty(shopInfoBean.cover?.height)) {
            // Height scales the column width by the cover's height/width ratio; e.g. width 517
            // with an 800-wide, 600-high cover gives 517 × 0.75 = 387, then capped at maxHeight.
            var height =
                (width.toFloat() * (shopInfoBean.cover?.height!!.toFloat() / shopInfoBean.cover?.width!!.toFloat())).toInt()
            if (height > maxHeight) {
                height = maxHeight
            }
            ivPicture.layoutParams.height = height
            Glide.with(activity)
                .load(imgUrl)
                .into(ivPicture)
        } else {
            // A height cached by showId from an earlier bitmap decode lets a rebind size the row
            // without decoding again.
            val heightCache: Int? = adapter.heights[shopInfoBean.showId]
            if (heightCache == null) { //页面没有加载过，计算图片比例
                // Provisional height so the row has a size while the bitmap loads.
                ivPicture.layoutParams.height = maxHeight
                Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Same ratio rule using the decoded pixel size; e.g. a 1000×1500
                            // bitmap at width 517 gives 775, reduced to maxHeight if larger.
                            var height =
                                ((resource.height.toFloat() / resource.width.toFloat()) * width.toFloat()).toInt()
                            if (height > maxHeight) {
                                height = maxHeight
                            }
                            // The height is cached even if the row has since been rebound, so the
                            // next bind of this show uses the cached branch.
                            if (shopInfoBean.showId != null) {
                                adapter.heights.put(shopInfoBean.showId!!, height)
                            }
                            // Identity check against the tag: if the row was recycled for another
                            // bean, its size and image are left alone.
                            if (ivPicture.tag !== shopInfoBean) {
                                return
                            }
                            ivPicture.layoutParams.height = height
                            ivPicture.setImageBitmap(resource)
                        }
                    })
            } else {
                // The cached height is applied before loading, so the row keeps a stable size
                // while Glide fills it.
                ivPicture.layoutParams.height = heightCache
                Glide.with(context)
                    .load(imgUrl)
                    .into(ivPicture)
            }
        }

        tvTitle.text = shopInfoBean.content
        //头像名称 点赞数
        if (TextUtils.isEmpty(shopInfoBean.avatar)) {
            Glide.with(ivAvatar)
                .load(R.drawable.ic_user_def_avatar)
                .into(ivAvatar)
        } else {
            Glide.with(ivAvatar)
                .load(shopInfoBean.avatar)
                .into(ivAvatar)
        }
        tvNickName.text = shopInfoBean.nickname
        // A null count shows empty text rather than "null".
        tvNumber.text = shopInfoBean.upvoteCount?.toString() ?: ""
        ivLove.setImageResource(R.drawable.ic_square_love_nor)
        //点赞
        llLove.setOnClickIfLogin(activity) {
            // On success the bean's count and flag are changed in place, RefreshMyPublishEvent(1)
            // is posted, and notifyItemChanged rebinds the row so the icon, colour and count below
            // are redrawn. A null showId is sent as an empty string, and a null count stays null.
            if (shopInfoBean.alreadyUpvote) {
                showViewModel.unUpvoteShow(showId = shopInfoBean.showId ?: "",
                    successBlock = {
                        shopInfoBean.upvoteCount = shopInfoBean.upvoteCount?.minus(1)
                        shopInfoBean.alreadyUpvote = false
                        Timber.d("取消点赞成功 发送Event改变事件")
                        EventBus.getDefault().post(RefreshMyPublishEvent(1))
                        adapter.notifyItemChanged(holder.layoutPosition)
                    })
            } else {
                showViewModel.upvoteShow(showId = shopInfoBean.showId ?: "",
                    successBlock = {
                        shopInfoBean.upvoteCount = shopInfoBean.upvoteCount?.plus(1)
                        shopInfoBean.alreadyUpvote = true
                        Timber.d("点赞成功 发送Event改变事件")
                        EventBus.getDefault().post(RefreshMyPublishEvent(1))
                        adapter.notifyItemChanged(holder.layoutPosition)
                    })
            }
        }

        //点赞状态
        if (shopInfoBean.alreadyUpvote) {
            ivLove.setImageResource(R.drawable.ic_square_love_pre)
            tvNumber.setTextColor(context.resources.getColor(R.color.color_8100A3))
        } else {
            ivLove.setImageResource(R.drawable.ic_square_love_nor)
            tvNumber.setTextColor(context.resources.getColor(R.color.color_666666))
        }

        llContent.setOnClickListener {
            // The post counts as the user's own data only when type equals "person" exactly
            // (ignoreCase is false). A null or empty type gives false.
            val isSelfData = if (!TextUtils.isEmpty(type)) type.equals("person", false) else false
            // The position is read at click time and passed to the detail screen together with the
            // post's identifying fields.
            SquareDetailActivity.gotoThis(context,shopInfoBean.showId,shopInfoBean.nickname,
                shopInfoBean.avatar, shopInfoBean.userId,holder.layoutPosition,isSelfData)
        }
    }
}
