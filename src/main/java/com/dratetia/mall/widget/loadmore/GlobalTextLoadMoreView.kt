/*
 * Supplies the footer for a BaseLoadMoreView-based adapter by inflating one layout and returning
 * its child views for each load-more state. Load-complete and load-end both return the same
 * llLoadMoreEnd container. The optional constructor text replaces the end label only when it is
 * non-empty.
 */
package com.dratetia.mall.widget.loadmore

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class GlobalTextLoadMoreView constructor(val text: String? = null): BaseLoadMoreView() {
    @SuppressLint("MissingInflatedId")
    override fun getRootView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_global_load_more_view, parent, false)
        // Forces the end container to wrap its content, whatever height the layout declares for
        // it.
        view.findViewById<View>(R.id.llLoadMoreEnd).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Null or empty text leaves the label text set in the layout.
        if(!TextUtils.isEmpty(text)){
            view.findViewById<TextView>(R.id.tv_load_more_text).text = text?:""
        }
        return view
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadingImageView)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.llLoadMoreEnd)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.llLoadMoreEnd)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.llLoadMoreFail)
    }
}
