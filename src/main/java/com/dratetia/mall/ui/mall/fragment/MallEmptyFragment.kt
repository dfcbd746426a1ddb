/*
 * Placeholder fragment that only inflates the placeholder layout binding.
 */
package com.dratetia.mall.ui.mall.fragment

import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.LayoutPlaceHolderBinding

class MallEmptyFragment : BaseFragment<LayoutPlaceHolderBinding>()
