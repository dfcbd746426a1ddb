package com.quaromex.klib.http

import com.quaromex.klib.http.interceptor.ApiResultInterceptor
import com.quaromex.klib.mvvm.MVVMBaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit (Gson, RxJava2) over one OkHttp client. [request] runs a call on the IO scheduler,
 * answers on the main thread and sorts the result by its code: a success code goes to onSuccess;
 * any other code is offered to the result interceptors and, if none consumes it, goes to
 * onFailure; a transport or parse error goes to onRequestFailure.
 */
class ApiManager private constructor(
    private val retrofit: Retrofit,
    private val resultInterceptors: List<ApiResultInterceptor>
) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /**
     * [owner] is the repository that starts the request; a repository keeps the subscription.
     * The callback's type argument is not matched against the observable's: the result is handed
     * over as it comes.
     */
    fun request(owner: Any, observable: Observable<out IApiResult<*>?>, callback: ApiCallback<*>) {
        @Suppress("UNCHECKED_CAST")
        val target = callback as ApiCallback<Any?>
        subscribe(owner, observable, target::onSuccess, target::onFailure, target::onRequestFailure)
    }

    fun request(owner: Any, observable: Observable<out IApiResult<*>?>, callback: ApiCallback3<*>) {
        @Suppress("UNCHECKED_CAST")
        val target = callback as ApiCallback3<Any?>
        subscribe(owner, observable, target::onSuccess, target::onFailure, target::onRequestFailure)
    }

    private fun subscribe(
        owner: Any,
        observable: Observable<out IApiResult<*>?>,
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit,
        onRequestFailure: (Throwable) -> Unit
    ) {
        val disposable: Disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (ApiCode.isSuccess(result?.getICode())) {
                    onSuccess(result)
                } else if (result == null || resultInterceptors.none { it.intercept(result) }) {
                    onFailure(result)
                }
            }, { throwable ->
                onRequestFailure(throwable)
            })
        (owner as? MVVMBaseRepository)?.addDisposable(disposable)
    }

    class Builder {
        private var baseUrl: String? = null
        private val interceptors = mutableListOf<Interceptor>()
        private val resultInterceptors = mutableListOf<ApiResultInterceptor>()

        fun baseUrl(baseUrl: String): Builder = apply { this.baseUrl = baseUrl }

        fun addInterceptor(interceptor: Interceptor): Builder = apply { interceptors.add(interceptor) }

        fun addApiResultInterceptor(interceptor: ApiResultInterceptor): Builder =
            apply { resultInterceptors.add(interceptor) }

        fun build(): ApiManager {
            val client = OkHttpClient.Builder().apply {
                interceptors.forEach { addInterceptor(it) }
            }.build()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl!!)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
            return ApiManager(retrofit, resultInterceptors.toList())
        }
    }
}
