/*
 * Drives the mall's address book and order flow against a stub server shared by the class,
 * clearing address, cart and order records and logging in before each test. Addresses are added
 * through the list's add screen and its three-list region dialog. After each add, the list's
 * controller is paused and resumed before its texts are checked. Orders start from the SKU dialog
 * of goods 101 and are checked in the submit screen, the server's order store and the result page.
 * The last test opens the order preview with a quantity and binds a shop-order adapter by hand.
 */
package com.dratetia.mall.mall

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ShopCartItemBean
import com.dratetia.mall.bean.mall.ShopCartItemDiscountsBean
import com.dratetia.mall.ui.mall.AddressAddActivity
import com.dratetia.mall.ui.mall.AddressListActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallOrderSubmitActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.ui.mall.adapter.MallShopOrderAdapter
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Buying in the mall: addresses, and an order paid through the payment stand-in, which leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MallOrderTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** Taps the view [id] inside row [row] of the lists under [root] that have one. */
    private fun clickInRow(root: android.view.View, row: Int, id: Int) {
        // Laying out the lists first lets the rows be found. Only rows holding [id] count toward
        // [row].
        shown(root)
        AppDriver.tap(AppDriver.rows(root).filter { it.findViewById<android.view.View>(id) != null }[row], id)
        AppDriver.settleAndDraw(800)
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
        // each test starts with no addresses, cart lines or orders of an earlier one
        for (kind in listOf("p/address", "p/shopCart", "p/order")) server.store().all(kind).forEach { server.store().delete(kind, it) }
    }

    /**
     * Clicks the list's child at [row] directly, counting only the rows currently attached to the
     * list, then settles.
     */
    private fun clickRow(root: Activity?, dialogRoot: android.view.View, listId: Int, row: Int) {
        dialogRoot.findViewById<RecyclerView>(listId).getChildAt(row).performClick()
        AppDriver.settleAndDraw(500)
    }

    /** The address list, opened from the mall's own page as a user would. */
    private fun openAddresses(): Activity {
        val mall = AppDriver.open(millis = 1500) { MallMainActivity.start(it, 2) }
        // The address entry sits on tab 2 of the mall's main screen.
        AppDriver.tap(mall.window.decorView, R.id.ll_address)
        AppDriver.settleAndDraw(800)
        return AppDriver.top()
    }

    /** Fills the add screen: name, phone, the region picked in its dialog, and the street. */
    private fun addAddress(list: Activity, street: String) {
        AppDriver.tap(list.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(600)
        val add = AppDriver.top()
        assertTrue(add is AddressAddActivity)
        add.findViewById<EditText>(R.id.et_name).setText("林小钓")
        add.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
        // The region is chosen in a dialog by picking the first row of the province, city and area
        // lists, in that order.
        AppDriver.tap(add.window.decorView, R.id.ll_city)
        AppDriver.settleAndDraw(800)
        val region = AppDriver.dialog()!!.window!!.decorView
        clickRow(add, region, R.id.rv_provice, 0)
        clickRow(add, region, R.id.rv_city, 0)
        clickRow(add, region, R.id.rv_area, 0)
        add.findViewById<EditText>(R.id.et_address).setText(street)
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(800)
        // The add screen closing is the sign that the address was accepted.
        assertTrue(add.isFinishing)
        // This reruns the list's pause and resume path on its newest controller, so the text
        // checks that follow can see the new address.
        AppDriver.controllers.last { it.get() === list }.pause().resume()
        AppDriver.settleAndDraw(800)
    }

    @Test
    fun addressesAddEditSetDefaultAndDelete() {
        val list = openAddresses()
        assertTrue(list is AddressListActivity)
        // the add screen checks its fields in turn: an empty name is refused first
        AppDriver.tap(list.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(600)
        // Submitting with every field empty must be refused with the empty-name message.
        AppDriver.tap(AppDriver.top().window.decorView, R.id.btn_submit)
        assertEquals(list.getString(R.string.address_add_username_null), ShadowToast.getTextOfLatestToast())
        // Closes the refused add screen so that addAddress starts again from the list.
        AppDriver.top().finish()
        addAddress(list, "科技园南路88号")
        addAddress(list, "海岸城西座3楼")
        assertTrue(shown(list).toString(), shown(list).any { it.contains("科技园南路88号") } && shown(list).any { it.contains("海岸城西座3楼") })
        // edit the first one
        clickInRow(list.window.decorView, 0, R.id.tv_update)
        val edit = AppDriver.top()
        assertTrue(edit is AddressAddActivity)
        // The edit screen opens prefilled with the first address's street.
        assertEquals("科技园南路88号", edit.findViewById<EditText>(R.id.et_address).text.toString())
        edit.findViewById<EditText>(R.id.et_address).setText("科技园南路99号")
        AppDriver.tap(edit.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(800)
        AppDriver.controllers.last { it.get() === list }.pause().resume()
        AppDriver.settleAndDraw(800)
        assertTrue(shown(list).toString(), shown(list).any { it.contains("科技园南路99号") })
        // the second becomes the default
        clickInRow(list.window.decorView, 1, R.id.tv_default)
        // Only the second address is the default: in store order, commonAddr reads 0 for the first
        // and 1 for the second.
        assertEquals(listOf(0, 1), server.store().all("p/address").map { it.get("commonAddr").asInt })
        // and the first is deleted
        clickInRow(list.window.decorView, 0, R.id.tv_del)
        assertEquals(list.getString(R.string.app_del_success), ShadowToast.getTextOfLatestToast())
        assertFalse(shown(list).toString(), shown(list).any { it.contains("科技园南路99号") })
        // The delete reaches the server: of the two addresses, one remains.
        assertEquals(1, server.store().all("p/address").size)
    }

    /** Opens the goods' SKU dialog from its detail page ([add]: the add-to-cart button, else buy now). */
    private fun skuDialog(add: Boolean): android.view.View {
        val detail = AppDriver.open(millis = 2000) { MallGoodDetailActivity.start(it, 101) }
        AppDriver.tap(detail.window.decorView, if (add) R.id.ll_add else R.id.btn_submit)
        AppDriver.settleAndDraw(1000)
        return AppDriver.dialog()!!.window!!.decorView
    }

    @Test
    fun orderNeedsAnAddressThenItsWeChatPaymentStaysUnpaid() {
        // Buy now from the SKU dialog, with no address saved, because the reset cleared them.
        clickInRow(skuDialog(false), 0, R.id.btn_submit)
        AppDriver.settleAndDraw(1000)
        val order = AppDriver.top()
        assertTrue(order.javaClass.name, order is MallShopOrderSubmitActivity)
        AppDriver.tap(order.window.decorView, R.id.btn_submit)
        // Submitting without an address is refused with the select-address message.
        assertEquals(order.getString(R.string.app_select_address), ShadowToast.getTextOfLatestToast())
        order.finish()
        // Adds an address through the list, then starts a second buy so the submit screen has one
        // to use.
        addAddress(openAddresses(), "科技园南路88号")
        clickInRow(skuDialog(false), 0, R.id.btn_submit)
        AppDriver.settleAndDraw(1000)
        val submit = AppDriver.top() as MallShopOrderSubmitActivity
        assertTrue(shown(submit).toString(), shown(submit).any { it.contains("碳素直柄路亚竿2.1米") })
        AppDriver.tap(submit.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(1000)
        // the order is placed, and the WeChat stand-in never pays it
        assertEquals(1, server.store().all("p/order").size)
        assertEquals(submit.getString(R.string.share_wx_not), ShadowToast.getTextOfLatestToast())
        // back on the screen, the order's status says unpaid: the failure page opens
        AppDriver.controllers.last { it.get() === submit }.pause().resume()
        AppDriver.settleAndDraw(1000)
        val result = AppDriver.top()
        assertTrue(result.javaClass.name, result is ShowPublishSuccessActivity)
        // Both extras are read with defaults that fail the check if the extra is missing: FLAG 0
        // and STATUS true.
        assertEquals(27, result.intent.getIntExtra("FLAG", 0))
        assertFalse(result.intent.getBooleanExtra("STATUS", true))
    }

    @Test
    fun theCountBoughtReachesTheOrderPreviewAndAnOrderLineShowsItsCount() {
        // bought three at once: the preview is asked for three
        val submit = AppDriver.open { MallOrderSubmitActivity.start(it, 101, 1011, null, null, quantity = 3) }
        assertTrue(submit.javaClass.name, submit is MallOrderSubmitActivity)
        // The type line must begin with 数量:3 and a space, showing that the quantity of 3 reached
        // the preview.
        assertTrue(submit.findViewById<TextView>(R.id.tv_type).text.toString(), submit.findViewById<TextView>(R.id.tv_type).text.startsWith("数量:3 "))
        // a shop order's goods row shows the count of its cart line
        val line = ShopCartItemBean(prodName = "碳素直柄路亚竿2.1米", skuName = "2.1米 ML调", prodCount = 3)
        // The adapter is built and bound by hand, outside any screen's list, with one group that
        // holds one cart line.
        val adapter = MallShopOrderAdapter(submit, mutableListOf(ShopCartItemDiscountsBean(shopCartItems = listOf(line))))
        // This RecyclerView with a layout manager is made only to serve as the parent for
        // onCreateViewHolder.
        val list = RecyclerView(submit).apply { layoutManager = LinearLayoutManager(submit); this.adapter = adapter }
        // The view type is taken from position 0, so the holder has the layout the adapter uses
        // for that line.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The count and the SKU name share one text: 数量:3 followed by the SKU name.
        assertEquals("数量:3 2.1米 ML调", holder.getView<TextView>(R.id.tv_type).text.toString())
    }
}
