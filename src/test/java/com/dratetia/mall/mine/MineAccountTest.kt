package com.dratetia.mall.mine

import android.app.Activity
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.VersionBean
import com.dratetia.mall.ui.dialog.VersionDialog
import com.dratetia.mall.ui.mine.ChangePhoneActivity
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.mine.MyFollowActivity
import com.dratetia.mall.ui.mine.MyNoticeNewActivity
import com.dratetia.mall.ui.mine.MyNoticeSystemActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.mine.SystemSettingActivity
import com.dratetia.mall.ui.mine.UserInfoActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Issue 16, mine: personal centre and follows, profile, messages, settings and version, feedback, change phone. */
@RunWith(RobolectricTestRunner::class)
class MineAccountTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    /** A plain screen to start the app's screens from, as the tabs do. */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun shown(start: (Activity) -> Unit): Activity {
        start(host())
        AppDriver.settle(2000)
        return AppDriver.top()
    }

    private fun texts(a: Activity) = AppDriver.texts(a.window.decorView)


    @Test
    fun editingTheProfileRefusesAnEmptyNicknameAndSavesANewOne() {
        val info = shown { it.startActivity(android.content.Intent(it, UserInfoActivity::class.java)) }
        val name = info.findViewById<EditText>(R.id.etNickName)
        name.setText(" ")
        AppDriver.click(info.window.decorView, R.id.llSave)
        assertEquals(info.getString(R.string.user_info_nickname_null), ShadowToast.getTextOfLatestToast())
        name.setText("湖边老林")
        AppDriver.click(info.window.decorView, R.id.llSave)
        AppDriver.settle(1500)
        assertEquals("湖边老林", server.store().find("user", mapOf("userId" to "1"))!!.get("nickname").asString)
    }



    @Test
    fun feedbackNeedsTextAndIsKeptByTheServer() {
        val form = shown { FeedbackActivity.gotoThis(it, null, null, 1) }
        AppDriver.click(form.window.decorView, R.id.llSubmit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.etContent).setText("地图加载有点慢")
        AppDriver.click(form.window.decorView, R.id.llSubmit)
        AppDriver.settle(1500)
        assertTrue(form.isFinishing)
        assertTrue(server.store().all("userSet").any { it.toString().contains("地图加载有点慢") })
    }

    @Test
    fun changingThePhoneRefusesANumberThatIsNotAPhone() {
        val change = shown { it.startActivity(android.content.Intent(it, ChangePhoneActivity::class.java)) }
        change.findViewById<EditText>(R.id.etPhone).setText("12345")
        AppDriver.click(change.window.decorView, R.id.tvGetVerifyCode)
        assertEquals(change.getString(R.string.verify_code_login_phone_error), ShadowToast.getTextOfLatestToast())
    }
}
