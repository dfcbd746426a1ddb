package com.quaromex.klib.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.quaromex.klib.mvvm.LoadingState

/**
 * An activity whose content is the binding named by its type argument. onCreate sets the content,
 * starts observing the loading states of the view models behind the @ViewModel members, then calls
 * [initView] and [initData].
 */
abstract class ViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    private val binding: VB by lazy { BindingReflection.inflate<VB>(this, layoutInflater) }

    val mViewBinding: VB
        @JvmName("mViewBinding") get() = binding

    val activity: Activity
        @JvmName("activity") get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setImmersionBar()
        BindingReflection.observeViewModels(
            this, ViewBindingActivity::class.java, this,
            { onLoadingStateChanged(it) }, { onPageLoadingStateChanged(it) }
        )
        initView()
        initData()
    }

    fun getMViewBinding(): VB = binding

    fun getActivity(): Activity = this

    /** Status-bar setup, after the content is set. */
    open fun setImmersionBar() {}

    open fun initView() {}

    open fun initData() {}

    /** State of work shown as a loading dialog. */
    open fun onLoadingStateChanged(state: LoadingState) {}

    /** State of the page as a whole. */
    open fun onPageLoadingStateChanged(state: LoadingState) {}
}
