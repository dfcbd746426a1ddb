package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.MallNoticeBean

class MallNewViewModel {

    //////////////////////////////////////  公告 ↓ /////////////////////////////////////////////////
    private class NoticeTitlesCallback(private val onTitles: ((List<String>) -> Unit)?) : ApiCallback<ApiResult<List<MallNoticeBean>>> {

        /**
         * Returns before calling back when result or its data is null. An empty list still gets an
         * empty title list.
         */
        override fun onSuccess(result: ApiResult<List<MallNoticeBean>>?) {
            val titles = mutableListOf<String>()
            result?.data?.run {
                for (noticeBean in this) {
                    // Notices with a null title are skipped, so there may be fewer titles than
                    // notices.
                    noticeBean.title?.run {
                        titles.add(this)
                    }
                }
            } ?: return
            onTitles?.apply { invoke(titles) }
        }
    }
    //////////////////////////////////////  公告 ↑ //////////////////////////////////////////////////
}
