package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig

class VariableConfCallback(private val callback: ((String) -> Unit)?,
                           private val model: PunctuationViewModel) : ApiCallback3<ApiResult<VariableConfInfoBean>> {

    override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
        val variableVal = result?.data?.variableVal
        // A null or empty value is never forwarded; the user sees an error toast instead.
        if (!TextUtils.isEmpty(variableVal)) {
            callback?.invoke(variableVal!!)
        } else {
            model.toastShort(DratetiaApplication.appContext()?.getString(R.string.variable_con_info_error) ?: "")
        }
        // Runs on both branches, so loading ends even when no value was delivered.
        model.onLoadSuccess()
    }

    override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {
        // A failure without a message ends loading with no toast.
        if (!TextUtils.isEmpty(result?.msg))
            model.toastShort(result?.msg)
        model.onLoadFailure()
    }

    /**
     * Network errors show a generic failure text, not a server message.
     */
    override fun onRequestFailure(throwable: Throwable) {
        model.toastShort(AppNetworkConfig.getTextFail())
        model.onLoadFailure()
    }

}
