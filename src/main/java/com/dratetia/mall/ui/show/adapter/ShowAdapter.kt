/*
 * Renders each ShowInfoBean as a feed card with a square image carousel, author details, a like
 * button, optional report and delete buttons and an optional linked goods row. Liking and deleting
 * go through ShowViewModel, and their success callbacks change the item or showInfoList.
 * showInfoList is the same list handed to the base adapter, so removing an entry and calling
 * notifyItemRemoved keeps the RecyclerView in step. After a delete, any registered
 * OnShowListChangedListener is told. The constructor flags decide whether report and delete
 * appear, and delete also requires the logged-in user to own the show.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.ToastUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.ShowInfoBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.dialog.DeleteConfirmDialog
import com.dratetia.mall.ui.dialog.ReportDialog
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

class ShowAdapter(
    val activity: Activity,
    val showViewModel: ShowViewModel,
    val isShowDeleteBtn: Boolean,
    val isShowReportBtn: Boolean,
    val showInfoList: MutableList<ShowInfoBean>
) : BaseQuickAdapter<ShowInfoBean, BaseViewHolder>(R.layout.item_square_index_list_info, showInfoList), LoadMoreModule {

    /**
     * Converted once per adapter, not on every bind.
     */
    private val dp7 = 7.dp2px()
    private val dp12 = 12.dp2px()
    private val dp4 = 4.dp2px()

    /**
     * isLogin is checked first, so a logged-out user never matches, whatever item.userId holds.
     */
    private fun isMyShow(item: ShowInfoBean) : Boolean{
        return UserRepository.isLogin() && item.userId == UserRepository.getLoginUser()?.userId
    }
    /**
     * Optional; while null, deletes still update the list but nobody outside is notified.
     */
    private var onShowListChangedListener: OnShowListChangedListener? = null
    fun setOnShowListChangedListener(listener: OnShowListChangedListener){
        this.onShowListChangedListener = listener
    }
    override fun convert(holder: BaseViewHolder, item: ShowInfoBean) {
        val vpImage = holder.getView<BannerViewPager<String>>(R.id.vpImage)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivAvatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        val tvNickName = holder.getView<TextView>(R.id.tvNickName)
        val tvId = holder.getView<TextView>(R.id.tvId)
        val llLike = holder.getView<LinearLayout>(R.id.llLike)
        val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)

        val ivMore = holder.getView<ImageView>(R.id.ivMore)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val ivGoodsImage = holder.getView<ImageView>(R.id.ivGoodsImage)
        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)

        // Square carousel spanning the screen minus 12dp on each side; e.g. a 1080px screen at
        // density 3 gives 1080 - 36 * 2 = 1008px for both sides.
        val width = getScreenWidth(context) - dp12 * 2

        vpImage.layoutParams = LinearLayout.LayoutParams(width, width)
        // Holders are recycled, so a new indicator and banner adapter are built on every bind for
        // this item's images.
        vpImage.setAutoPlay(false)
        val indicator = DrawableIndicator(context)
        indicator.setIndicatorSize(dp7, dp7, dp7, dp7)
        indicator.setIndicatorGap(dp4)

        indicator.setIndicatorDrawable(
            R.drawable.shape_index_promotion_indicator_nor,
            R.drawable.shape_index_promotion_indicator_selected
        )
        vpImage.setAdapter(ShowImageBannerAdapter(activity))
            .setIndicatorView(indicator).create(item.imgPathList)

        // Like state lives on the item, not the view, so a recycled holder shows the right enabled
        // state; once liked, the card can't be liked again.
        llLike.isEnabled = !item.alreadyUpvote
        llLike.setOnClickIfLogin(activity){
            // A missing showId is sent as an empty string.
            showViewModel.like(item.showId?:""){
                // Runs only in the success callback and updates the item locally, e.g. a count of
                // 4 becomes 5, without reloading the list.
                item.alreadyUpvote = true
                item.upvoteCount = (item.upvoteCount?:0) + 1
                llLike.isEnabled = false
                tvLikeCount.text = (item.upvoteCount?:0).toString()
            }
        }

        tvContent.text = item.content
        Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)
        tvNickName.text = item.nickname
        tvId.text = "ID:${item.userId}"
        tvLikeCount.text = "${item.upvoteCount?:0}"

        // Report needs a non-null showId here, and opening the dialog requires login.
        if(isShowReportBtn) {
            ivMore.visible()
            ivMore.setOnClickIfLogin(activity) {
                ReportDialog(activity, item.showId!!).show()
            }
        }else {
            ivMore.gone()
        }
        if(isShowDeleteBtn && isMyShow(item)) {
            ivDelete.visible()
        }else{
            ivDelete.gone()
        }
        // The listener is attached even when the button is hidden; a gone view receives no clicks.
        ivDelete.setOnClickListener {
            DeleteConfirmDialog(activity).setOnDeleteConfirmDialogListener(object : DeleteConfirmDialog.OnDeleteConfirmDialogListener{
                override fun onDeleteClick() {
                    showViewModel.deleteShow(item.showId?:""){
                        // The index is read before removal so notifyItemRemoved gets the position
                        // the item had.
                        val pos = showInfoList.indexOf(item)
                        showInfoList.remove(item)
                        notifyItemRemoved(pos)
                        ToastUtils.shortToast(context, "已成功删除")
                        onShowListChangedListener?.onShowListChanged()
                    }
                }
            }).show()
        }

        // The goods row appears only when goodsId is set; click, image and name are bound only
        // then.
        if(item.goodsId == null){
            llGoods.gone()
        }else{
            llGoods.visible()
            llGoods.setOnClickListener {
                GoodsDetailActivity.gotoThis(context, item.goodsId?:"")
            }
            Glide.with(context).load(item.goodsImg).into(ivGoodsImage)
            tvGoodsName.text = item.goodsName
        }
    }
    interface OnShowListChangedListener{
        fun onShowListChanged()
    }
}
