/*
 * Shows a title and a body text that are passed in through the fragment arguments. newInstance
 * stores both strings under the two keys. On initView, the lazy readers fetch them and set them on
 * the two text views.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle

import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentPunctuationProNotSingInBinding

/**
 * Describe:没有签到的失败状态
 */
class PunctuationProNotSingInFragment : BaseFragment<FragmentPunctuationProNotSingInBinding>() {

    companion object {
        const val CONTENT_KEY = "PARAM_CONTENT"
        const val TITLE_KEY = "PARAM_TITLE"

        fun newInstance(title: String, content: String): PunctuationProNotSingInFragment {
            val fragment = PunctuationProNotSingInFragment()
            fragment.arguments = Bundle().apply {
                putString(CONTENT_KEY, content)
                putString(TITLE_KEY, title)
            }
            return fragment
        }
    }

    /**
     * Reads null when no arguments were set, for example when the fragment is created without
     * newInstance, and the text view is then given null.
     */
    private val content by lazy { arguments?.getString(CONTENT_KEY) }
    private val title by lazy { arguments?.getString(TITLE_KEY) }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            tvTitle.text = title
            tvContent.text = content
        }
    }

}
