/*
 * Hosts a GoFragment built from the ID extra, in a page with a close button and a spacer sized to
 * the status bar. startWithAlert first shows GoStartInfoDialog when the stored KEY_GO_ALERT value
 * is 0, and launches the page and runs the callback only after that dialog is dismissed. When the
 * activity is destroyed it calls GoStartService.refreshDuration.
 */
package com.dratetia.mall.ui.go

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import app.config.ServerConfig
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityGoBinding
import ui.dialog.GoStartInfoDialog
import com.dratetia.mall.ui.go.fragment.GoFragment
import com.dratetia.mall.ui.go.service.GoStartService
import screen.ScreenUtils

class GoActivity : BaseActivity<ActivityGoBinding>() {

    companion object {
        fun start(context: Context, id: Int? = null) {
            val intent = Intent(context, GoActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }

        fun startWithAlert(activity: Activity, id: Int? = null, callback: (()->Unit)? = null){
            // If spStore is null, the comparison is false, so the page opens directly without the
            // dialog.
            if(ServerConfig.spStore?.int("KEY_GO_ALERT", 0) == 0){
                GoStartInfoDialog(activity).apply {
                    setOnDismissListener {
                        start(activity, id)
                        callback?.invoke()
                    }
                }.show()
            }else{
                start(activity, id)
                callback?.invoke()
            }
        }
    }

    /**
     * Falls back to -1 when no ID was put in the intent.
     */
    private val punId by lazy { intent.getIntExtra("ID", -1) }
    private val fragment by lazy { GoFragment.newInstance(punId) }

    override fun initView() {
        super.initView()

        mViewBinding.rlClose.setOnClickListener { finish() }
        mViewBinding.viewTop.layoutParams.height = ScreenUtils.getStatusBarHeight(activity)

        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        GoStartService.refreshDuration(this)
    }
}
