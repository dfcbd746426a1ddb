/*
 * Robolectric tests for the paid-spot screens, rendered in native graphics mode, against one
 * StubServer kept for the whole class. Each test calls AppDriver.reset itself and opens its screen
 * logged in, by an AppNavManager route, by a screen's own start function, or through the main
 * screen's Mine tab with fromMineTab. Forms are filled through their views, and photos are put
 * straight into a form's image list by picked. Results are checked on the screen, in the last
 * toast and in the records the stub server stored. After each test, refixDevice gives the location
 * SDK's device a GPS fix again, because one test here removes it with noFix.
 */
package com.dratetia.mall.punctuation

import com.dratetia.mall.AppDriver.shown
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.R
import com.dratetia.mall.ui.membership.MembershipOfflineActivity
import com.dratetia.mall.ui.professio.PunctuationProActivateActivity
import com.dratetia.mall.ui.professio.PunctuationProAddActivity
import com.dratetia.mall.ui.professio.PunctuationProMyActivity
import com.dratetia.mall.ui.professio.PunctuationProSaleActivity
import com.dratetia.mall.ui.professio.PunctuationProAlipayBindActivity
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.ui.professio.PunctuationProPayActivity
import com.dratetia.mall.ui.professio.PunctuationProPaySuccessActivity
import com.dratetia.mall.ui.professio.PunctuationProWalletActivity
import com.dratetia.mall.ui.professio.PunctuationProWithdrawActivity
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.professio.PunctuationProSaleApplyActivity
import com.dratetia.mall.ui.professio.fragment.PunctuationProNotSingInFragment
import com.dratetia.mall.ui.professio.fragment.PunctuationProSaleApplyFragment
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.AfterClass
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.ui.dialog.professio.PunctuationProAddCheckDialog
import com.dratetia.mall.ui.professio.PunctuationProCommentActivity
import com.dratetia.mall.ui.professio.PunctuationProCommentAddActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Paid spots: browse, detail and an unpaid purchase, membership, wallet and Alipay, the members' offline list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidSpotsTest {
    companion object {
        /**
         * Started once before the first test and used by every test through server.store() or
         * baseUrl().
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The publish test clears the device's GPS fix with noFix; restoring a fix after every test
     * keeps the tests that follow from starting without one.
     */
    @After fun refix() = refixDevice()

    /** A photo as the album picker and its upload leave it in a form's list (the picker's gallery cannot run here). */
    @Suppress("UNCHECKED_CAST")
    private fun picked(owner: Any, list: String, count: Int = 1) = (owner.javaClass.getDeclaredField(list).apply { isAccessible = true }.get(owner) as MutableList<UploadImageBean>)
        .addAll((1..count).map { UploadImageBean("/sdcard/spot$it.jpg", server.baseUrl() + "files/spot$it.jpg", upload = 1, width = 100, height = 100) })

    /** Opens the Mine tab of the main screen and taps its paid-spot button [id]. */
    private fun fromMineTab(id: Int): Activity {
        // The paidPoint route lands on the main screen, which is given 3000 ms to settle before
        // the Mine tab is tapped.
        val main = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "paidPoint") }
        AppDriver.tap(main.window.decorView, R.id.llMine)
        AppDriver.settleAndDraw()
        // This second tap goes to the Mine page now in front, so id names one of its paid-spot
        // entries, such as publish, sales or wallet.
        AppDriver.tap(main.window.decorView, id)
        AppDriver.settleAndDraw()
        return AppDriver.top()
    }


    @Test
    fun membershipRouteShowsNotAMemberAndThePlansPrices() {
        // The class has no @Before, so each test resets the app here.
        AppDriver.reset()
        val activate = AppDriver.open(login = true) { AppNavManager().nav(it, "paidPointMember") }.also { AppDriver.allowLocation() }
        assertTrue("top is ${activate.javaClass.name}", activate is PunctuationProActivateActivity)
        assertEquals(activate.getString(R.string.pun_road_v_not_open), activate.findViewById<TextView>(R.id.tv_state).text.toString())
        assertTrue(shown(activate).toString(), shown(activate).containsAll(listOf("19.9", "168")))   // the month and year plans of member_recharge_info
    }


    @Test
    fun offlineSpotListAsksANonMemberToSubscribe() {
        AppDriver.reset()
        val top = AppDriver.open(login = true) {}
        // Started with a plain Intent from whatever screen the empty open left in front.
        top.startActivity(Intent(top, MembershipOfflineActivity::class.java))   // nothing in the program starts it
        AppDriver.settle(2000)
        val offline = AppDriver.top()
        assertTrue(offline is MembershipOfflineActivity)
        // A non-member gets the subscribe message in the empty view instead of a list.
        assertEquals(offline.getString(R.string.membership_offline_need_pro), offline.findViewById<TextView>(R.id.tv_empty).text.toString())
    }

    @Test
    fun addPaidSpotRefusesAFormWithoutTitleOrDescription() {
        AppDriver.reset()
        val add = AppDriver.open(login = true) { AppNavManager().nav(it, "paidPointPulish") }.also { AppDriver.allowLocation() }
        assertTrue("top is ${add.javaClass.name}", add is PunctuationProAddActivity)
        // tv_more in the title bar submits the form. The title is checked before the description:
        // with both empty only the title toast shows, and once a title is set the description
        // toast follows.
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        assertEquals("请输入标题", AppDriver.lastToast())
        add.findViewById<EditText>(R.id.et_title).setText("大沙河夜钓")
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        assertEquals("请输入环境描述/经验分享", AppDriver.lastToast())
        // No stored record with that alias shows that neither refused submit reached the server.
        assertTrue(server.store().all("signPostInfo").none { it.get("alias")?.asString == "大沙河夜钓" })
    }


    @Test
    fun aPaidSpotAddedAndPublishedIsListedInMySpots() {
        AppDriver.reset()
        val add = AppDriver.open(login = true) { AppNavManager().nav(it, "paidPointPulish") }.also { AppDriver.allowLocation() } as PunctuationProAddActivity
        add.findViewById<EditText>(R.id.et_title).setText("后海夜钓位")
        add.findViewById<EditText>(R.id.et_content).setText("退潮后黄鳍鲷多")
        add.findViewById<EditText>(R.id.et_price).setText("6.6")
        AppDriver.tap(add.window.decorView, R.id.ll_water)
        AppDriver.settleAndDraw()
        // The water-type choices open in a popup window, found as the application's latest popup;
        // row 0 of its first list is picked.
        AppDriver.tapRow(AppDriver.firstList(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!, 0)   // 水库
        // The fix is cleared before the address picker opens, so the picker shows its first-use
        // notice and, having no fix, confirms the default city rather than wherever the device is.
        noFix()
        AppDriver.tap(add.window.decorView, R.id.ll_address)
        AppDriver.settleAndDraw()
        val place = AppDriver.top()
        // The newest dialog still showing is the picker's notice, closed by its iv_close before
        // the picker is confirmed.
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, R.id.iv_close)
        AppDriver.tap(place.window.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw()
        AppDriver.tapRow(add.findViewById(R.id.rv_fish), 0)
        AppDriver.tapRow(add.findViewById(R.id.rv_fish_method), 0)
        // picked reads the form's private environmentImages field by reflection (getDeclaredField
        // finds only fields declared on the form's own class). It adds count entries, spot1 up to
        // spotN, each marked uploaded and pointing at a file URL on the stub server.
        picked(add, "environmentImages")
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        // The publish tap opens a check dialog, and the record is sent from that dialog's submit
        // button.
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it is PunctuationProAddCheckDialog }.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // The stored record must carry the alias, the price 6.6 read from the text field and a
        // latitude from the confirmed place.
        assertTrue(server.store().all("signPostInfo").any { it.get("alias")?.asString == "后海夜钓位" && it.get("price").asDouble == 6.6 && it.has("latitude") })
        val mine = fromMineTab(R.id.ll_pun_road_publish)
        assertTrue("top is ${mine.javaClass.name}", mine is PunctuationProMyActivity)
        assertTrue(shown(mine).toString(), shown(mine).contains("后海夜钓位"))
    }

    @Test
    fun salesRecordsFromTheMineTabListTheSpotsSold() {
        AppDriver.reset()
        val sales = fromMineTab(R.id.ll_pun_road_sale)
        assertTrue("top is ${sales.javaClass.name}", sales is PunctuationProSaleActivity)
        assertTrue(shown(sales).toString(), shown(sales).contains("后海湾(后海湾收费钓位)"))
    }

    @Test
    fun aSpotSoldAtNoonShowsItsNoonPayAndRefundTimes() {
        AppDriver.reset()
        // the server's times are 24-hour: a sale paid and refunded in the noon hour
        val sold = server.store().all("signPostUserOrder/sold").single()
        val payTime = sold.get("payTime")
        // The server's time has a T between date and time; the list is expected to show it with a
        // space and the hour still 12.
        sold.addProperty("payTime", "2026-12-12T12:30:00")
        sold.addProperty("refundNo", "RF9601")
        // save returns the stored refund record, which is kept so the finally block deletes
        // exactly that one.
        val refund = server.store().save("signPostOrderRefundRecord", com.google.gson.JsonParser.parseString(
            """{"refundNo": "RF9601", "orderNo": "SP9601", "refundAmount": 8.8, "refundStatus": 0, "applyTime": "2026-12-12T12:45:00"}""").asJsonObject)
        // Even when an assertion fails, the finally block puts back the old pay time, drops the
        // refund number and deletes the refund record, so tests later in the class read the seed
        // as it was.
        try {
            val sales = fromMineTab(R.id.ll_pun_road_sale)
            assertTrue(shown(sales).toString(), shown(sales).contains("2026-12-12 12:30:00"))
            // The label of the first row that has one is tapped, which opens a dialog carrying the
            // refund's apply time.
            AppDriver.tap(AppDriver.rows(sales.window.decorView).first { it.findViewById<View>(R.id.tv_sale_state) != null }, R.id.tv_sale_state)
            AppDriver.settleAndDraw()
            val detail = ShadowDialog.getShownDialogs().last { it.isShowing }
            assertTrue(shown(detail).toString(), shown(detail).contains("2026-12-12 12:45:00"))
        } finally {
            sold.add("payTime", payTime)
            sold.remove("refundNo")
            server.store().delete("signPostOrderRefundRecord", refund)
        }
    }

    @Test
    fun aCommentAfterACheckInIsListedWithTheSpotsComments() {
        AppDriver.reset()
        val add = AppDriver.open(login = true) { PunctuationProCommentAddActivity.start(it, 92, true) }   // nothing in the program starts it
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        // With neither a choice nor any text, the toast asks for the choice.
        assertEquals("请选择", AppDriver.lastToast())
        AppDriver.freshTap(); add.findViewById<ViewGroup>(R.id.fl_select).getChildAt(0).performClick()
        add.findViewById<EditText>(R.id.et_input).setText("位置准确，鲤鱼不少")
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(add.getString(R.string.app_commit_ok), AppDriver.lastToast())
        assertTrue(add.isFinishing)
        val comments = AppDriver.open(login = true) { PunctuationProCommentActivity.start(it, 92) }   // nothing in the program starts it
        // endsWith rather than equality, so other text before the comment in the same view does
        // not break the match.
        assertTrue(shown(comments).toString(), shown(comments).any { it.endsWith("位置准确，鲤鱼不少") })
        // Today is formed in GMT+08:00, the zone the shown date is expected in; at 20:00 UTC it is
        // already 04:00 the next day there, so the host's own zone could give the wrong day.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").apply { timeZone = java.util.TimeZone.getTimeZone("GMT+08:00") }.format(java.util.Date())
        assertTrue(shown(comments).toString(), shown(comments).contains("评价时间：$today"))
    }

    @Test
    fun paidSpotTabOpensTheDetailAndBuyingAccessEndsUnpaid() {
        AppDriver.reset()
        val main = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "paidPoint") }
        assertTrue("top is ${main.javaClass.name}", main is MainActivity)
        AppDriver.tap(main.window.decorView, R.id.llPun)   // the paid-spot tab (the route's INDEX 1 on a running main screen)
        AppDriver.settleAndDraw()
        assertTrue(shown(main).toString(), shown(main).contains("大沙河收费钓位"))
        // The list is taken from the fragment tagged TAG_FRAGMENT_PUN, so the row taps reach that
        // tab's RecyclerView; the !! fails if the tab was never added.
        val list = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_PUN")!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        AppDriver.tapRow(list, 1)   // the seeded bought spot offers the navigation, not the buy button
        val bought = AppDriver.top()
        assertTrue(AppDriver.texts(bought).contains("茅洲河已购钓位"))
        // A bought spot shows btn_submit and hides btn_submit_order; the unbought spot checked
        // next shows the opposite pair.
        assertTrue(bought.findViewById<View>(R.id.btn_submit).isShown)
        assertFalse(bought.findViewById<View>(R.id.btn_submit_order).isShown)
        // Finishing it brings the main screen back in front for the next row tap.
        bought.finish()
        AppDriver.tapRow(list)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is PunctuationProDetailActivity)
        assertTrue(AppDriver.texts(detail).contains("清晨鲫鱼窝"))
        assertTrue(detail.findViewById<View>(R.id.btn_submit_order).isShown)
        assertFalse(detail.findViewById<View>(R.id.btn_submit).isShown)
        AppDriver.tap(detail.window.decorView, R.id.btn_submit_order)
        // The buy dialog is the newest dialog still showing; iv_select is tapped before its
        // submit, which opens the pay screen.
        val buy = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        AppDriver.tap(buy, R.id.iv_select)
        AppDriver.tap(buy, R.id.btn_submit)
        AppDriver.settleAndDraw()
        val pay = AppDriver.top() as PunctuationProPayActivity
        AppDriver.touch(pay.findViewById(R.id.iv_alipay))   // the Alipay icon lies in the row that picks Alipay
        AppDriver.tap(pay.window.decorView, R.id.btn_submit)
        AppDriver.settle(2500)
        // After the Alipay submit, the pay screen toasts the payment error and stays open, and the
        // store still holds spot 91 locked, so no unlock was recorded.
        assertEquals(pay.getString(R.string.app_pay_error), AppDriver.lastToast())
        assertFalse(pay.isFinishing)
        assertFalse(server.store().find("signPostInfo", mapOf("id" to "91"))!!.get("unlock").asBoolean)
    }

    /** The seed's paid spots as the paid-spot tab's list shows them, in order. */
    private fun spots(tab: View) = shown(tab).filter { it in listOf("大沙河收费钓位", "茅洲河已购钓位", "雁田水库收费钓位") }

    /** Taps the tab's filter [id] and then row [row] of the choices it pops up. */
    private fun choose(tab: View, id: Int, row: Int) {
        // The filter's choices open in a popup window, found as the application's latest popup;
        // firstList takes the list inside it and row picks one entry.
        AppDriver.tap(tab, id)
        AppDriver.settleAndDraw()
        AppDriver.tapRow(AppDriver.firstList(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!, row)
        // allowLocation follows every choice, whether or not that choice asks for the device's
        // position.
        AppDriver.allowLocation()
        AppDriver.settleAndDraw()
    }

    /**
     * Choices stack. The 价格最高 sort stays in force while the level filters run, so L1 lists 大沙河
     * before 茅洲河 (9.9 before 5), and the city filter keeps that falling-price order.
     */
    @Test
    fun paidSpotTabSortsByDistanceAndPriceAndFiltersByLevelMethodAndCity() {
        AppDriver.reset()
        val main = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "paidPoint") }
        AppDriver.tap(main.window.decorView, R.id.llPun)
        AppDriver.settleAndDraw()
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_PUN")!!.requireView()
        // Before any choice, the tab shows its default order.
        assertEquals(listOf("大沙河收费钓位", "茅洲河已购钓位", "雁田水库收费钓位"), spots(tab))
        choose(tab, R.id.ll_sort, 1)   // 距离最近, from the fix in Shenzhen: 9.3km, 23.5km, 27.2km
        assertEquals(listOf("大沙河收费钓位", "雁田水库收费钓位", "茅洲河已购钓位"), spots(tab))
        assertTrue(shown(tab).toString(), shown(tab).contains("9.3km"))
        choose(tab, R.id.ll_sort, 2)   // 价格最低: 5, 9.9, 20
        assertEquals(listOf("茅洲河已购钓位", "大沙河收费钓位", "雁田水库收费钓位"), spots(tab))
        choose(tab, R.id.ll_sort, 3)   // 价格最高
        assertEquals(listOf("雁田水库收费钓位", "大沙河收费钓位", "茅洲河已购钓位"), spots(tab))
        choose(tab, R.id.ll_credible, 2)   // L2中
        assertEquals(listOf("雁田水库收费钓位"), spots(tab))
        choose(tab, R.id.ll_credible, 1)   // L1低
        assertEquals(listOf("大沙河收费钓位", "茅洲河已购钓位"), spots(tab))
        // Row 0 clears the level filter before the method filter is tried, so the two filters are
        // never combined here.
        choose(tab, R.id.ll_credible, 0)   // 全部
        choose(tab, R.id.ll_fish_model, 2)   // 路亚
        assertEquals(listOf("雁田水库收费钓位"), spots(tab))
        choose(tab, R.id.ll_fish_model, 0)   // 全部
        AppDriver.tap(tab, R.id.ll_city)
        AppDriver.settleAndDraw(2000)
        val picker = AppDriver.top()
        // Province row 1 is picked, then the city's row is found by its label; indexOfFirst gives
        // -1 when 深圳市 is missing, and tapRow receives that value as it is.
        AppDriver.tapRow(picker.findViewById(R.id.rv_provice), 1)   // 广东省
        val cities = picker.findViewById<RecyclerView>(R.id.rv_city)
        AppDriver.tapRow(cities, AppDriver.rows(cities).indexOfFirst { AppDriver.texts(it).contains("深圳市") })
        AppDriver.settleAndDraw()
        assertEquals(listOf("大沙河收费钓位", "茅洲河已购钓位"), spots(tab))
    }

    /**
     * The qualifiers give a 360 by 800 dp screen, so both the layout and the finger tap use phone
     * sizes.
     */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aFingerTapAtTheSpotsTabsSortAtPhoneSizeOpensItsChoicesAndOrdersTheSpots() {
        AppDriver.reset()
        val main = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "paidPoint") }
        AppDriver.tap(main.window.decorView, R.id.llPun)
        main.window.decorView.requestLayout()   // a real layout pass at phone size, not shown's test size
        AppDriver.settleAndDraw()
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_PUN")!!.requireView()
        assertEquals(listOf("大沙河收费钓位", "茅洲河已购钓位", "雁田水库收费钓位"), spots(tab))
        // The sort bar is touched rather than tapped, because this test is about a finger landing
        // on the laid-out view.
        AppDriver.touch(tab.findViewById(R.id.ll_sort))   // 综合排序
        AppDriver.settleAndDraw()
        val choices = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        // choices?.isShowing == true is false when no popup exists, so a missing popup fails here
        // rather than with a null error below.
        assertTrue("the sort choices open", choices?.isShowing == true)
        assertTrue(shown(choices.contentView).toString(), shown(choices.contentView).containsAll(listOf("距离最近", "价格最低", "价格最高")))
        AppDriver.tapRow(AppDriver.firstList(choices.contentView)!!, 3)   // 价格最高: 20, 9.9, 5
        AppDriver.settleAndDraw()
        // The sort label takes the chosen entry's text.
        assertEquals("价格最高", tab.findViewById<TextView>(R.id.tv_sort).text.toString())
        assertEquals(listOf("雁田水库收费钓位", "大沙河收费钓位", "茅洲河已购钓位"), spots(tab))
    }

    @Test
    fun fishSearchOfThePaidSpotFormListsTheSpeciesWhoseNameOrAliasHoldsTheWords() {
        AppDriver.reset()
        val add = AppDriver.open(login = true) { AppNavManager().nav(it, "paidPointPulish") }.also { AppDriver.allowLocation() }
        // Each tapTo result is used as the screen that its tap opened: first the fish picker, then
        // its search page.
        val fish = AppDriver.tapTo(add, R.id.ll_select_fish)
        val search = AppDriver.tapTo(fish, R.id.tv_search)
        val box = search.findViewById<EditText>(R.id.etSearch)
        box.setText("拐子")   // 鲤鱼's alias
        AppDriver.settleAndDraw()
        // Only entries with a full-width bracket are kept, which are the species rows showing a
        // name and its alias: 拐子 matches 鲤鱼 by its alias, and 鲫 matches 鲫鱼 by its name.
        assertEquals(listOf("鲤鱼（鲤拐子）"), shown(search).filter { it.contains("（") })
        box.setText("鲫")
        AppDriver.settleAndDraw()
        assertEquals(listOf("鲫鱼（鲫瓜子）"), shown(search).filter { it.contains("（") })
    }

    @Test
    fun walletWithdrawsToTheAlipayAccountBoundOnTheWay() {
        AppDriver.reset()
        val wallet = fromMineTab(R.id.ll_pun_road_wallet)
        assertTrue("top is ${wallet.javaClass.name}", wallet is PunctuationProWalletActivity)
        assertEquals("36.5", wallet.findViewById<TextView>(R.id.tv_money).text.toString())
        AppDriver.tap(wallet.window.decorView, R.id.btn_withdraw)
        AppDriver.settleAndDraw()
        val withdraw = AppDriver.top() as PunctuationProWithdrawActivity
        AppDriver.tap(withdraw.window.decorView, R.id.btn_bind)
        AppDriver.settleAndDraw()
        val bind = AppDriver.top() as PunctuationProAlipayBindActivity
        bind.findViewById<EditText>(R.id.et_name).setText("王小明")
        bind.findViewById<EditText>(R.id.et_account).setText("wang@example.com")
        AppDriver.tap(bind.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw()
        // Binding finishes the bind screen, and the withdraw screen shows the new account without
        // being reopened.
        assertTrue(bind.isFinishing)
        assertEquals("wang@example.com", withdraw.findViewById<TextView>(R.id.tv_number).text.toString())
        AppDriver.tap(withdraw.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(withdraw.getString(R.string.app_commit_ok), AppDriver.lastToast())
        // single() also proves that exactly one withdrawal was stored.
        val sent = server.store().all("signPostSellerWithdrawRecord/apply").single()
        assertEquals("wang@example.com", sent.get("alipayAccount").asString)
        assertEquals(3, sent.get("accountType").asInt)   // an account with "@" is an e-mail account
    }

    @Test
    fun afterSaleOfABoughtSpotIsAppliedForAfterACheckInWithAReason() {
        AppDriver.reset()
        // Spot 92's order is SP9201, the order the refund record must name.
        val detail = AppDriver.open(login = true) { PunctuationProDetailActivity.start(it, 92) }
        AppDriver.tap(detail.window.decorView, R.id.ll_sale)
        AppDriver.settleAndDraw()
        val notYet = AppDriver.top() as PunctuationProSaleApplyActivity
        // Before a check-in, the after-sale screen holds the not-checked-in fragment instead of
        // the application form.
        assertTrue(notYet.supportFragmentManager.fragments.any { it is PunctuationProNotSingInFragment })
        notYet.finish()
        AppDriver.tap(detail.window.decorView, R.id.ll_sing_in)
        AppDriver.settle(1500)
        // The check-in shows the sign-in dialog; after it, the same after-sale entry opens the
        // form.
        assertTrue(ShadowDialog.getShownDialogs().any { it is app.dialog.punctuation.PunctuationProSignInDialog && it.isShowing })
        AppDriver.tap(detail.window.decorView, R.id.ll_sale)
        AppDriver.settleAndDraw()
        val apply = AppDriver.top() as PunctuationProSaleApplyActivity
        assertTrue(apply.supportFragmentManager.fragments.any { it is PunctuationProSaleApplyFragment })
        AppDriver.tap(apply.window.decorView, R.id.btn_submit)
        assertEquals("请选择售后原因", AppDriver.lastToast())
        AppDriver.freshTap(); apply.findViewById<ViewGroup>(R.id.fl_select).getChildAt(1).performClick()   // 环境严重不符
        apply.findViewById<EditText>(R.id.et_reason).setText("现场没有水")
        // Three photos go into the form fragment's images field, not into the activity's.
        picked(apply.supportFragmentManager.fragments.first { it is PunctuationProSaleApplyFragment }, "images", 3)
        AppDriver.tap(apply.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(apply.getString(R.string.app_commit_ok), AppDriver.lastToast())
        val refund = server.store().all("signPostOrderRefundRecord").single()
        assertEquals("SP9201", refund.get("orderNo").asString)
        // The choice at index 1 is sent as refundReason 1.
        assertEquals(1, refund.get("refundReason").asInt)
    }

    @Test
    fun alipayBindNeedsNameAndAccountAndWithdrawNeedsMoreThanADime() {
        AppDriver.reset()
        val bind = AppDriver.open(login = true) { PunctuationProAlipayBindActivity.start(it) }
        AppDriver.tap(bind.window.decorView, R.id.btn_submit)
        // The name is checked before the account: with both empty the name hint is toasted, and
        // once a name is set the account hint follows.
        assertEquals(bind.getString(R.string.punctuation_road_alipay_bind_name_hint), AppDriver.lastToast())
        bind.findViewById<EditText>(R.id.et_name).setText("王小明")
        AppDriver.tap(bind.window.decorView, R.id.btn_submit)
        assertEquals(bind.getString(R.string.punctuation_road_alipay_bind_account_hint), AppDriver.lastToast())
        // Opened with 0.1 passed to startActivity, the withdrawal is refused with the toast, and
        // nothing is stored.
        val withdraw = AppDriver.open(login = true) { PunctuationProWithdrawActivity.startActivity(it, 0.1) }
        AppDriver.tap(withdraw.window.decorView, R.id.btn_submit)
        assertEquals("提现金额需大于0.1", AppDriver.lastToast())
        assertTrue(server.store().all("signPostSellerWithdrawRecord/apply").isEmpty())
    }
}
