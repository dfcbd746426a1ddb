package com.quaromex.klib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quaromex.klib.mvvm.LoadingState

/**
 * A fragment whose view is the binding named by its type argument. onViewCreated starts observing
 * the loading states of the view models behind the @ViewModel members (for the view's lifetime),
 * then calls [initView] and [initData].
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {

    /** The binding of the current view: set in onCreateView, cleared in onDestroyView. */
    private var binding: VB? = null

    val mViewBinding: VB
        @JvmName("mViewBinding") get() = binding!!

    fun getMViewBinding(): VB = binding!!

    /** Whether the view (and so the binding) exists: from onCreateView till onDestroyView. */
    fun isViewCreated(): Boolean = binding != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingReflection.inflate(this, inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BindingReflection.observeViewModels(
            this, ViewBindingFragment::class.java, viewLifecycleOwner,
            { onLoadingStateChanged(it) }, { onPageLoadingStateChanged(it) }
        )
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun initView() {}

    open fun initData() {}

    /** State of work shown as a loading dialog. */
    open fun onLoadingStateChanged(state: LoadingState) {}

    /** State of the page as a whole. */
    open fun onPageLoadingStateChanged(state: LoadingState) {}
}
