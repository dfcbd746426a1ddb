/*
 * Supplies the adapter library's load-more footer: one inflated layout whose child views stand for
 * the loading, finished and failed states, each found by id through the holder.
 */
package com.dratetia.mall.widget.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class GlobalLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // With attachToRoot false, parent only supplies layout params; the view is not added to it
        // here.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_global_load_more_view, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadingImageView)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        // Load-complete and load-end both return llLoadMoreEnd, so those two states show the same
        // view.
        return holder.getView(R.id.llLoadMoreEnd)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.llLoadMoreEnd)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.llLoadMoreFail)
    }
}
