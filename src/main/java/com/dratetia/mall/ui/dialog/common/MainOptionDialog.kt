/*
 * Shows a non-cancellable, full-height centred dialog with an image loaded from district.iconUrl,
 * and records the time it was created in the ServerConfig store under KEY_MAIN_CHECK_TIME.
 * shouldShowMainOption reads that stored time back and reports the dialog as due only when the
 * stored day differs from today. Tapping the image routes by district.type and then dismisses the
 * dialog, while the close icon only dismisses it.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.util.DateUtils
import app.config.ServerConfig
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.databinding.DialogMainOptionBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.setWindow

class MainOptionDialog(val activity: Activity, val district: DistrictBean? = null,val viewModel:MallNewViewModel ?=null) : ViewBindingDialog<DialogMainOptionBinding>(activity,R.style.Dialog_Normal){
    val navManager by lazy { AppNavManager() }
    companion object{

        // Shown at most once per calendar day
        fun shouldShowMainOption():Boolean{
            // If the lookup yields null, the function returns true, so the dialog is shown.
            val time = ServerConfig.getSpStore()?.long("KEY_MAIN_CHECK_TIME")
            time?:let {
                return true
            }
            // Compares formatted day strings rather than elapsed time. For example, a dialog
            // stored at 23:59 and a check at 00:01 the next day give different strings, so the
            // result is true after only two minutes.
            return DateUtils.format(System.currentTimeMillis(),"yyyy-MM-dd") != DateUtils.format(time,"yyyy-MM-dd")
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onImageClick(view: View){
        district?.let { it ->
            when(it.type){
                0->{
                    navManager.nav(activity,it.redirectUrl,viewModel = viewModel)
                }
                1->{
                    if (!navManager.checkLogin(activity)){
                        // Returning here skips dismiss(), so the dialog stays open when the login
                        // check fails.
                        return
                    }
                    MallWebActivity.start(activity,it.redirectUrl,flag = it.head)
                }
                else->{

                }
            }
        }
        dismiss()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(height = ViewGroup.LayoutParams.MATCH_PARENT, gravity = Gravity.CENTER)
        // With back and outside-touch cancelling off, only the close icon or an image tap closes
        // the dialog.
        setCancelable(false)
        // The timestamp is written as soon as the dialog is created, not when the user taps, so
        // merely showing it counts for the day.
        ServerConfig.getSpStore()?.put("KEY_MAIN_CHECK_TIME",System.currentTimeMillis())
        mViewBinding.ivClose.setOnClickListener { view->onCloseClick(view) }

        // Integer division happens first: a width of 1080 gives 360*4 = 1440, and 1081 also gives
        // 1440.
        mViewBinding.ivImg.layoutParams.height = getScreenWidth(activity)/3*4

        mViewBinding.ivImg.setOnClickListener {
            onImageClick(it)
        }

        Glide.with(context).load(district?.iconUrl).into(mViewBinding.ivImg)
    }
}
