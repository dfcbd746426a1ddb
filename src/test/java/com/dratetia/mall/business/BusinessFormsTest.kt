/*
 * Fills and submits the back office forms: a merchant application, a course, and a group-buy tier
 * on a warehouse goods, plus the checks that refuse each form when it is incomplete. Fields that
 * dialogs, pickers, the gallery or the location search would set are written directly: TextViews
 * are set, picture lists are filled through reflection, a location event is posted on EventBus,
 * and a private upload callback is invoked. The results are then checked in the shared
 * StubServer's store. home() and settingOfTheFirstGoods() give each test a fresh login, so tests
 * do not depend on one another's screens.
 */
package com.dratetia.mall.business

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.event.business.BusinessInfoEvent
import com.dratetia.mall.ui.business.BusinessApplyActivity
import com.dratetia.mall.ui.business.BusinessCoursePublishActivity
import com.dratetia.mall.ui.business.BusinessGoodsActivity
import com.dratetia.mall.ui.business.BusinessGoodsSettingActivity
import com.dratetia.mall.ui.business.BusinessMainActivity
import com.dratetia.mall.ui.business.fragment.BusinessGoodsFragment
import com.dratetia.mall.ui.dialog.group.BusinessFishPondDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The forms of the older merchant back office: a merchant's application, a course of the pond 东湖钓场, a group-buy setting of its goods. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessFormsTest {
    /**
     * The server is started once before the first test and stopped after the last; every test and
     * picked() use it.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Clears AppDriver's screens and login after each test.
     */
    @After fun end() = AppDriver.reset()

    /** The back office home (MineBusinessView, which would start it, is in no layout: opened by its intent). */
    private fun home(): Activity {
        // A new login after the reset gives the back office a logged-in merchant account.
        AppDriver.reset()
        AppDriver.login()
        return AppDriver.open { it.startActivity(Intent(it, BusinessMainActivity::class.java)) }
    }

    /** What the gallery hands back for a form's picture list: one picture already uploaded to the server. */
    @Suppress("UNCHECKED_CAST")
    private fun picked(screen: Activity, field: String) =
        (screen.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(screen) as MutableList<UploadImageBean>)
            .add(UploadImageBean("/sdcard/pond.jpg", server.baseUrl() + "files/pond.jpg", upload = 1))

    /** Opens the pond/fish picker under [id] and picks its first entry. */
    private fun pickFirst(screen: Activity, id: Int) {
        // Opens the picker dialog and waits for it to show before looking for it among the shown
        // dialogs.
        AppDriver.tap(screen.window.decorView, id)
        AppDriver.settle(1000)
        // Takes the last BusinessFishPondDialog that is still showing, because the pond picker
        // from an earlier call may still be in the shown list.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<BusinessFishPondDialog>().last { it.isShowing }
        AppDriver.shown(dialog)
        // Selects the first entry through its btn_name button, then confirms with the dialog's
        // btn_submit.
        AppDriver.rows(dialog.window!!.decorView)[0].findViewById<View>(R.id.btn_name).performClick()
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_submit)
    }

    /** The picker's confirm button (it carries the platform's OK text, no id). */
    private fun okOf(v: View): View? = if (v is TextView && v.text == v.context.getString(android.R.string.ok)) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { okOf(g.getChildAt(it)) } }

    @Test
    fun anApplicationIsSentWithItsPondTypesPicturesAndPapers() {
        // The screen is started through its static start, with login = true so the form has a user
        // behind it.
        val apply = AppDriver.open(login = true) { BusinessApplyActivity.start(it) }   // nothing in the tree starts it (MineBusinessView is in no layout)
        assertTrue("top is ${apply.javaClass.name}", apply is BusinessApplyActivity)
        apply.findViewById<TextView>(R.id.tv_name).text = "南湖钓场"        // what its input dialogs write back
        apply.findViewById<TextView>(R.id.tv_user_name).text = "林一"
        // Posts the location the address picker would send, so the form gets an address, a city
        // and coordinates without a map.
        EventBus.getDefault().post(BusinessInfoEvent(LocationEventBean(address = "深圳市南山区南湖路2号", city = "深圳市", latitude = 22.5, longitude = 113.9)))
        // Picks the pond type first and then the fish type; each call picks the first entry of its
        // dialog.
        pickFirst(apply, R.id.rl_fish_pone)
        pickFirst(apply, R.id.rl_fish_type)
        picked(apply, "shopImages")
        // onImageUploaded is private, so it is reached through reflection with an Int slot and a
        // String path.
        val upload = BusinessApplyActivity::class.java.getDeclaredMethod("onImageUploaded", Int::class.java, String::class.java).apply { isAccessible = true }
        // Slots 1 to 3 receive the licence and both sides of the ID card, each given the same
        // local photo path.
        for (slot in 1..3) upload.invoke(apply, slot, AppDriver.photo().path)   // licence and both sides of the ID card, as the gallery returns them
        AppDriver.settle(1000)
        // Ticks the agreement, which the form needs before it will send.
        AppDriver.tap(apply.window.decorView, R.id.ll_agreement)
        AppDriver.tap(apply.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(apply.getString(R.string.submit_success), AppDriver.lastToast())
        // single() fails if the application was not saved or was saved twice.
        val sent = server.store().all("merchant/business").single { it.get("merchantName")?.asString == "南湖钓场" }
        // The phone number is never typed on this form, so it comes from the logged-in user.
        assertEquals("13800000000", sent.get("phone").asString)
        // The screen finishes itself once the application has been sent.
        assertTrue(apply.isFinishing)
    }

    @Test
    fun aCourseIsPublishedFromTheBackOffice() {
        // ll_course on the home screen opens the course publish form directly.
        val course = AppDriver.tapTo(home(), R.id.ll_course)
        assertTrue("top is ${course.javaClass.name}", course is BusinessCoursePublishActivity)
        picked(course, "uploadImages")
        // Fills the text fields with a current price of 80 below the original 100, which the price
        // check accepts.
        for ((id, text) in listOf(R.id.et_title to "路亚入门课", R.id.et_user_name to "王教练", R.id.et_price to "100", R.id.et_price_now to "80",
                R.id.et_coach to "十年路亚", R.id.et_content to "抛投与收线")) course.findViewById<EditText>(id).setText(text)
        // Writes the dates and hours as text, as the pickers would.
        for ((id, text) in listOf(R.id.tv_start_time to "2027-01-10", R.id.tv_end_time to "2027-01-12", R.id.tv_start_hours to "08:00", R.id.tv_end_hours to "10:00"))
            course.findViewById<TextView>(id).text = text   // what its date and time pickers write back
        AppDriver.tap(course.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // single() also proves the course was saved exactly once.
        val saved = server.store().all("merchant/product").single { it.get("title")?.asString == "路亚入门课" }
        // A course is stored with productType 2, while the group-buy goods seeded in this class
        // carry 1.
        assertEquals(2, saved.get("productType").asInt)
        // The course is tied to merchant "1", the pond of the logged-in user.
        assertEquals("1", saved.get("merchantNo").asString)   // the pond's
        assertTrue(course.isFinishing)
    }

    /** The group-buy setting of the first goods of the warehouse tab, from the back office home. */
    private fun settingOfTheFirstGoods(): Activity {
        // Index 1 of the goods screen's fragments is the warehouse tab.
        val goods = AppDriver.tapTo(home(), R.id.ll_goods) as BusinessGoodsActivity
        val warehouse = (goods.fragments[1] as BusinessGoodsFragment).requireView().findViewById<RecyclerView>(R.id.rv_list)
        AppDriver.shown(warehouse)
        // btn_setting on the first row (P711) opens that goods' group-buy setting.
        AppDriver.tap(AppDriver.rows(warehouse)[0], R.id.btn_setting)
        // settleAndDraw lets the setting screen start and draw before it is returned as the top
        // activity.
        AppDriver.settleAndDraw(1500)
        return AppDriver.top().also { assertTrue("top is ${it.javaClass.name}", it is BusinessGoodsSettingActivity) }
    }

    @Test
    fun aGroupBuyIsSetOnAGoodsOfTheWarehouse() {
        val setting = settingOfTheFirstGoods()
        // btn_add adds an empty tier row to rv_list_price.
        AppDriver.tap(setting.window.decorView, R.id.btn_add)
        AppDriver.shown(setting)
        val row = AppDriver.rows(setting.findViewById(R.id.rv_list_price))[0]
        // rb_text opens the number picker for the tier; its first entry is two people.
        AppDriver.tap(row, R.id.rb_text)   // the number picker: its first entry, two people
        // The OK button is found by its text because it has no id; !! fails the test here if the
        // picker did not open.
        okOf(setting.window.decorView)!!.performClick()
        AppDriver.shown(setting)
        // The row is fetched again after drawing because the tier list is rebound once the number
        // has been chosen.
        AppDriver.rows(setting.findViewById(R.id.rv_list_price))[0].findViewById<EditText>(R.id.et_price).setText("58")
        AppDriver.tap(setting.window.decorView, R.id.btn_confirm)
        AppDriver.settle(1500)
        assertEquals(setting.getString(R.string.submit_success), AppDriver.lastToast())
        // The first entry of P711's groupOrderConf must hold the tier that was set: two people at
        // 58.0.
        val conf = server.store().find("merchant/product", mapOf("productNo" to "P711")).getAsJsonArray("groupOrderConf")[0].asJsonObject
        assertEquals(2, conf.get("number").asInt)
        assertEquals(58.0, conf.get("price").asDouble, 0.0)
    }

    @Test
    fun theFormsRefuseAnUnnamedApplicationACourseDearerThanItsPriceAndAGroupBuyWithoutTiers() {
        // The application count is taken first so the end of the test can show that no application
        // was added.
        val ponds = server.store().all("merchant/business").size
        val apply = AppDriver.open(login = true) { BusinessApplyActivity.start(it) }
        // Submitting the application with no name has to stop at business_apply_null_name.
        AppDriver.tap(apply.window.decorView, R.id.btn_submit)
        assertEquals(apply.getString(R.string.business_apply_null_name), AppDriver.lastToast())
        val course = AppDriver.tapTo(home(), R.id.ll_course)
        picked(course, "uploadImages")
        // The current price of 100 is above the original 80, so the course is refused with
        // business_good_price_check.
        for ((id, text) in listOf(R.id.et_title to "夜钓课", R.id.et_user_name to "王教练", R.id.et_price to "80", R.id.et_price_now to "100"))
            course.findViewById<EditText>(id).setText(text)
        AppDriver.tap(course.window.decorView, R.id.btn_submit)
        assertEquals(course.getString(R.string.business_good_price_check), AppDriver.lastToast())
        val setting = settingOfTheFirstGoods()
        // Confirming with no tier added has to stop at business_goods_setting_null.
        AppDriver.tap(setting.window.decorView, R.id.btn_confirm)
        assertEquals(setting.getString(R.string.business_goods_setting_null), AppDriver.lastToast())
        // Waits long enough for any request that might have been sent, so the store checks below
        // cover it.
        AppDriver.settle(500)
        assertEquals(ponds, server.store().all("merchant/business").size)
        // No product titled 夜钓课 may reach the store.
        assertTrue(server.store().all("merchant/product").none { it.get("title")?.asString == "夜钓课" })
    }
}
