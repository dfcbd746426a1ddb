package com.quaromex.klib.http.interceptor

/**
 * Supplies the headers and the common parameters that [HeaderInterceptor] adds to every request.
 */
interface ParamsProvider {
    fun provideHeader(): HashMap<String, String>

    fun provideParams(): HashMap<String, String>
}
