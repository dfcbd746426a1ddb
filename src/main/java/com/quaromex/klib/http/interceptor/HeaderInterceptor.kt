package com.quaromex.klib.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the provider's headers, and its common parameters as query parameters, to every request.
 * The provider is asked again for each request.
 */
class HeaderInterceptor(private val provider: ParamsProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().apply {
            for ((name, value) in provider.provideParams()) {
                if (request.url.queryParameter(name) == null) addQueryParameter(name, value)
            }
        }.build()
        val builder = request.newBuilder().url(url)
        for ((name, value) in provider.provideHeader()) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
