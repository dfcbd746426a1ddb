/*
 * Shows the detail of one GoCpBean item and lets the user join or leave it. initView hides both
 * buttons, then fills cpBean either by parsing the JSON argument or, when that is empty or holds
 * "{}", by asking GoViewModel. Every path ends in bindData, which renders the name, logo,
 * rich-text detail and a status-dependent time line and button. submit toggles participation
 * through the view model and closes the activity, and onDestroy posts MyCpListEvent while
 * participation is false.
 */
package com.dratetia.mall.ui.go.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.databinding.FragmentGoDoingDetailBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.widget.CommonWebViewRichTextView
import com.dratetia.mall.event.go.MyCpListEvent
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger
import org.greenrobot.eventbus.EventBus

class GoDoingDetailFragment : BaseFragment<FragmentGoDoingDetailBinding>() {
    var richTextView: CommonWebViewRichTextView? = null
    /**
     * Shared state: set from the JSON argument or from a view-model callback, then read by
     * bindData, submit and onDestroy; it stays null until one of those sources has delivered.
     */
    var cpBean: GoCpBean? = null

    companion object {
        /**
         * Stores the JSON and the id under the PARAMS and ID keys, which the lazy jsonParams and
         * cpNo properties read back.
         */
        fun newInstance(jsonParams: String?, id: String?): GoDoingDetailFragment {
            Logger.info("GoDoingDetailFragment newInstance jsonParams:$jsonParams id:$id")
            val args = Bundle().apply {
                putString("PARAMS", jsonParams)
                putString("ID", id)
            }
            val fragment = GoDoingDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val jsonParams by lazy {
        arguments?.getString("PARAMS")
    }

    private val cpNo by lazy {
        arguments?.getString("ID")
    }

    @ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[GoViewModel::class.java]
    }

    fun bindData() {
        mViewBinding.tvName.setText(cpBean?.cpName)
        Glide.with(requireContext())
            .load(cpBean?.cpLogo)
            .error(com.dratetia.mall.R.drawable.ic_img_default_icon)
            .into(mViewBinding.ivIcon)

        // The rich-text view is built inside flContainer from cpDetail, with both colour arguments
        // transparent, and loadData is called on it right after it is built.
        richTextView = CommonWebViewRichTextView.Builder(
            requireActivity(),
            mViewBinding.flContainer,
            null,
            null,
            cpBean?.cpDetail,
            null,
            null,
            requireContext().resources.getColor(com.dratetia.mall.R.color.color_transparent),
            requireContext().resources.getColor(com.dratetia.mall.R.color.color_transparent),
            null,
            null,
            null
        ).build()
        richTextView?.loadData()

        // cpStatus selects the layout: 0 shows btnStart and the start–end range (btnAdd gets its
        // text but stays hidden from initView), 1 shows btnAdd and the time left, and 2 shows the
        // ended text with both buttons hidden. Any other value, including null, leaves the buttons
        // as initView set them.
        when (cpBean?.cpStatus) {
            0 -> {
                //未开始
                mViewBinding.btnAdd.setText(requireContext().resources.getString(com.dratetia.mall.R.string.go_doing_detail_start))
                mViewBinding.btnStart.visible()
                mViewBinding.tvTime.setText(
                    requireContext().resources.getString(
                        com.dratetia.mall.R.string.go_doing_detail_time,
                        cpBean?.cpStartTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"),
                        cpBean?.cpEndTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
                    )
                )
            }

            1 -> {
                mViewBinding.btnAdd.visible()
                //进行中 计算天数
                val endTime = cpBean?.cpEndTime
                // Every case that cannot yield a positive remaining time shows "0" in the same
                // end-day string: an empty end time, an end time already past, or a parse failure.
                if (TextUtils.isEmpty(endTime).not()) {
                    try {
                        val endTime = DateUtils.stringToDate(endTime!!, "yyyy-MM-dd HH:mm:ss")
                        Logger.info("结束时间：$endTime==当前时间：${System.currentTimeMillis()}")
                        val diffTime = endTime!!.time - System.currentTimeMillis()
                        if (diffTime > 0) {
                            // formatDuration returns an empty string when less than one hour
                            // remains, so ifEmpty turns that into "0".
                            val duration = formatDuration(diffTime).ifEmpty { "0" }
                            mViewBinding.tvTime.setText(
                                getString(
                                    com.dratetia.mall.R.string.go_doing_detail_end_day,
                                    duration
                                )
                            )
                        } else {
                            mViewBinding.tvTime.setText(
                                getString(
                                    com.dratetia.mall.R.string.go_doing_detail_end_day,
                                    "0"
                                )
                            )
                        }
                    } catch (ex: java.lang.Exception) {
                        Logger.error("时间转换失败 开始时间：${cpBean?.cpStartTime} 结束时间${cpBean?.cpEndTime} 报错信息：${ex.message}")
                        mViewBinding.tvTime.setText(
                            getString(
                                com.dratetia.mall.R.string.go_doing_detail_end_day,
                                "0"
                            )
                        )
                    }
                } else {
                    mViewBinding.tvTime.setText(
                        getString(
                            com.dratetia.mall.R.string.go_doing_detail_end_day,
                            "0"
                        )
                    )
                }
                // The label follows participation, while the single click handler leaves or joins
                // in submit depending on the same flag.
                if (cpBean?.participation == true) {
                    //已参与
                    mViewBinding.btnAdd.setText(getString(com.dratetia.mall.R.string.go_doing_detail_submit))
                } else {
                    //未参与
                    mViewBinding.btnAdd.setText(getString(com.dratetia.mall.R.string.go_doing_detail_submit_add))
                }
                mViewBinding.btnAdd.setOnClickIfLogin(requireActivity()) {
                    submit()
                }
            }

            2 -> {
                //结束
                mViewBinding.tvTime.setText(getString(com.dratetia.mall.R.string.go_doing_detail_end))
                mViewBinding.btnAdd.gone()
                mViewBinding.btnStart.gone()
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.btnAdd.gone()
        mViewBinding.btnStart.gone()
        // Parse the passed JSON only when it is non-empty and does not contain "{}". A null
        // jsonParams makes the ?. chain yield null, which ?: false treats as no data, so the view
        // model is asked instead.
        if (TextUtils.isEmpty(jsonParams)
                .not() && jsonParams?.contains("{}")?.not() ?: false
        ) {
            Logger.info("加载jsonParams:$jsonParams")
            cpBean = JsonUtil.parseObject(jsonParams!!, GoCpBean::class.java)
            bindData()
        } else {
            loadData()
        }
    }

    fun loadData() {
        Logger.info("请求数据 cpNo:$cpNo jsonParams:$jsonParams")
        // Without an id, the view model's loadCpDetail is used; with one, loadCpByNo is used. Both
        // callbacks store the result in cpBean before binding.
        if (TextUtils.isEmpty(cpNo)) {
            viewModel.loadCpDetail {
                cpBean = it
                bindData()
            }
        } else {
            viewModel.loadCpByNo(cpNo) {
                cpBean = it
                bindData()
            }
        }
    }

    fun submit() {
        //提交和取消活动接口
        if (cpBean?.participation == true) {
            viewModel.updateCpJoin(cpBean?.cpNo, false) {
                context?.toastShort(getString(R.string.app_commit_ok))
                cpBean?.participation = false
                requireActivity().finish()
            }
        } else {
            viewModel.updateCpJoin(cpBean?.cpNo, true) {
                context?.toastShort(getString(R.string.app_commit_ok))
                cpBean?.participation = true
                requireActivity().finish()
            }
        }
    }


    /**
     * Splits milliseconds into whole days and leftover hours, dropping minutes, and leaves out any
     * zero part. For example, 93,600,000 ms is 93,600 s, which gives 1 day and (93,600 % 86,400) /
     * 3,600 = 2 hours.
     */
    private fun formatDuration(diffTime: Long): String {
        val seconds = diffTime / 1000
        val ONE_DAY = 60 * 60 * 24
        val ONE_HOUR = 60 * 60

        val hour = (seconds % ONE_DAY) / ONE_HOUR
        val day = seconds / ONE_DAY

        val result = StringBuffer()
        if (day > 0) {
            result.append(getString(com.dratetia.mall.R.string.go_doing_detail_day, "${day}"))
        }
        if (hour > 0) {
            result.append(getString(com.dratetia.mall.R.string.go_doing_detail_hours, "${hour}"))
        }
        return result.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // MyCpListEvent carrying the item's cpNo is posted only when participation is false, for
        // example after leaving through submit; a null cpBean posts nothing.
        if (cpBean?.participation == false){
            EventBus.getDefault().post(MyCpListEvent(cpBean?.cpNo))
        }
    }
}
