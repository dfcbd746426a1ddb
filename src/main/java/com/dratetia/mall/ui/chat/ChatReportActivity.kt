/*
 * Report screen where the user picks one report type from a column of chip-style labels and enters
 * a description. initView builds one TextView per TYPES entry and stores its type value in the
 * view's tag. A click sets selected, and paintTypes then recolours every chip by comparing its tag
 * against it. submit requires a chosen type and non-empty trimmed text, then shows a toast and
 * closes. gotoThis is the entry point and passes the channel id and chat type as extras.
 */
package com.dratetia.mall.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityChatReportBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 聊天举报页：选择举报类型并填写举报内容。
 */
class ChatReportActivity : BaseActivity<ActivityChatReportBinding>() {

    /**
     * -1 means nothing is chosen. 0 is a real type value (the last TYPES entry), so submit treats
     * only negative values as unset.
     */
    private var selected = -1   // 选中的举报类型

    override fun onPageLoadingStateChanged(state: LoadingState) {}

    override fun setImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(R.id.titleBar)
            .statusBarAlpha(0f)
            .init()
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("举报")
        mViewBinding.titleBar.setBackClick { finish() }

        TYPES.forEach { (label, value) ->
            val tv = TextView(this).apply {
                text = label
                textSize = 14f
                setTextColor(Color.parseColor("#333333"))
                setPadding(28, 18, 28, 18)
                background = chip(false)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.bottomMargin = AutoSizeUtils.pt2px(this@ChatReportActivity, 8f)
                layoutParams = lp
                setOnClickListener {
                    selected = value
                    paintTypes()
                }
                // paintTypes finds the chosen chip by this tag, so the tag must hold the same Int
                // as value.
                tag = value
            }
            mViewBinding.llTypes.addView(tv)
        }

        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    private fun paintTypes() {
        for (i in 0 until mViewBinding.llTypes.childCount) {
            val v = mViewBinding.llTypes.getChildAt(i) as? TextView ?: continue
            // The tag is a boxed Int, so == compares by value: choosing the entry with value 3
            // colours only that chip.
            val on = v.tag == selected
            v.background = chip(on)
            v.setTextColor(Color.parseColor(if (on) "#FFFFFF" else "#333333"))
        }
    }

    private fun chip(on: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = AutoSizeUtils.pt2px(this@ChatReportActivity, 16f).toFloat()
            setColor(Color.parseColor(if (on) "#8100A3" else "#F4F5F7"))
        }
    }

    private fun submit() {
        if (selected < 0) {
            toastShort("请选择举报类型")
            return
        }
        // Whitespace-only input trims to empty and is rejected.
        val content = mViewBinding.etContent.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) {
            toastShort("举报内容不可为空")
            return
        }
        toastShort("成功提交")
        finish()
    }

    companion object {
        // 举报类型：违法违规/色情低俗/垃圾广告/抄袭侵权/人身攻击/其他类型
        private val TYPES = listOf(
            "违法违规" to 1,
            "色情低俗" to 2,
            "垃圾广告" to 3,
            "抄袭侵权" to 4,
            "人身攻击" to 5,
            "其他类型" to 0
        )

        /** 进入举报页。 */
        fun gotoThis(context: Context, channelId: String, chatType: Int) {
            val intent = Intent(context, ChatReportActivity::class.java)
            intent.putExtra("ID", channelId)
            intent.putExtra("FLAG", chatType)
            // Starting an activity from a non-Activity context needs the new-task flag, otherwise
            // Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
