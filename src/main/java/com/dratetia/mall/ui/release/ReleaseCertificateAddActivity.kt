/*
 * Shows a certificate page for one assisted record passed in as JSON. If the record is unsigned,
 * the button collects a signature and submits it; if it is already signed, the button saves an
 * image of the certificate to the gallery. start serializes the record into the "PARAMS" extra,
 * and initData parses it back, binds it and wires the button. A successful submit posts a
 * ReleaseEvent with the updated record and closes the page.
 */
package com.dratetia.mall.ui.release

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.databinding.ActivityReleaseCertificateAddBinding
import com.dratetia.mall.mvvm.viewmodel.ReleaseViewModel
import com.dratetia.mall.util.convertViewToBitmap
import com.dratetia.mall.util.saveBitmapToGallery
import com.dratetia.mall.util.JsonUtil

import mall.release.certificate.ReleaseCertificateDialog

import com.dratetia.mall.event.release.ReleaseEvent

import timber.log.Timber

import org.greenrobot.eventbus.EventBus

//添加证书  --助种员发证页面
class ReleaseCertificateAddActivity : BaseActivity<ActivityReleaseCertificateAddBinding>() {

    /**
     * Lazy, so the extra is read on first use in initData, not at construction.
     */
    private val params: String? by lazy { intent.getStringExtra("PARAMS") }
    @ViewModel
    private val releaseViewModel: ReleaseViewModel by lazy { ViewModelProvider(this).get(ReleaseViewModel::class.java) }
    private var assistedBean: ReleaseAssistedBean? = null

    /**
     * Set by bindAssistedBean and read on every button tap to pick between signing and saving.
     */
    private var needSign = true

    companion object {
        fun start(context: Context, assistedBean: ReleaseAssistedBean) {
            val intent = Intent(context, ReleaseCertificateAddActivity::class.java)
            intent.putExtra("PARAMS", JsonUtil.toJSONString(assistedBean))
            context.startActivity(intent)
        }
    }

    private fun bindAssistedBean(assistedBean: ReleaseAssistedBean?) {
        // TextUtils.isEmpty treats null and "" alike, so a missing sign and an empty sign both
        // leave needSign true.
        if (!TextUtils.isEmpty(assistedBean?.sign)) {
            needSign = false
            mViewBinding.btnSubmit.text = getString(R.string.save_release_certificate)
        } else {
            needSign = true
        }
        mViewBinding.releaseCertificateView.setData(assistedBean)
        mViewBinding.viewCon.setData(assistedBean)
    }



    override fun initData() {
        // The dialog callback writes name and gender into this same object before submitting it.
        assistedBean = JsonUtil.parseObject(params, ReleaseAssistedBean::class.java)
        bindAssistedBean(assistedBean)
        mViewBinding.btnSubmit.setOnClickListener {
            if (needSign) {
                ReleaseCertificateDialog(this) { name: String, gender: Int ->
                    assistedBean!!.sign = name
                    assistedBean!!.sex = gender
                    saveAssistedCert(assistedBean!!)
                }.show()
            }else{
                loadingDialog.show()
                // Capture and save run on the click itself, between showing and dismissing the
                // loading dialog.
                saveBitmapToGallery(this, captureShareBitmap())
                loadingDialog.dismiss()
            }
        }
    }

    fun captureShareBitmap () : Bitmap{
        return convertViewToBitmap(mViewBinding.rlShare,resources.getColor(R.color.black) )
    }
     private fun saveAssistedCert(assistedBean: ReleaseAssistedBean) {
        // Re-enabled in the callback whatever the result, so a failed submit leaves the page open
        // for another try.
        disable(mViewBinding.btnSubmit)
        releaseViewModel.submit(assistedBean) {
            enable(mViewBinding.btnSubmit)
            if (it) {
                Timber.d("添加证书 发送Event刷新回调")
                // The event carries the record with the sign and sex just entered.
                EventBus.getDefault().post(ReleaseEvent(assistedBean))
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
    }
}
