/*
 * Hosts a GroupGoodsListFragment in flContent beside a row of shortcuts. Four of them open
 * GroupGoodsListActivity with a fixed sort type and the child list's location serialized as JSON.
 * The fifth opens a code dialog and verifies the entered code through BusinessViewModel before
 * opening the order detail. Location, selected city and relocation calls are passed to the child
 * fragment, so they do nothing or return null until initView has created it.
 */
package com.dratetia.mall.ui.group.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.business.GroupGoodsListParamsBean
import com.dratetia.mall.databinding.FragmentGroupGoodsMainBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.group.GroupGoodsListActivity
import com.dratetia.mall.ui.group.GroupOrderDetailActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.ui.dialog.group.GroupGoodsCodeDialog

class GroupGoodsMainFragment : BaseFragment<FragmentGroupGoodsMainBinding>() {
    companion object {
        fun newInstance(type: Int? = null) =
            GroupGoodsMainFragment().apply {
                arguments = Bundle().apply {
                    type?.let { putInt("FLAG", it) }
                }
            }
    }

    @ViewModel
    val viewModel by lazy {
        ViewModelProvider(this)[BusinessViewModel::class.java]
    }

    private val type by lazy {
        // With no FLAG stored, Bundle.getInt returns 0, so type is null only when the fragment has
        // no arguments.
        arguments?.getInt("FLAG")
    }

    private var listFragment: GroupGoodsListFragment? = null

    override fun initView() {
        super.initView()
        mViewBinding.run {
            llGroupCode.setOnClickListener {
                showGroupCodeDialog()
            }
            llGroup.setOnClickListener {
                openGoodsList(1)
            }
            llLike.setOnClickListener {
                openGoodsList(3)
            }
            llNew.setOnClickListener {
                openGoodsList(0)
            }
            llRecommend.setOnClickListener {
                openGoodsList(2)
            }
        }
        // A new child list is created on each initView and replaces whatever flContent held.
        listFragment = GroupGoodsListFragment.newInstance(flag = type)
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, listFragment!!)
            .commit()
    }

    private fun openGoodsList(sortType: Int) {
        // location is null if the child fragment does not exist yet or has no location, and the
        // bean is serialized either way.
        val bean = GroupGoodsListParamsBean(listFragment?.location)
        val json = JsonUtil.toJSONString(bean)
        GroupGoodsListActivity.start(requireContext(), sortType, json)
    }

    private fun showGroupCodeDialog() {
        GroupGoodsCodeDialog(requireActivity()) {
            // The detail screen opens only if verifyGroupCode invokes its callback. It receives
            // the value passed to that callback.
            viewModel.verifyGroupCode(groupCode = it) {
                GroupOrderDetailActivity.start(requireActivity(), groupCode = it)
            }
        }.show()
    }

    fun locationEvent() = listFragment?.location

    fun selectedCityEvent() = listFragment?.selectedCity

    fun refreshLocation() {
        listFragment?.startLocation()
    }

}
