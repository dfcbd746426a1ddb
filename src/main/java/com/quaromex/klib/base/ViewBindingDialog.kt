package com.quaromex.klib.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is the binding named by its type argument. The binding is inflated on
 * first use, at the latest in onCreate, which sets it as the content and calls [initView].
 */
open class ViewBindingDialog<VB : ViewBinding>(context: Context, style: Int) : Dialog(context, style) {

    private val binding: VB by lazy { BindingReflection.inflate<VB>(this, layoutInflater) }

    val mViewBinding: VB
        @JvmName("mViewBinding") get() = binding

    fun getMViewBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    open fun initView() {}
}
