/*
 * Shows a result page where btnCancel opens FishPublishActivity with the passed JSON and btnSubmit
 * just closes. When the PARAMS JSON is present and does not contain "{}", it is parsed into a
 * FishDetailBean and an image button leading to MyFishImgActivity is shown. Otherwise that button
 * is hidden.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.databinding.ActivitySuccessCommonGoBinding
import com.dratetia.mall.util.JsonUtil

class GoCommonSuccessActivity : BaseActivity<ActivitySuccessCommonGoBinding>() {

    companion object {
        fun start(context: Context, flag: Int? = null, params: String? = null) {
            val intent = Intent(context, GoCommonSuccessActivity::class.java)
            intent.putExtra("FLAG", flag)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    //从哪里进入来的
    private val activityFlag by lazy { intent.getIntExtra("FLAG", -1) }
    private val jsonParams by lazy { intent?.getStringExtra("PARAMS") }


    override fun initView() {
        super.initView()

        mViewBinding.btnCancel.setOnClickListener { jumpToPublish() }
        mViewBinding.btnSubmit.setOnClickListener { closePage() }
        // Any PARAMS string that contains "{}" is handled like a missing one, so the image button
        // is hidden.
        if(!jsonParams.isNullOrEmpty() && !jsonParams.orEmpty().contains("{}")){
            val bean = JsonUtil.parseObject(jsonParams.orEmpty(), FishDetailBean::class.java)
            // An imgType of 2 also hides the publish button; a null bean leaves it visible.
            if(bean?.imgType == 2){
                mViewBinding.btnCancel.gone()
            }
            mViewBinding.btnImg.visible()
            mViewBinding.btnImg.setOnClickListener { MyFishImgActivity.start(this, jsonParams!!) }
        }else{
            mViewBinding.btnImg.gone()
        }

        hideCancelForFlag()
    }

    private fun hideCancelForFlag() {
        // This runs after the JSON check, so a flag of 15 hides the publish button whatever the
        // params hold.
        if(activityFlag == 15){
            mViewBinding.btnCancel.gone()
        }
    }

    private fun jumpToPublish() {
        FishPublishActivity.start(this, jsonParams)
        finish()
    }

    private fun closePage() {
        finish()
    }
}
