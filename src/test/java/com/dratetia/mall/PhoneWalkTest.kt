package com.dratetia.mall

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The way in by touch on a phone of 360 by 740 dp, from the launcher: the policy dialog, the guest's mine tab, the sign-in
 * screen, the code login, each main tab and a row of the square's list. On each, every shown control with a click handler has a size,
 * lies in the window (or in a list, scroll view or pager that a finger can scroll) and takes a finger at its middle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The walk leaves the screens it opened, and the location stand-in's singleton keeps this test's app context,
     * whose device fix it reads: the next test class starts from neither.
     */
    @After fun leave() {
        AppDriver.reset()
        com.tencent.map.geolocation.TencentLocationManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName

    private val firstTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    private val targetChild by lazy { Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true } }

    /** The view that takes a finger-down at (x, y) of [root]'s window (the down is cancelled after). */
    private fun taker(root: View, x: Float, y: Float): View {
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        var v = root
        while (v is ViewGroup) v = targetChild.get(firstTarget.get(v) ?: break) as View
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_CANCEL, x, y, 0))
        return v
    }

    /** Whether [v] holds [took], the view that a finger took. */
    private fun holds(v: View, took: View) = generateSequence(took) { it.parent as? View }.any { it === v }

    private fun rectOf(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun scrolls(v: View) = v is android.widget.ScrollView || v is android.widget.HorizontalScrollView ||
        v is androidx.core.widget.NestedScrollView || v is androidx.recyclerview.widget.RecyclerView || v is android.widget.AbsListView ||
        v is androidx.viewpager.widget.ViewPager || v is android.webkit.WebView

    /**
     * The controls under [root] (laid out at the window's size) that have no size, lie outside the window, or whose
     * finger another view takes. One outside the part of its list, scroll view or pager that shows is left out: a
     * finger scrolls it in.
     */
    private fun faults(root: View): List<String> {
        root.requestLayout()
        AppDriver.settleAndDraw(300)
        val window = Rect(0, 0, root.width, root.height)
        val controls = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners()) controls += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val out = mutableListOf<String>()
        for (v in controls) {
            val r = rectOf(v)
            if (r.isEmpty) { out += "${name(v)} is ${v.width}x${v.height} px"; continue }
            val x = r.exactCenterX(); val y = r.exactCenterY()
            if (generateSequence(v.parent as? View) { it.parent as? View }.any { scrolls(it) && !rectOf(it).contains(x.toInt(), y.toInt()) }) continue
            if (!window.contains(x.toInt(), y.toInt())) { out += "${name(v)} lies off the screen at ${r.toShortString()}"; continue }
            val took = taker(root, x, y)
            if (!holds(v, took)) out += "${name(v)} at ${r.toShortString()}: a finger there lands on ${name(took)}"
        }
        return out
    }

    private fun assertUsable(what: String, root: View) = faults(root).let { assertTrue("$what: $it", it.isEmpty()) }

    /** A finger tap at the middle of [v], which must take it. */
    private fun touch(v: View) {
        val r = rectOf(v)
        val took = taker(v.rootView, r.exactCenterX(), r.exactCenterY())
        assertTrue("${name(v)} at ${r.toShortString()}: a finger there lands on ${name(took)}", holds(v, took))
        AppDriver.touch(v)
        AppDriver.settle(2000)
    }

    @Test
    fun eachControlOnTheWayInHasASizeLiesOnTheScreenAndTakesAFinger() {
        AppDriver.reset()
        UserRepository.logout()
        AppDriver.launch()
        val policy = AppDriver.dialog()!!.window!!.decorView
        assertUsable("policy dialog", policy)
        touch(policy.findViewById(R.id.llAgree))
        val ask = AppDriver.top()   // a guest not asked to sign in for three days is asked once, and goes back to browse
        assertTrue("top is ${ask.javaClass.name}", ask is WechatLoginActivity)
        touch(ask.findViewById(R.id.rb_back))
        val main = AppDriver.top() as MainActivity
        touch(main.findViewById<View>(R.id.ll_bottom).findViewById(R.id.llMine))
        assertUsable("guest's mine tab", main.window.decorView)
        touch(main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_MINE")!!.requireView().findViewById(R.id.ll_head))
        val signIn = AppDriver.top()
        assertTrue("top is ${signIn.javaClass.name}", signIn is WechatLoginActivity)
        assertUsable("sign-in", signIn.window.decorView)
        touch(signIn.findViewById(R.id.ll_other_login))
        val codeLogin = AppDriver.top()
        assertTrue("top is ${codeLogin.javaClass.name}", codeLogin is VerifyCodeLoginActivity)
        assertUsable("code login", codeLogin.window.decorView)
        codeLogin.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        codeLogin.findViewById<EditText>(R.id.etVerifyCode).setText("123456")
        touch(codeLogin.findViewById(R.id.llAgreement))
        touch(codeLogin.findViewById(R.id.llLoginOrRegister))
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() === main && UserRepository.isLogin())
        val bar = main.findViewById<View>(R.id.ll_bottom)
        for (tab in listOf(R.id.llPun, R.id.llFish, R.id.llOption, R.id.llMine, R.id.ll_show).map { bar.findViewById<View>(it) }) {
            touch(tab)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { assertUsable("dialog on ${name(tab)}", it.window!!.decorView); it.dismiss() }
            assertUsable("tab ${name(tab)}", main.window.decorView)
        }
        touch(AppDriver.rows(main.window.decorView).first { (it.parent as View).id == R.id.rv_list && it.isShown && it.hasOnClickListeners() && rectOf(it.parent as View).contains(rectOf(it).centerX(), rectOf(it).centerY()) })
        assertTrue("the row opened nothing", AppDriver.top() !== main)
        assertUsable(AppDriver.top().javaClass.simpleName, AppDriver.top().window.decorView)
    }
}
