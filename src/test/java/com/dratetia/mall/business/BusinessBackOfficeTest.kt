/*
 * Drives the merchant back office screens under Robolectric against a StubServer that is started
 * once for the class and shared by all its tests. Each test logs in, opens BusinessMainActivity
 * through home(), and taps through to a screen with AppDriver. Where a picker or dialog would fill
 * a field, the test sets it directly or through reflection. It then submits and waits with settle,
 * and checks both what the screen shows or toasts and what the server's store now holds under
 * collections such as "black/order", "merchant/product" and "merchant/business".
 */
package com.dratetia.mall.business

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.business.BusinessBillActivity
import com.dratetia.mall.ui.business.BusinessGoodsActivity
import com.dratetia.mall.ui.business.BusinessGoodsPublishActivity
import com.dratetia.mall.ui.business.BusinessInfoActivity
import com.dratetia.mall.ui.business.BusinessMainActivity
import com.dratetia.mall.ui.business.fragment.BusinessGoodsFragment
import com.dratetia.mall.bean.UploadImageBean
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The older merchant back office of the seeded pond 东湖钓场: its info, its goods, its bill (MineBusinessView, which would start its home, is in no layout: opened by its intent). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessBackOfficeTest {
    /**
     * Holds the one server for the whole class, so its base URL and store are reachable from every
     * test and from picked().
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Resets after every test so that activities, toasts and login left by one test do not reach
     * the next.
     */
    @After fun end() = AppDriver.reset()

    /**
     * Resets and logs in again before opening the home screen, so each caller starts from a
     * logged-in back office whatever ran before it.
     */
    private fun home(): Activity {
        AppDriver.reset()
        AppDriver.login()
        val home = AppDriver.open { it.startActivity(Intent(it, BusinessMainActivity::class.java)) }
        // Checking the top class here makes a wrong screen fail with its name rather than with a
        // cast error later.
        assertTrue("top is ${home.javaClass.name}", home is BusinessMainActivity)
        return home
    }

    @Test
    fun thePondItsGoodsAndItsBillWithThePondsPartOfEachOrder() {
        // Saves T701 only when it is missing, so running the test again against the same store
        // does not leave two orders with one trade number for the bill to list.
        if (server.store().find("black/order", mapOf("tradeNo" to "T701")) == null)   // a used order of 68 yuan, of which the platform takes 6.8
            server.store().save("black/order", com.google.gson.JsonParser.parseString("""{"tradeNo": "T701", "merchantNo": "1", "productNo": "P711", "productType": 1,
                "orderType": 1, "totalAmount": 6800, "profitSharing": 680, "status": 4, "settlementTime": "2026-12-05 10:00:00", "userId": "1"}""").asJsonObject)
        // This product is saved on every run; its salesVolume of 150 is above the hundred, so its
        // row must read "已售 100+" rather than the exact count.
        server.store().save("merchant/product", com.google.gson.JsonParser.parseString("""{"productNo": "P712", "merchantNo": "1", "businessNo": "B701",
            "merchantName": "东湖钓场", "title": "夜钓六小时团购", "productType": 1, "currentPrice": 88.0, "status": 1, "auditStatus": 1,
            "productImg": [], "salesVolume": 150}""").asJsonObject)   // sold past the hundred the row counts to
        val home = home()
        // Uses startsWith because the home text only has to begin with the pond's name.
        assertTrue(shown(home).toString(), shown(home).any { it.startsWith("东湖钓场") })
        val goods = AppDriver.tapTo(home, R.id.ll_goods)
        assertTrue(goods is BusinessGoodsActivity)
        // The other goods title, 黑坑四小时团购, is not saved here, so it must come from the server's own
        // seeded products for merchant 1.
        assertTrue(shown(goods).toString(), shown(goods).containsAll(listOf("黑坑四小时团购", "夜钓六小时团购", "已售 100+")))
        // Taps from home, which is still in the activity stack beneath the goods screen; tapTo
        // returns the activity that the tap started.
        val bill = AppDriver.tapTo(home, R.id.ll_bill)
        assertTrue(bill is BusinessBillActivity)
        // shown() draws the decor view first so that the bill list has made its rows before they
        // are searched for T701.
        val row = AppDriver.rows(bill.window.decorView.also { shown(it) }).first { AppDriver.texts(it).contains("T701") }
        // The pond's part is totalAmount minus profitSharing: 6800 − 680 = 6120 cents, shown as
        // ¥61.2.
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).contains("¥61.2"))
    }

    @Test
    fun goodsWithoutPicturesAreNotPublished() {
        // The publish screen is reached from the goods screen's rb_publish, not from home.
        val publish = AppDriver.tapTo(AppDriver.tapTo(home(), R.id.ll_goods), R.id.rb_publish)
        assertTrue("top is ${publish.javaClass.name}", publish is BusinessGoodsPublishActivity)
        // The product count is taken before the submit so the last assertion can show that nothing
        // was saved.
        val before = server.store().all("merchant/product").size
        // No picture was added to the form, so the submit has to stop at the picture check with
        // business_apply_null_pic.
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        assertEquals(publish.getString(R.string.business_apply_null_pic), AppDriver.lastToast())
        assertEquals(before, server.store().all("merchant/product").size)
    }

    /** What the gallery hands back for a form's picture list: one picture already uploaded to the server. */
    @Suppress("UNCHECKED_CAST")
    private fun picked(screen: Activity, field: String) =
        (screen.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(screen) as MutableList<UploadImageBean>)
            .add(UploadImageBean("/sdcard/pond.jpg", server.baseUrl() + "files/pond.jpg", upload = 1))

    /**
     * Edits the pond's name and phone, submits them, and then checks that the buyer-side group-buy
     * list shows the new name.
     */
    @Test
    fun thePondsInfoIsEditedAndTheGroupBuyListShowsItsFishByNameAndItsDistance() {
        val info = AppDriver.tapTo(home(), R.id.rb_edit)
        assertTrue("top is ${info.javaClass.name}", info is BusinessInfoActivity)
        // The pond type and fish entries are matched with their trailing space ("水库 ", "鲫鱼 ")
        // because containsAll compares whole texts.
        assertTrue(shown(info).toString(), shown(info).containsAll(listOf("东湖钓场", "水库 ", "鲫鱼 ")))
        info.findViewById<TextView>(R.id.tv_name).text = "东湖钓场南岸"     // what its input dialogs write back
        info.findViewById<TextView>(R.id.tv_mobile).text = "13800000001"
        // The info screen keeps its pictures in selectedImages; one uploaded picture lets the
        // submit get past its picture check.
        picked(info, "selectedImages")
        AppDriver.tap(info.window.decorView, R.id.btn_submit)
        // Waits for the update call to come back before reading the toast and the stored record.
        AppDriver.settle(1500)
        assertEquals(info.getString(R.string.submit_success), AppDriver.lastToast())
        // The record is looked up by businessNo B701, the pond that the seeded products point to.
        val pond = server.store().find("merchant/business", mapOf("businessNo" to "B701"))
        assertEquals("东湖钓场南岸", pond.get("merchantName").asString)
        assertEquals("13800000001", pond.get("phone").asString)
        // the group-buy list shows the pond with its fish by name, as far from the user as it is
        val ponds = AppDriver.open { it.startActivity(Intent(it, com.dratetia.mall.ui.group.GroupGoodsMainActivity::class.java)) }
        // Location is allowed after the list screen opens so that it can work out each pond's
        // distance from the user.
        AppDriver.allowLocation()
        val row = AppDriver.rows(ponds.findViewById<View>(R.id.rv_list).also { shown(it) }).first { AppDriver.texts(it).contains("东湖钓场南岸") }
        // The distance must look like "3.2km" (one decimal) or "850m" (whole metres); other forms
        // do not match the regex.
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).contains("鲫鱼 ") && AppDriver.texts(row).any { it.matches(Regex("\\d+\\.\\dkm|\\d+m")) })
    }

    @Test
    fun aGoodsOfTheWarehouseIsEditedWithANewPrice() {
        val goods = AppDriver.tapTo(home(), R.id.ll_goods) as BusinessGoodsActivity
        // Index 1 of the goods screen's fragments is the warehouse tab; requireView throws if that
        // fragment has not made its view yet.
        val warehouse = (goods.fragments[1] as BusinessGoodsFragment).requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Draws the list so that rows exist before rows()[0] is read.
        AppDriver.shown(warehouse)
        // The first warehouse row is expected to be P711, 黑坑四小时团购, which the assertions below read
        // back by productNo.
        AppDriver.tap(AppDriver.rows(warehouse)[0], R.id.btn_edit)
        // settleAndDraw lets the publish screen start and fill its fields from the product before
        // they are read.
        AppDriver.settleAndDraw(1500)
        val publish = AppDriver.top()
        assertTrue("top is ${publish.javaClass.name}", publish is BusinessGoodsPublishActivity)
        assertEquals("黑坑四小时团购", publish.findViewById<EditText>(R.id.et_title).text.toString())
        // The goods form keeps its pictures in uploadImages rather than selectedImages.
        picked(publish, "uploadImages")
        publish.findViewById<EditText>(R.id.et_price_now).setText("60")
        publish.findViewById<EditText>(R.id.et_content).setText("周末请提前预约")
        // ll_yes switches reservation on; the stored product's reservation is asserted true.
        AppDriver.tap(publish.window.decorView, R.id.ll_yes)
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        val saved = server.store().find("merchant/product", mapOf("productNo" to "P711"))
        // A delta of 0.0 means the stored price must be exactly 60.0.
        assertEquals(60.0, saved.get("currentPrice").asDouble, 0.0)
        assertTrue(saved.get("reservation").asBoolean)
    }

    /** A goods whose description holds a "{}" still opens in edit mode and is saved in place. */
    @Test
    fun aGoodsWithBracesInItsDescriptionIsEditedInPlace() {
        // The description holds "{}" and sets every field the form reads, so that opening the form
        // for edit depends only on how that text is handled.
        server.store().save("merchant/product", com.google.gson.JsonParser.parseString("""{"productNo": "P714", "merchantNo": "1", "businessNo": "B701",
            "merchantName": "东湖钓场", "title": "亲子半日团购", "productDescribe": "饮料{}任选一瓶", "productType": 1, "currentPrice": 48.0, "originalPrice": 58.0,
            "status": 1, "auditStatus": 1, "fishingLimit": true, "fishingDuration": 4, "recovery": false, "validity": 30, "productImg": [], "salesVolume": 0}""").asJsonObject)
        val goods = AppDriver.tapTo(home(), R.id.ll_goods) as BusinessGoodsActivity
        val warehouse = (goods.fragments[1] as BusinessGoodsFragment).requireView().findViewById<RecyclerView>(R.id.rv_list)
        AppDriver.shown(warehouse)
        // The row is found by title because P714 need not be the first row in the warehouse.
        AppDriver.tap(AppDriver.rows(warehouse).first { AppDriver.texts(it).contains("亲子半日团购") }, R.id.btn_edit)
        AppDriver.settleAndDraw(1500)
        val publish = AppDriver.top()
        assertTrue("top is ${publish.javaClass.name}", publish is BusinessGoodsPublishActivity)
        assertEquals("亲子半日团购", publish.findViewById<EditText>(R.id.et_title).text.toString())
        val before = server.store().all("merchant/product").size
        picked(publish, "uploadImages")
        publish.findViewById<EditText>(R.id.et_price_now).setText("45")
        AppDriver.tap(publish.window.decorView, R.id.ll_yes)
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(45.0, server.store().find("merchant/product", mapOf("productNo" to "P714")).get("currentPrice").asDouble, 0.0)
        // An unchanged product count shows that the edit replaced P714 in place rather than adding
        // a new product.
        assertEquals(before, server.store().all("merchant/product").size)
    }
}
