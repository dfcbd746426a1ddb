/*
 * Hosts a FishRakingFragment in fl_content for one item's ranking. It takes the item number from
 * the ID argument or, when that is empty, from the detail loaded by GoViewModel.
 */
package com.dratetia.mall.ui.go.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentGoDoingRakingBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel

class GoDoingRakingFragment : BaseFragment<FragmentGoDoingRakingBinding>() {
    companion object {
        fun newInstance(cpNo: String?): GoDoingRakingFragment {
            val args = Bundle().apply {
                putString("ID", cpNo)
            }
            val fragment = GoDoingRakingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[GoViewModel::class.java]
    }

    private val cpNo by lazy {
        arguments?.getString("ID")
    }

    /**
     * The child is replaced rather than added, so fl_content holds a single ranking fragment. In
     * the fallback, the transaction runs only when the view-model callback delivers a bean.
     */
    fun showRanking() {
        if (TextUtils.isEmpty(cpNo).not()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_content, FishRakingFragment.newInstance(null, cpNo))
                .commit()
        } else {
            viewModel.loadCpDetail {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, FishRakingFragment.newInstance(null, it.cpNo))
                    .commit()
            }
        }
    }

    override fun initView() {
        super.initView()
        showRanking()
    }
}
