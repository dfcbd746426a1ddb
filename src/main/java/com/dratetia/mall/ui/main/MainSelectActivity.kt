/*
 * A selection screen that sends the user to one of several publishing or browsing screens and
 * closes itself once a choice is made. initView gives the labels a shared typeface and wires each
 * tile. The show, my-fish, CalraRen and punctuation tiles go through setOnClickIfLogin, while the
 * Go, identify and close tiles use plain listeners. The Go and punctuation routes first read an
 * int flag from ServerConfig.sp(). When the flag equals 0 they show a dialog and start the next
 * screen only from its callback. Every route calls finish() after starting its target, so this
 * screen never stays behind the new one.
 */
package com.dratetia.mall.ui.main

import android.content.DialogInterface
import android.view.View
import com.quaromex.klib.extension.goto
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMainSelectBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.CalraRenPublishActivity
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import ui.dialog.GoAlertDialog
import com.dratetia.mall.ui.dialog.pun.PunPublishAuthAlertDialog
import com.quaromex.login.interceptor.setOnClickIfLogin
import app.config.ServerConfig

class MainSelectActivity : BaseActivity<ActivityMainSelectBinding>() {
    override fun initView() {
        super.initView()
        mViewBinding.run {
            val typeface = typefaceAlimamaShuHeiTi(this@MainSelectActivity)
            tvMyFish.typeface = typeface
            tvGo.typeface = typeface
            tvCalraRen.typeface = typeface
            tvPunctuation.typeface = typeface
            tvIdentify.typeface = typeface
            tvShow.typeface = typeface

            tvTitle.typeface = typeface

            rlGo.setOnClickListener { onGoClick(it) }

            rlShow.setOnClickIfLogin(this@MainSelectActivity) {
                goto(PublishShowActivity::class.java)
                finish()
            }

            rlMyFish.setOnClickIfLogin(this@MainSelectActivity) {
                // Passes the current user's id, which is null when UserRepository has no current
                // user. MyFishActivity receives that value unchanged.
                MyFishActivity.start(this@MainSelectActivity, UserRepository.currentUser()?.userId)
                finish()
            }

            llCalraRen.setOnClickIfLogin(activity) {
                activity.goto(CalraRenPublishActivity::class.java)
                finish()
            }

            llIdentify.setOnClickListener { onIdentifyClick(it) }

            llPunctuation.setOnClickIfLogin(activity) {
                // 如果是第一次点击，则弹窗，由弹窗回调执行剩下的代码
                if(ServerConfig.sp()?.int("KEY_PUN_AUTH_PUBLISH_ALERT",0) == 0){
                    // The launch and finish run only when the dialog invokes this callback, so the
                    // selector stays open while the dialog is showing.
                    PunPublishAuthAlertDialog(activity){
                        PunctuationPublishActivity.launch(activity, isAuth = true)
                        finish()
                    }.show()
                }else{
                    PunctuationPublishActivity.launch(activity, isAuth = true)
                    finish()
                }
            }
            rlClose.setOnClickListener { onCloseClick(it) }
        }

    }

    private fun onGoClick(view: View) {
        checkAlertAndGo()
    }
    private fun onIdentifyClick(view: View) {
        activity.goto(IdentifyFishActivity::class.java)
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Runs from the GoAlertDialog dismiss listener, so GoActivity starts whichever way the dialog
     * is closed.
     */
    private fun onAlertDismissed(dialog: DialogInterface) {
        goto(GoActivity::class.java)
        finish()
    }
    /*
    *如果是第一次点击GO
    *则展示弹窗，弹窗关闭之后启动GO;
    *否则直接启动GO
     */
    fun checkAlertAndGo(){
        // True when the stored flag is 0 or absent; if ServerConfig.sp is null the comparison is
        // false, so the dialog is skipped and GoActivity starts directly.
        val isAlerted = ServerConfig.sp()?.int("KEY_GO_ALERT", 0) == 0

        if (isAlerted) {
            GoAlertDialog(this).apply {
                setOnDismissListener {
                    onAlertDismissed(it)
                }
            }.show()
        } else {
            goto(GoActivity::class.java)
            finish()
        }
    }
}
