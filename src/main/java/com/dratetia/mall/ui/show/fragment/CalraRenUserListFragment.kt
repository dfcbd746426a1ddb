package com.dratetia.mall.ui.show.fragment

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentCalraRenUserBinding

class CalraRenUserListFragment : BaseFragment<FragmentCalraRenUserBinding>() {
    override fun initView() {
        super.initView()
        val mViewBinding = getMViewBinding()
        mViewBinding.titleBar.setTitle(getString(R.string.s_hand_title))
        mViewBinding.titleBar.setBackClick { requireActivity().finish() }
        mViewBinding.titleBar.transparentBg()
        // replace drops any fragment already in fl_container, so running initView again never
        // stacks two CalraRenFragment instances.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, CalraRenFragment.newInstance(null,
            null,true))
            .commit()
    }
}
