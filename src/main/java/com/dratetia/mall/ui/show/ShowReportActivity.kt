/*
 * Shows a report form where the user picks one report category, writes text and, for some report
 * kinds, attaches up to three images, then submits it. The STATUS extra chooses the flow: the four
 * GO_ values build a fixed local category list and send a GoReportBean through GoViewModel, while
 * any other value, including none, loads categories from ShowViewModel and submits through
 * reportShow. The categories sit in reportTypes, which is shared by ReportTypeAdapter, the item
 * click handler that moves the selection, and submitReport, which reads it. On success both paths
 * open SubmitSuccessActivity and then finish this screen.
 */
package com.dratetia.mall.ui.show

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.ReportTypeBean
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.go.GoReportBean
import com.dratetia.mall.databinding.ActivityShowReportBinding
import com.dratetia.mall.databinding.ItemGoodsDetialSkuBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.SubmitSuccessActivity
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.util.checkUpload
import me.jessyan.autosize.utils.AutoSizeUtils

class ShowReportActivity : BaseActivity<ActivityShowReportBinding>() {
    companion object {
        const val GO_MARKET = "MARKET"
        const val GO_CHANNEL = "CHANNEL"
        const val GO_PRIVATE_CHAT = "PRIVATE_CHAT"
        const val GO_ACHIEVEMENT = "ACHIEVEMENT"

        /**
         * All three extras are put even when null. On read, ID and TARGET_ID fall back to an empty
         * string, but STATUS stays null, so a call without status lands in the show-report branch
         * of initView and submitReport.
         */
        fun start(context: Context, id: String? = null, status: String? = null, targetId: String? = null) {
            context.startActivity(Intent(context, ShowReportActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("STATUS", status)
                putExtra("TARGET_ID", targetId)
            })
        }
    }

    @ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }

    @ViewModel
    val goViewModel: GoViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    @ViewModel
    private val commonViewModel: CommonVideModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }

    /**
     * Backing list for ReportTypeAdapter. It is only cleared and refilled in place, so the adapter
     * keeps reading the same instance, and selection state lives on the beans themselves.
     */
    private val reportTypes = mutableListOf<ReportTypeBean>()

    private val reportTypeAdapter by lazy { ReportTypeAdapter() }

    /**
     * Target object id. It is an empty string when not passed; market reports send it only when it
     * is non-empty, while achievement and show reports always pass it on.
     */
    private val id: String by lazy { intent.getStringExtra("ID") ?: "" }
    private val userId: String by lazy { intent.getStringExtra("TARGET_ID") ?: "" }
    private val reportType: String? by lazy { intent.getStringExtra("STATUS") }

    private val uploadImages = mutableListOf<UploadImageBean>()
    /**
     * The picker writes into uploadImages and is capped at 3 images. Channel, private chat and
     * achievement reports pass the "goReport" tag; market and show reports pass "feedback".
     */
    private val selectImageAdapter by lazy {
        SelectImageAdapter(
            activity,
            uploadImages,
            3,
            if (reportType == GO_CHANNEL || reportType == GO_PRIVATE_CHAT || reportType == GO_ACHIEVEMENT) "goReport" else "feedback",
            commonViewModel
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.apply {
            tvTitle.text = getString(R.string.app_report)
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        mViewBinding.rvReportType.apply {
            addItemDecoration(GridSpacingItemDecoration(6f.dp2px(), 9f.dp2px()))
            adapter = reportTypeAdapter
        }

        // The counter shows the trimmed length, so "  abc " counts as 3. Going over 300 only
        // switches the color to mainColor and does not block submitReport.
        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputSize = s?.toString()?.trim()?.length ?: 0
                mViewBinding.tvInputCount.text = mViewBinding.root.context.getString(R.string.max_word_size, inputSize)
                val overMax = inputSize > 300
                mViewBinding.tvInputCount.setTextColor(
                    if (overMax) mViewBinding.root.resources.getColor(R.color.mainColor)
                    else mViewBinding.root.resources.getColor(R.color.color_9719223)
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mViewBinding.llSubmit.setOnClickListener { submitReport() }

        // Both views are hidden first and then re-shown per branch. The show-report branch never
        // shows rvImg, so uploadImages stays empty there.
        mViewBinding.tvFish.gone()
        mViewBinding.rvImg.gone()
        mViewBinding.rvImg.adapter = selectImageAdapter

        when (reportType) {
            GO_MARKET
            -> {
                //市场举报
                mViewBinding.rvImg.visible()
                // 100 pt is turned into pixels by AutoSizeUtils and written straight into the
                // existing layout params.
                mViewBinding.etContent.layoutParams.height = AutoSizeUtils.pt2px(this, 100f)
                refreshReportTypes()
            }

            GO_PRIVATE_CHAT, GO_CHANNEL -> {
                //私聊 频道举报
                mViewBinding.rvImg.visible()
                mViewBinding.etContent.layoutParams.height = AutoSizeUtils.pt2px(this, 100f)
                refreshReportTypes()
            }

            GO_ACHIEVEMENT -> {
                //市场成果举报
                mViewBinding.tvFish.visible()
                mViewBinding.rvImg.visible()
                mViewBinding.etContent.layoutParams.height = AutoSizeUtils.pt2px(this, 100f)
                refreshReportTypes()
            }

            else -> {
                //动态举报
                loadShowData()
            }
        }
    }

    /**
     * 检查上传条件, 提交举报信息
     */
    private fun submitReport() {
        // 检查上传条件
        val selectReportType = reportTypes.find { it.isSelected } ?: kotlin.run {
            // return inside run exits submitReport, so nothing is sent until one category is
            // selected.
            toastShort(getString(R.string.report_select_type));return
        }
        val inputContent = mViewBinding.etContent.text.toString()
        // The empty check uses the untrimmed text, so whitespace-only input passes here even
        // though the counter shows 0.
        if (TextUtils.isEmpty(inputContent)) {
            toastShort(getString(R.string.report_input_con_null));return
        }

        // Images are mandatory only for market reports; the other kinds may submit without any.
        if (reportType == GO_MARKET && uploadImages.isEmpty()) {
            toastShort(getString(R.string.upload_img_null));return
        }

        when (reportType) {
            GO_MARKET, GO_PRIVATE_CHAT, GO_ACHIEVEMENT,GO_CHANNEL -> {
                //市场，频道，私聊，成果举报
                submitGoReport(selectReportType.type, inputContent)
            }

            else -> {
                //动态举报
                submitShowReport(selectReportType.type, inputContent)
            }
        }


    }

    /**
     * 市场,私聊,频道,成果-举报
     */
    private fun submitGoReport(type: String, content: String) {
        // A null from checkUpload aborts the submit. An empty result is sent as imgs = null rather
        // than an empty list.
        val images = checkUpload(uploadImages) ?: return
        // reportType in the bean is the numeric code of the chosen category, e.g. "7" becomes 7.
        // modelType carries the STATUS string.
        val params = GoReportBean(
            content = content,
            imgs = images.takeIf { it.isNotEmpty() }?.toMutableList(),
            modelType = reportType,
            reportType = type.toInt()
        )
        // Every branch sets targetUserId from TARGET_ID; they differ only in whether targetId is
        // also sent.
        if (reportType.equals(GO_CHANNEL) || reportType.equals(GO_PRIVATE_CHAT)) {
            //频道举报和私聊举报-被举报人id
            params.targetUserId = userId
        } else if (reportType.equals(GO_ACHIEVEMENT)) {
            //市场成果举报-createID, 成果对象id
            params.targetUserId = userId
            params.targetId = id
        } else if (reportType.equals(GO_MARKET)) {
            //市场举报-createID，商品ID（选传）
            params.targetUserId = userId
            if (!TextUtils.isEmpty(id)) {
                params.targetId = id
            }
        }
        // The lambda runs only on a successful submit. It opens the success page first and then
        // closes this form.
        goViewModel.submitReport(params) {
            //发布成功，显示发布成功提示框
            SubmitSuccessActivity.start(
                this,
                getString(R.string.app_commit_ok),
                getString(R.string.report_submit_alert_title),
                getString(R.string.report_submit_alert_con),
                getString(R.string.app_back),
                {}
            )

            finish()
        }
    }

    /**
     * 动态举报
     */
    private fun submitShowReport(type: String, content: String) {
        // The selected category code, the raw text and id (empty when no ID was passed) go to
        // reportShow; no images are sent on this path.
        showViewModel.reportShow(type, content, id, callback = {
            //发布成功，显示发布成功提示框
            SubmitSuccessActivity.start(
                this,
                getString(R.string.app_commit_ok),
                getString(R.string.report_submit_alert_title),
                getString(R.string.report_submit_alert_con),
                getString(R.string.show_publish_success_back_show),
                {}
            )

            finish()
        })
    }

    /**
     * Builds the fixed list for the GO_ kinds. Market, channel and private chat get codes 1 to 5
     * with 0 last; achievement gets 6 to 8. Any other status leaves the list empty, but only GO_
     * branches call this.
     */
    private fun refreshReportTypes() {
        reportTypes.clear()
        when (reportType) {
            GO_MARKET, GO_CHANNEL, GO_PRIVATE_CHAT -> {
                //市场，频道，私聊举报
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_1), "1"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_2), "2"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_3), "3"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_4), "4"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_5), "5"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_0), "0"))
            }

            GO_ACHIEVEMENT ->{
                //市场成果举报
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_achievement_1), "6"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_achievement_2), "7"))
                reportTypes.add(ReportTypeBean(getString(R.string.report_type_achievement_3), "8")) }
        }
        reportTypeAdapter.notifyDataSetChanged()
    }
    /**
     * The observer is registered before the load starts, so the first result is not missed. Each
     * emission replaces the whole list, and any preselection comes from the delivered beans.
     */
    private fun loadShowData() {
        showViewModel.reportTypes.observe(this) {
            reportTypes.clear()
            reportTypes.addAll(it)
            reportTypeAdapter.notifyDataSetChanged()
        }
        showViewModel.loadReportTypes()
    }

    /**
     * Binds one category chip. It reads and writes the outer reportTypes, so it must stay an inner
     * class of the activity.
     */
    private inner class ReportTypeHolder(val binding: ItemGoodsDetialSkuBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: ReportTypeBean, adapter: ReportTypeAdapter) {
            // The chip's selected flag, text color, stroke and fill all follow item.isSelected,
            // because the views are recycled between items.
            binding.tvGoodsSku.isSelected = item.isSelected
            if (item.isSelected) {
                binding.tvGoodsSku.setTextColor(activity.resources.getColor(R.color.mainColor))
                binding.tvGoodsSku.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.mainColor))
                binding.tvGoodsSku.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_108100A3))
            } else {
                binding.tvGoodsSku.setTextColor(activity.resources.getColor(R.color.color_333333))
                binding.tvGoodsSku.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_F5F5F5))
                binding.tvGoodsSku.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_F5F5F5))
            }
            // The builder's color changes show up only after intoBackground applies them, so it
            // must come after the set calls.
            binding.tvGoodsSku.shapeDrawableBuilder.intoBackground()
            binding.tvGoodsSku.text = item.msg
            binding.tvGoodsSku.setOnClickListener {
                // Tapping the selected chip does nothing, so the user can switch categories but
                // never clear the selection.
                if (item.isSelected) return@setOnClickListener
                // Every bean except the tapped one (compared with ==) is unselected, then the
                // whole list is redrawn to show the change.
                reportTypes.forEach { it.isSelected = it == item }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private inner class ReportTypeAdapter : RecyclerView.Adapter<ReportTypeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeHolder {
            // Inflated without a parent, so the item's root layout params are not applied against
            // the grid.
            return ReportTypeHolder(ItemGoodsDetialSkuBinding.inflate(LayoutInflater.from(parent.context)))
        }

        override fun getItemCount(): Int {
            return reportTypes.size
        }

        override fun onBindViewHolder(holder: ReportTypeHolder, position: Int) {
            holder.bind(reportTypes[position], this)
        }
    }

    /**
     * Maps the loading state to the page switcher; any other state leaves the current view
     * unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }
}
