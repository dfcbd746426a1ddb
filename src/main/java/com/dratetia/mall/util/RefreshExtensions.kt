/*
 * Two SwipeRefreshLayout helpers: one stops the spinner, and the other applies the app's progress
 * colours before registering the listener, so both are always set together.
 */
package com.dratetia.mall.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratetia.mall.R

/**
 * 刷新完成
 */
fun SwipeRefreshLayout.refreshComplete() {
    this.isRefreshing = false
}

/**
 * 设置刷新监听
 */
fun SwipeRefreshLayout.setOnRefreshListenerCustom(listener: SwipeRefreshLayout.OnRefreshListener) {
    this.setColorSchemeResources(R.color.refresh_progress)
    this.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
    this.setOnRefreshListener(listener)
}
