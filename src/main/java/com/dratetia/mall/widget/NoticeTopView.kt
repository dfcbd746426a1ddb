/*
 * Inflates a notice header layout whose four clickable rows open the system notices screen, the
 * platform message web page, the fish page and the product feedback screen, and exposes setters
 * that fill each row's text and show or hide the order and feedback badges. Every child view is
 * found lazily and cached on first use, so the layout must be inflated before any of those
 * properties is read. The constructor therefore inflates first and only then wires click listeners
 * and hides both badges.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.config.AppLinks
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishWarnBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mine.MyNoticeSystemActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackActivity
import log.Logger

class NoticeTopView : FrameLayout{
    constructor(context: Context):this(context, null)
    constructor(context: Context, attr: AttributeSet?):this(context, attr,0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int):super(context, attr,defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.widget_notice_top, this, true)
        rlSystem.setOnClickListener {
            context.goto(MyNoticeSystemActivity::class.java)
        }
        rlOrder.setOnClickListener {
            MallWebActivity.start(context, AppLinks.messagePlatformUrl)
        }
        rlFishAlert.setOnClickListener {
            // The user is read when the row is clicked, not when the view is built, so a null user
            // passes a null id to the fish page.
            val bean = UserRepository.getUser()
            MyFishActivity.start(context, bean?.userId)
        }

        rlGoodsFeedback.setOnClickListener {context.goto(ProdFeedbackActivity::class.java)}
        // Both badges start hidden and appear only after setOrder or the Int overload of
        // setGoodFeedBack gets a count above zero.
        tvOrderNotice.gone()
        tvGoodsFeedbackNotice.gone()
    }

    private val rlSystem : View by lazy { findViewById(R.id.rl_system) }
    private val rlOrder by lazy { findViewById<View>(R.id.rl_order) }
    private val rlFishAlert by lazy { findViewById<View>(R.id.rl_fish_alert) }
    private val rlGoodsFeedback by lazy { findViewById<View>(R.id.rl_goods_feedback) }
    private val tvGoodsFeedback by lazy { findViewById<TextView>(R.id.tv_goods_feedback_info) }
    private val tvSystemInfo by lazy { findViewById<TextView>(R.id.tv_system_info) }
    private val tvOrderInfo by lazy { findViewById<TextView>(R.id.tv_order_info) }
    private val tvFishAlertInfo by lazy { findViewById<TextView>(R.id.tv_fish_alert_info)}

    private val tvOrderNotice by lazy { findViewById<View>(R.id.tv_order_notice)}
    private val tvGoodsFeedbackNotice by lazy { findViewById<View>(R.id.tv_goods_feedback_notice)}

    fun setFishWarn(bean:FishWarnBean?){
        // A count of 3 shows the warning string formatted with "3", while a null bean, a null
        // count, 0 or a negative count shows the empty-message string.
        if(bean?.warnCount != null && bean?.warnCount?:0 > 0){
            tvFishAlertInfo.text = context.getString(R.string.notice_warn_count, (bean.warnCount?:0).toString())
        }else{
            tvFishAlertInfo.text = resources.getString(R.string.system_msg_empty)
        }
    }

    /**
     * A null or empty value leaves the previous text unchanged, unlike setGoodFeedBack, which
     * resets its row to the empty message.
     */
    fun setSystem(s:String? = null){
        if(!TextUtils.isEmpty(s)){
            tvSystemInfo.text = s
        }
    }

    fun setGoodFeedBack(s: String? =  null){
        if(TextUtils.isEmpty(s)) {
            tvGoodsFeedback.text = resources.getString(R.string.system_msg_empty)
        }else{
            tvGoodsFeedback.text = s
        }
    }

    /**
     * This overload only toggles the badge and never touches the feedback text.
     */
    fun setGoodFeedBack(count:Int? = null){
        if (count != null && count > 0) {
            tvGoodsFeedbackNotice.visible()
        } else{
            tvGoodsFeedbackNotice.gone()
        }
    }

    fun setOrder(notifyNum:Int? = null){
        // Any exception is only logged at debug level and swallowed, so the text and badge can be
        // left out of step.
        try {
            // For example, 5 sets the order text from the format string with "5" and shows the
            // badge, while null or 0 restores the empty message and hides it.
            if (notifyNum != null && notifyNum > 0) {
                tvOrderInfo.text =  context.getString(R.string.system_order_notice, notifyNum.toString())
                tvOrderNotice.visible()
            } else{
                tvOrderInfo.text = resources.getString(R.string.system_msg_empty)
                tvOrderNotice.gone()
            }
        }catch (e:Exception){
            Logger.d(e.message)
        }
    }

}
