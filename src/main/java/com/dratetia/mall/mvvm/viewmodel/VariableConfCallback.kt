/*
 * Resolves a configuration variable's string value and updates the view model's load state. A
 * non-empty value goes to the callback, while an empty or missing one shows a localized error
 * toast instead. Failures show a toast and mark the load failed.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig

/**
 * 配置信息统一处理
 * Takes the common base view model (PunctuationViewModel and the others); network errors show a
 * generic failure text, not a server message.
 */
class VariableConfCallback(
    private val callback: ((String) -> Unit)?,
    private val viewModel: MVVMBaseViewModel
    ) : ApiCallback3<ApiResult<VariableConfInfoBean>> {
    override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {
        // The server message is toasted only when non-empty; the load is marked failed either way.
        if (!TextUtils.isEmpty(result?.msg)){
            viewModel.toastShort(result?.msg!!)
        }
        viewModel.onLoadFailure()
    }
    override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
        // isEmpty treats null and "" alike, so the callback only receives a non-empty string.
        if (!TextUtils.isEmpty(result?.data?.variableVal))
            callback?.invoke(result?.data?.variableVal!!)
        else
            viewModel.toastShort((DratetiaApplication.getContext()?.getString(R.string.variable_con_info_error)?:""))
        // The load is marked successful even when the value was missing and the error toast was
        // shown.
        viewModel.onLoadSuccess()
    }
    override fun onRequestFailure(throwable: Throwable) {
        viewModel.toastShort(AppNetworkConfig.TEXT_FAIL)
        viewModel.onLoadFailure()
    }
}
