/*
 * Screen for writing either a new scored comment on a group-buy order item or a text-only reply to
 * an existing comment, chosen by whether the "ID" extra is above zero. start packs the identifiers
 * into the launching Intent, and lazy properties read them back when first used. initView adapts
 * the title, hint and visible sections to the mode. The submit button runs validateAndSubmit, then
 * submit routes to submitComment or submitReply, each building a BusinessCommentBean for
 * BusinessViewModel. On success, onCommentSaved posts a GroupGoodsCommentEvent carrying the list
 * position and closes the screen.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils

import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.databinding.ActivityGroupGoodsCommentPublishBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.widget.SpaceAndLineInputFilter

import com.dratetia.mall.event.group.GroupGoodsCommentEvent
import log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * <p>文件描述：拼团订单评论发布<p>
 */
class GroupGoodsCommentPublishActivity : BaseActivity<ActivityGroupGoodsCommentPublishBinding>() {
    @get:ViewModel
    private val businessViewModel by lazy { ViewModelProvider(this)[BusinessViewModel::class.java] }

    @get:ViewModel
    private val commonViewModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }

    /*全部选中的图片*/
    private val selectedImages = mutableListOf<UploadImageBean>()

    /*输入内容最大长度*/
    private val maxLength = 200
    /**
     * The adapter is handed selectedImages, the same list submitComment later passes to
     * checkUpload, so the grid and the upload work from one list.
     */
    private val imageAdapter: SelectImageAdapter by lazy {
        SelectImageAdapter(activity, selectedImages, 3, "merchantMedia", commonViewModel)
    }

    private val merchantNo by lazy { intent.getStringExtra("MERCHANT_NO") }

    private val productNo by lazy { intent.getStringExtra("PRODUCE_NO") }

    /**
     * A missing or null "FLAG" extra reads as -1, which is then sent as productType unchanged.
     */
    private val productType by lazy { intent.getIntExtra("FLAG", -1) }

    private val tradeNo by lazy { intent.getStringExtra("ORDER_NO") }

    //大于0时为回复该id的评论，否则为发布新评论
    private val replyCommentId by lazy { intent.getIntExtra("ID", -1) }

    //列表数据的postion
    private val position by lazy { intent.getIntExtra("POSITION", -1) }

    companion object {
        /**
         * 评论/回复
         * @param merchantNo String? 商户编号
         * @param productNo String? 商品编号
         * @param productType Int? 产品类型
         * @param tradeNo String? 交易编号（订单编号）
         * @param replyCommentId Int? 被评论ID
         * @param position Int? 列表数据的索引
         */
        fun start(
            context: Context,
            merchantNo: String? = null,
            productNo: String? = null,
            productType: Int? = null,
            tradeNo: String? = null,
            replyCommentId: Int? = null,
            position: Int? = null
        ) {
            // Keys here must match the lazy readers above exactly, including "PRODUCE_NO" for the
            // product number. Null Int arguments are stored as null and read back as the -1
            // default.
            context.startActivity(Intent(context, GroupGoodsCommentPublishActivity::class.java).apply {
                putExtra("PRODUCE_NO", productNo)
                putExtra("MERCHANT_NO", merchantNo)
                putExtra("FLAG", productType)
                putExtra("ORDER_NO", tradeNo)
                putExtra("ID", replyCommentId)
                putExtra("POSITION", position)
            })
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // Reply mode uses the reply title and hint; both hint strings are reused as the
        // empty-content toasts in validateAndSubmit.
        if (replyCommentId > 0) {
            mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_comment_replay)
            mViewBinding.includeEt.etContent.hint = getString(R.string.group_goods_comment_publish_hint)
        } else {
            mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_comment_publish_title)
            mViewBinding.includeEt.etContent.hint = getString(R.string.group_goods_comment_hint)
        }
        // The counter starts at "0" of maxLength before any typing, since the text listener only
        // fires on change.
        mViewBinding.includeEt.tvInputCountSum.setTextColor(resources.getColor(R.color.color_666666))
        mViewBinding.includeEt.tvInputCountSum.text =
            String.format(getString(R.string.app_input_content), 0, maxLength)
        // LengthFilter caps input at 200 characters, so the counter never shows more than
        // maxLength.
        mViewBinding.includeEt.etContent.filters =
            arrayOf(InputFilter.LengthFilter(maxLength), SpaceAndLineInputFilter())
        //输入字数
        mViewBinding.includeEt.etContent.addTextChangedListener {
            // Recomputed from the field's current length on every change, so pasted or deleted
            // text updates it too.
            mViewBinding.includeEt.tvInputCountSum.text =
                String.format(
                    getString(R.string.app_input_content),
                    mViewBinding.includeEt.etContent.length(),
                    maxLength
                )
        }
        //评价星点击
        mViewBinding.includeTop.scoreView.setEnableClick(true)
        mViewBinding.includeTop.scoreView.setCallBack {
            // The score callback value gets ".0" appended, so a score of 4 shows as "4.0",
            // matching the "0.0" default set below.
            mViewBinding.includeTop.tvRecommendNum.text = "$it.0"
        }
        //图片
        mViewBinding.includeEt.rvImage.run {
            addItemDecoration(GridSpacingItemDecoration(7.5f.dp2px()))
            adapter = this@GroupGoodsCommentPublishActivity.imageAdapter
        }
        //确认发布
        mViewBinding.btnSubmit.setOnClickListener {
            this@GroupGoodsCommentPublishActivity.validateAndSubmit()
        }
        //默认推荐度
        mViewBinding.includeTop.tvRecommendNum.text = "0.0"
        // Hiding the score block and image grid leaves only the text box, matching submitReply,
        // which sends neither score nor images.
        if (replyCommentId > 0) {
            //回复评价
            //隐藏评分 只显示输入框
            mViewBinding.includeTop.llContent.gone()
            //隐藏图片上传
            mViewBinding.includeEt.rvImage.gone()
        }
    }

    /**
     * 先校验，通过后提交评论或回复
     */
    private fun validateAndSubmit() {
        // The score check only applies to new comments; a reply with score 0 passes straight to
        // the text check.
        if (replyCommentId <= 0 && mViewBinding.includeTop.scoreView.getScore() == 0) {
            toastShort(getString(R.string.group_goods_comment_select_score))
            return
        }
        // Empty text is rejected in both modes, with a toast that reuses the mode's hint string.
        if (TextUtils.isEmpty(mViewBinding.includeEt.etContent.text.toString())) {
            if (replyCommentId > 0) {
                toastShort(getString(R.string.group_goods_comment_publish_hint))
            } else {
                toastShort(getString(R.string.group_goods_comment_hint))
            }
            return
        }
        submit()
    }

    /**
     * 发布评论
     */
    private fun submitComment() {
        val businessCommentBean = BusinessCommentBean()
        businessCommentBean.productType = productType
        businessCommentBean.evaluateDetail = mViewBinding.includeEt.etContent.text.toString()
        businessCommentBean.merchantNo = merchantNo
        businessCommentBean.productNo = productNo
        businessCommentBean.tradeNo = tradeNo
        // If checkUpload returns null the method stops here with nothing sent; an empty list is
        // sent as a null commentImg instead.
        val commentImgList = activity.checkUpload(selectedImages) ?: return
        businessCommentBean.commentImg = if (commentImgList.isEmpty()) {
            null
        } else {
            commentImgList
        }
        // The star score is stored in the source field of the bean.
        businessCommentBean.source = mViewBinding.includeTop.scoreView.getScore()
        // New comments go through updateComment; only the success callback is handled here, so
        // nothing closes the screen on failure.
        businessViewModel.updateComment(businessCommentBean) {
            toastShort(getString(R.string.submit_success))
            onCommentSaved(businessCommentBean)
        }
    }

    /**
     * 回复评论
     */
    private fun submitReply() {
        // The reply bean carries only productType, replyCommentId and text, with no merchant,
        // product or trade numbers.
        val businessCommentBean = BusinessCommentBean()
        businessCommentBean.productType = productType
        businessCommentBean.replyCommentId = replyCommentId
        businessCommentBean.evaluateDetail = mViewBinding.includeEt.etContent.text.toString()
        if (TextUtils.isEmpty(businessCommentBean.evaluateDetail)) {
            toastShort(getString(R.string.punctuation_connments_empty))
            return
        }
        // Replies use submitComment, not updateComment as new comments do.
        businessViewModel.submitComment(businessCommentBean) {
            toastShort(getString(R.string.submit_success))
            onCommentSaved(businessCommentBean)
        }
    }

    /**
     * 提交评论
     */
    private fun submit() {
        // The same replyCommentId test as initView and validateAndSubmit, so the checks, layout
        // and request always agree on the mode.
        if (replyCommentId <= 0) {
            submitComment()
        } else {
            submitReply()
        }
    }

    /**
     * 提交成功后发送事件并关闭页面
     * @param businessCommentBean BusinessCommentBean 提交的数据
     */
    private fun onCommentSaved(businessCommentBean: BusinessCommentBean) {
        Logger.log("拼团订单评论/回复成功 评论成功发送Event改变事件")
        // The event carries the list position and replyCommentId so the receiver can tell which
        // row to change and whether it was a reply. tradeNo is null for replies, because
        // submitReply never sets it.
        EventBus.getDefault().post(
            GroupGoodsCommentEvent(
                position,
                replyCommentId,
                businessCommentBean.evaluateDetail,
                businessCommentBean.tradeNo
            )
        )
        // Finishing only after posting keeps the event from being lost if the screen closes first.
        finish()
    }
}
