/*
 * Walks a user with no shop through merchant settle-in against one class-wide stub server, editing
 * the seeded user's record in the server store to set which stage the app opens. The apply helper
 * wipes the shop fields and writes any given ones. It then logs in, follows the multishop route's
 * apply action and returns whatever screen ends on top. The tests fill in the forms and stand in
 * for the gallery by calling the form's upload handler through reflection. They then check the
 * user record the server kept and the signed brands that the app's repository fetches.
 */
package com.dratetia.mall.mallbiz

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandBean
import com.dratetia.mall.mvvm.repository.MallBizRepository
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.ui.mallbiz.MallBizAccountProcessActivity
import com.dratetia.mall.ui.mallbiz.MallBizAccountSetActivity
import com.dratetia.mall.ui.mallbiz.MallBizApplyActivity
import com.dratetia.mall.ui.mallbiz.MallBizSignBrandActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity
import com.dratetia.mall.util.AppNavManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Merchant settle-in from the 'multishop' route: the shop account, the application with its brand, the audit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettleInTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @After fun end() = AppDriver.reset()

    /** The seeded user (no shop yet unless [shop] is given) opens the settle-in route and taps its apply action. */
    private fun apply(shop: Map<String, Any>? = null): Activity {
        AppDriver.reset()
        // The user's shop fields are dropped first, so a shop left by an earlier test does not
        // change which screen the apply action opens.
        val user = server.store().find("user", mapOf("phone" to "13800000000"))
        user.remove("shopDetail")
        user.remove("auditStatus")
        // Each given entry is written back as JSON through Gson, so a nested map becomes a nested
        // object; for example, shopDetail {shopId 2001, shopStatus -1} with auditStatus -1 marks a
        // turned-down shop.
        shop?.forEach { (k, v) -> user.add(k, com.google.gson.Gson().toJsonTree(v)) }
        AppDriver.login()
        val settle = AppDriver.open { AppNavManager().nav(it, "multishop") }
        assertTrue("top is ${settle.javaClass.name}", settle is MallSettleInActivity)
        AppDriver.tap(settle.findViewById(R.id.titleBar), R.id.tv_more)
        AppDriver.settleAndDraw(2000)
        // The top screen depends on the record: no shop gives the account screen, auditStatus -1
        // gives the application form and auditStatus 0 gives the process screen, as the tests
        // below assert.
        return AppDriver.top()
    }

    /** What the system gallery hands back for an image slot of the application form (the picker itself is an outside UI). */
    private fun picked(apply: Activity, slot: Int) {
        // Calls the form's private handleUploadResult with the slot and the path of AppDriver's
        // photo, as the form would on the gallery's answer; the 800 ms settle comes before the
        // next slot is filled.
        MallBizApplyActivity::class.java.getDeclaredMethod("handleUploadResult", Int::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(apply, slot, AppDriver.photo().path)
        AppDriver.settle(800)
    }

    @Test
    fun anAccountIsMadeThenTheApplicationWithABrandWaitsForTheAuditAndTheBrandIsSigned() {
        val account = apply()
        assertTrue("top is ${account.javaClass.name}", account is MallBizAccountSetActivity)
        account.findViewById<EditText>(R.id.etPhone).setText("laolin")
        account.findViewById<EditText>(R.id.etPassword).setText("abc12345")
        AppDriver.tap(account.window.decorView, R.id.ll_agreement)
        AppDriver.tap(account.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(2000)
        val form = AppDriver.top()
        assertTrue("top is ${form.javaClass.name}", form is MallBizApplyActivity)
        AppDriver.tap(form.window.decorView, R.id.ll_sgin_brand)
        AppDriver.settleAndDraw(2000)
        val brands = AppDriver.top()
        assertTrue(brands is MallBizSignBrandActivity)
        val list = brands.findViewById<RecyclerView>(R.id.rv_list)
        AppDriver.tapRow(list)   // the row is the brand's toggle
        // The title bar's more action confirms the ticked brand; the later steps use the form
        // reference kept from before the brand list opened.
        AppDriver.tap(brands.findViewById(R.id.titleBar), R.id.tv_more)
        AppDriver.settle(1000)
        // All three image slots get the photo, in the order 1, 3, 2, before the text fields are
        // filled.
        for (slot in listOf(1, 3, 2)) picked(form, slot)
        form.findViewById<EditText>(R.id.et_username).setText("林一")
        form.findViewById<EditText>(R.id.et_shop_name).setText("老林渔具")
        form.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
        AppDriver.tap(form.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(2000)
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is MallBizAccountProcessActivity)
        val user = server.store().find("user", mapOf("phone" to "13800000000"))
        // The submit stored the shop name under shopDetail and set auditStatus to 0, the stage
        // that the process screen on top stands for.
        assertEquals("老林渔具", user.getAsJsonObject("shopDetail").get("shopName").asString)
        assertEquals(0, user.get("auditStatus").asInt)
        // the brand signed in the application is the one the shop's signed brands list (no screen reads it: the app's repository asks)
        var signed: MallBizSignBrandBean? = null
        // onSuccess keeps the returned data; the failure callbacks leave signed null, which then
        // fails the comparison below.
        MallBizRepository().getSignBrand(object : ApiCallback3<ApiResult<MallBizSignBrandBean>> {
            override fun onSuccess(result: ApiResult<MallBizSignBrandBean>?) { signed = result?.data }
            override fun onFailure(result: ApiResult<MallBizSignBrandBean>?) {}
            override fun onRequestFailure(throwable: Throwable) {}
        })
        // The settle gives the repository's request time to answer before signed is read.
        AppDriver.settle(1000)
        assertEquals(listOf("钓友"), signed?.platformBrandList?.map { it.name })
    }

    @Test
    fun theAccountFormNamesWhatIsMissingAndAnApplicationWithoutItsLicenceIsRefused() {
        val account = apply()
        AppDriver.tap(account.window.decorView, R.id.btn_submit)
        // Submitting with nothing filled in makes each of the three alert views visible.
        for (id in listOf(R.id.tv_name_alert, R.id.tv_pwd_alert, R.id.tv_alert)) assertEquals(View.VISIBLE, account.findViewById<View>(id).visibility)
        AppDriver.settle(500)
        // No shopDetail appears on the user, so the empty form created no shop.
        assertFalse(server.store().find("user", mapOf("phone" to "13800000000")).has("shopDetail"))
        // a shop whose application was turned down (-1) is sent back to the form, which wants the licence first
        val form = apply(mapOf("shopDetail" to mapOf("shopId" to 2001, "shopStatus" to -1), "auditStatus" to -1))
        assertTrue("top is ${form.javaClass.name}", form is MallBizApplyActivity)
        AppDriver.tap(form.window.decorView, R.id.btn_submit)
        // With no image picked, the submit is stopped by the mall_biz_upload_logo toast.
        assertEquals(form.getString(R.string.mall_biz_upload_logo), AppDriver.lastToast())
    }

    @Test
    fun anApplicationUnderAuditOpensTheProcessScreen() {
        // auditStatus 0 on the same shop sends the apply action to the process screen instead of
        // the form.
        val top = apply(mapOf("shopDetail" to mapOf("shopId" to 2001, "shopStatus" to -1), "auditStatus" to 0))
        assertTrue("top is ${top.javaClass.name}", top is MallBizAccountProcessActivity)
    }
}
