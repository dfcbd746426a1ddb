/*
 * Drives ApiManager.request against a local StubServer under Robolectric and checks which
 * ApiCallback3 method each answer reaches. The server starts once for the whole class, and "00000"
 * is registered as a success code before any test runs. Each test gathers its result in an
 * Outcome, then pumps the main looper while it waits, so that callbacks posted to that looper can
 * run.
 */
package com.quaromex.klib.http

import android.os.Looper
import com.dratetia.mall.api.UserService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.util.toJsonRequestBody
import com.quaromex.klib.http.interceptor.ApiResultInterceptor
import com.quaromex.klib.mvvm.MVVMBaseRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** ApiManager against the stand-in server: each answer is sorted into the callback its code calls for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiManagerTest {
    companion object {
        private lateinit var server: StubServer

        /**
         * The success code is registered here, before any test, so the first test's "00000" answer
         * is sorted into onSuccess.
         */
        @BeforeClass @JvmStatic fun start() { server = StubServer.start(0); ApiCode.addSuccessCode("00000") }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Records which callback fired as a string tag; value stays null until a callback arrives,
     * which is what the waits below poll for.
     */
    private class Outcome<T> : ApiCallback3<T> {
        var value: String? = null
        var result: T? = null
        override fun onSuccess(result: T?) { value = "success"; this.result = result }
        override fun onFailure(result: T?) { value = "failure"; this.result = result }
        override fun onRequestFailure(throwable: Throwable) { value = "request-failure" }
    }

    /**
     * Idles the Robolectric main looper every 10 ms until a callback sets value or 10 seconds
     * pass; on timeout it returns quietly and the test's assertion fails instead.
     */
    private fun <T> await(outcome: Outcome<T>) {
        val end = System.currentTimeMillis() + 10_000
        while (outcome.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Adds each interceptor given in argument order; with none the builder's defaults apply.
     */
    private fun manager(vararg interceptors: ApiResultInterceptor) = ApiManager.Builder().baseUrl(server.baseUrl())
        .apply { interceptors.forEach { addApiResultInterceptor(it) } }.build()

    @Test
    fun successCodeReachesOnSuccess() {
        val outcome = Outcome<ApiResult<UserBean>>()
        val api = manager()
        val body = mapOf("mobile" to "13800000000", "password" to "123456").toJsonRequestBody()
        api.request(MVVMBaseRepository(), api.create(UserService::class.java).passwordLogin(body), outcome)
        await(outcome)
        assertEquals("success", outcome.value)
        assertEquals("00000", outcome.result?.getICode())
    }

    @Test
    fun failingCodeReachesOnFailureUnlessAnInterceptorTakesIt() {
        val body = mapOf("mobile" to "13800000000", "code" to "000000").toJsonRequestBody()
        val refused = Outcome<ApiResult<UserBean>>()
        val api = manager()
        api.request(MVVMBaseRepository(), api.create(UserService::class.java).phoneLogin(body), refused)
        await(refused)
        assertEquals("failure", refused.value)

        val taken = Outcome<ApiResult<UserBean>>()
        // An interceptor that returns true for every result takes it, so no callback is expected.
        val intercepting = manager(object : ApiResultInterceptor { override fun intercept(result: IApiResult<*>) = true })
        intercepting.request(MVVMBaseRepository(), intercepting.create(UserService::class.java).phoneLogin(body), taken)
        // await cannot be used here because it stops only when a callback fires; a fixed 3 second
        // pump gives a wrong callback time to show up before assertNull.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(taken.value)
    }

    @Test
    fun transportErrorReachesOnRequestFailure() {
        val outcome = Outcome<ApiResult<UserBean>>()
        // Port 1 on the loopback address normally has no listener, so the connection fails before
        // any answer and onRequestFailure is expected.
        val api = ApiManager.Builder().baseUrl("http://127.0.0.1:1/").build()
        val body = mapOf("mobile" to "13800000000", "password" to "123456").toJsonRequestBody()
        api.request(MVVMBaseRepository(), api.create(UserService::class.java).passwordLogin(body), outcome)
        await(outcome)
        assertEquals("request-failure", outcome.value)
    }
}
