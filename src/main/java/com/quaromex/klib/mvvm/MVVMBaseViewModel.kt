package com.quaromex.klib.mvvm

import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaromex.klib.app.AppManager

/**
 * Two loading states: [loadingState] for work shown as a loading dialog, [pageLoadingState] for the
 * state of the whole page. Hosts observe both (see the base activity and fragment).
 */
open class MVVMBaseViewModel : ViewModel() {

    private val loading = MutableLiveData<LoadingState>()
    private val pageLoading = MutableLiveData<LoadingState>()

    val loadingState: LiveData<LoadingState> get() = loading
    val pageLoadingState: LiveData<LoadingState> get() = pageLoading

    fun onLoading() = post(loading, LoadingState.LOADING)

    fun onLoadSuccess() = post(loading, LoadingState.SUCCESS)

    fun onLoadFailure() = post(loading, LoadingState.FAILURE)

    fun onPageLoading() = post(pageLoading, LoadingState.LOADING)

    fun onPageLoadSuccess() = post(pageLoading, LoadingState.SUCCESS)

    fun onPageLoadFailure() = post(pageLoading, LoadingState.FAILURE)

    /** A short toast through the application context. */
    fun toastShort(msg: String?) {
        AppManager.application?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    private fun post(data: MutableLiveData<LoadingState>, state: LoadingState) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = state else data.postValue(state)
    }
}
