/*
 * Shows the outcome of an after-sale request from a status code and a result text taken from the
 * arguments. initView starts the GIF in ivIcon and calls initData, which hands the status to
 * showResult. showResult always toasts the content first, then fills the views. Status 0 sets only
 * the in-progress state text. Status 2 and statuses 1, 3, 4 and 5 both show the success state
 * text, the content and a verdict line, and they differ only in the verdict text. Any other value,
 * including null, leaves the layout's own texts unchanged.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentPunctuationProSaleResultBinding

class PunctuationProSaleResultFragment : BaseFragment<FragmentPunctuationProSaleResultBinding>() {


    /**
     * Bundle.getInt returns 0 for a missing key, so newInstance with a null status still yields 0
     * here and shows the in-progress state; the result is null only when the fragment has no
     * arguments at all.
     */
    private val state by lazy { arguments?.getInt("STATUS") }

    private val content by lazy { arguments?.getString("CONTENT1") }


    override fun initView() {
        super.initView()

        Glide.with(requireContext()).asGif().load(R.drawable.gif_pun_pro_sale).into(mViewBinding.ivIcon)

        initData()
    }

    override fun initData() {
        super.initData()

        showResult(state)
    }


    private fun showResult(status: Int?) {
        //显示文案
        requireActivity().toastShort(content.toString())

        mViewBinding.run {

            if (status != null && status == 0) {
                tvState.text = getString(R.string.punctuation_pro_sale_result_state_in)
            } else if (status != null && status == 2) {

                tvState.text = getString(R.string.punctuation_pro_sale_result_state_success)
                tvContent.text = "判定结果如下：\n$content"
                tvError.visible()
                tvContent.visible()

                tvError.text = getString(R.string.punctuation_pro_sale_result_error)

            } else if (status == 1 || status == 3 || status == 4 || status == 5) {
                //退款
                tvState.text = getString(R.string.punctuation_pro_sale_result_state_success)
                tvContent.text = "判定结果如下：\n$content"
                tvError.visible()
                tvContent.visible()

                tvError.text = "支持您的退款请求！"

            }
        }
    }


    companion object {
        fun newInstance(status : Int?, content : String? = null) = PunctuationProSaleResultFragment().apply {
            arguments = Bundle().apply {
                status?.let { putInt("STATUS", it) }
                // Stored even when null, unlike the status.
                putString("CONTENT1", content)
            }
        }
    }

}
