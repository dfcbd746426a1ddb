/*
 * Shows a group-share detail screen for an optional SuperGroupBean that start passes as JSON in
 * the "PARAMS" extra. initView parses that JSON into superGroup, then labels the submit button
 * from groupStatus, may show a remark dialog, builds the styled WeChat and Dy texts and loads rule
 * HTML into a web-view rich text. Clicks copy fixed strings, open a share dialog or image
 * previews, or open MallGroupShareDialog, whose callback replaces superGroup and relabels the
 * button. superGroup is the shared state, so it must be parsed before any method that reads it
 * runs.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import app.config.ServerConfig
import app.dialog.GroupRemarkDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.databinding.ActivityMallGroupShareDetailBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.ui.common.BigLocalImagePreviewActivity
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.dialog.mall.MallGroupShareDialog
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.widget.CommonWebViewRichTextView
import log.Logger

class MallGroupShareDetailActivity : BaseActivity<ActivityMallGroupShareDetailBinding>() {

    /**
     * Read from the intent on first access; it is null when start was called without a bean.
     */
    private val jsonParams by lazy {
        intent.getStringExtra("PARAMS")
    }
    /**
     * Stays null when no usable params arrived; otherwise it can later be replaced by the group
     * dialog's callback.
     */
    private var superGroup: SuperGroupBean? = null
    private var richTextView: CommonWebViewRichTextView? = null
    /**
     * Built on the first submit click and then reused, so later shows keep the superGroup and view
     * models it was constructed with.
     */
    private var groupDialog: MallGroupShareDialog? = null

    @ViewModel
    val commonVideModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }
    @ViewModel
    val mallSuperGroupViewModel: MallSuperGroupViewModel by lazy {
        ViewModelProvider(this).get(MallSuperGroupViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setBackClick { onBackPressed() }
            titleBar.transparentBg()
            btnSubmit.setOnClickListener {
                SingleClick.click { showGroupDialog() }
            }
            tvCopyDy.setOnClickListener { copyDyContent() }
            tvCopyWx.setOnClickListener { copyWechatContent() }
            llWechat.setOnClickListener { shareGroup() }
            llDy.setOnClickListener { openDy() }
            ivDy.setOnClickListener {
                BigLocalImagePreviewActivity.start(
                    activity,
                    R.drawable.ic_mall_super_group_share_dy
                )
            }
            ivWx.setOnClickListener {
                BigLocalImagePreviewActivity.start(
                    activity,
                    R.drawable.ic_mall_super_group_share_wx
                )
            }
        }
        // Null, empty or "{}" params are not parsed, which leaves superGroup null: the button
        // keeps its layout text and no remark dialog appears.
        if (!jsonParams.isNullOrEmpty() && !jsonParams.equals("{}")) {
            Logger.d("params:${jsonParams}")
            superGroup = JsonUtil.parseObject(jsonParams, SuperGroupBean::class.java)
        }
        // These calls run after parsing because each reads superGroup.
        updateSubmitButton()
        showRemarkDialog()
        setWechatText()
        setDyText()
        loadData()
    }

    private fun updateSubmitButton() {
        mViewBinding.run {
            // For example, groupStatus 2 gives the in-process label, while 0 or a null superGroup
            // leaves the current text unchanged.
            when (superGroup?.groupStatus) {
                1 -> btnSubmit.setText(getString(R.string.mall_group_share_detail_submit))

                2 -> btnSubmit.setText(getString(R.string.app_process_in))

                -1 -> btnSubmit.setText(getString(R.string.app_process_fail))

                else -> {
                    // do nothing
                }
            }

        }
    }

    companion object {
        /**
         * The bean is serialized under the same "PARAMS" key that jsonParams reads; a null bean
         * adds no extra.
         */
        fun start(context: Context, bean: SuperGroupBean? = null) {
            val intent = Intent(context, MallGroupShareDetailActivity::class.java).apply {
                bean?.let {
                    putExtra(
                        "PARAMS",
                        JsonUtil.toJSONString(bean)
                    )
                }
            }
            context.startActivity(intent)
        }
    }

    private fun copyDyContent() {
        val content = getString(R.string.mall_group_share_dy_con)
        copy(content)
        toastShort(getString(R.string.app_is_copy, content))
    }

    private fun copyWechatContent() {
        val content = getString(R.string.mall_group_share_wechat_con)
        copy(content)
        toastShort(getString(R.string.app_is_copy, content))
    }

    private fun shareGroup() {
        val bean = ShareBean(
            title = getString(R.string.mall_group_share_detail_share_title),
            content = getString(R.string.mall_group_share_detail_share_con),
            shareUrl = ServerConfig.getWwwBaseUrl() + "super-group",
            shareIcon = R.drawable.ic_mall_group_share_icon
        )
        ShareDialog(activity, bean).show()
    }

    private fun showGroupDialog() {
        if (groupDialog == null) {
            groupDialog = MallGroupShareDialog(
                this,
                superGroup,
                commonVideModel,
                mallSuperGroupViewModel
            ) { bean ->
                superGroup?.let {
                    superGroup = bean
                    updateSubmitButton()
                }
            }
        }
        groupDialog?.show()
    }


    /**
     *创建webview+富文本
     */
    private fun createRichTextView(htmlContent: String) {
        // The view is placed in flContainer, with both colour arguments set to transparent.
        richTextView = CommonWebViewRichTextView.Builder(
            this,
            mViewBinding.flContainer, null, null,
            htmlContent, null, null, resources.getColor(R.color.color_transparent), resources.getColor(R.color.color_transparent), null, true, null
        ).build()
        richTextView?.loadData()
    }

    private fun setDyText() {
        val titleBuilder = SpannableStringBuilder()
        titleBuilder.append(getString(R.string.mall_group_share_detail_dy))
        // len marks where the label ends, so the spans below cover only the appended content. For
        // example, a 4-character label plus 10 characters of content gives spans from 4 to 14.
        val len = titleBuilder.length
        titleBuilder.append("")
        titleBuilder.append(getString(R.string.mall_group_share_dy_con))
        val spanBold = StyleSpan(Typeface.BOLD)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the range from
        // taking the bold style.
        titleBuilder.setSpan(spanBold, len, titleBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanBlack: ForegroundColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black))
        titleBuilder.setSpan(spanBlack, len, titleBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvDyCon.text = titleBuilder
    }

    /**
     * Mirrors setDyText for the WeChat label, with the same span range rule.
     */
    private fun setWechatText() {
        val titleBuilder = SpannableStringBuilder()
        titleBuilder.append(getString(R.string.mall_group_share_detail_wechat))
        val len = titleBuilder.length
        titleBuilder.append("")
        titleBuilder.append(getString(R.string.mall_group_share_wechat_con))
        val spanBold = StyleSpan(Typeface.BOLD)
        titleBuilder.setSpan(spanBold, len, titleBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanBlack: ForegroundColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black))
        titleBuilder.setSpan(spanBlack, len, titleBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvWechatCon.text = titleBuilder
    }

    private fun showRemarkDialog() {
        val group = superGroup
        group?.run {
            // The remark dialog appears only when the remark is non-empty and groupStatus is -1,
            // the same status that gives the button its fail label.
            if (!group.remark.isNullOrEmpty()) {
                when (group.groupStatus) {
                    -1 -> {
                        GroupRemarkDialog(this@MallGroupShareDetailActivity, group.remark).show()
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun loadData() {
        // The string passed to the callback becomes the HTML content; each call builds and loads a
        // new rich text view.
        mallSuperGroupViewModel.loadSuperGroupRuleAlt {
            createRichTextView(it)
        }
    }

    private fun openDy() {
        // Opening Dy is left entirely to ThirdPartyManager.navDy with this activity.
        ThirdPartyManager.navDy(this)
    }


}
