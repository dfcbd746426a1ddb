/*
 * Collects a merchant's sign-up application: a license image, two ID card images, a merchant name,
 * a shop name, a phone number and a set of platform brands. Each picked image shows as a preview
 * at once and uploads in the background, and the upload callback stores the returned URL in that
 * slot's UploadImageBean. Brands come back from the brand selection screen through a
 * MallBizApplyEvent on the EventBus. On submit, the form is validated in a fixed order and each
 * image URL is cut down to its path. The brands are saved first, then the application, and the
 * activity moves to the account process screen only when both calls succeed.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mallbiz.MallBizApplyParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandBean
import com.dratetia.mall.databinding.ActivityMallBizApplyBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.widget.EmojiFilter

import com.dratetia.mall.event.mall.MallBizApplyEvent

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import screen.ScreenUtils
import log.Logger

class MallBizApplyActivity:BaseActivity<ActivityMallBizApplyBinding>() {
    /**
     * Each slot's bean is replaced when a new image is picked, and the upload callback fills in
     * uploadedImagePath; submitApply reads only that field.
     */
    private var cardOneBean: UploadImageBean = UploadImageBean()//身份证正面
    private var cardTwoBean: UploadImageBean = UploadImageBean()//身份证反面
    private var licenseBean: UploadImageBean = UploadImageBean()//营业执照

    @ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }

    @ViewModel
    private val commonViewModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }
    /**
     * Filled by onEvent, sent to saveSignBrand, and serialized back to the brand screen when it is
     * reopened.
     */
    private var signBrandBean: MallBizSignBrandBean=MallBizSignBrandBean()
    override fun initView() {
        super.initView()
        // The top shape view's height is the status bar height plus 44pt and 53pt, converted to
        // pixels for this context.
        mViewBinding.shapeViewTop.layoutParams.height =
            ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this,44f) + AutoSizeUtils.pt2px(this,53f)
        mViewBinding.titleBar.setTitle(getString(R.string.mall_biz_apply_title))
        // LengthFilter(10) caps input at 10 characters, so the later upper-bound check in
        // submitApply only repeats it.
        mViewBinding.etUsername.filters= arrayOf(InputFilter.LengthFilter(10), EmojiFilter(this))
        mViewBinding.etShopName.filters=arrayOf(InputFilter.LengthFilter(10), EmojiFilter(this))
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.transparentBg()
        mViewBinding.btnSubmit.setOnClickListener {
            submitApply()
        }
        mViewBinding.llSginBrand.setOnClickListener {
            openSignBrandSelect()
        }
        mViewBinding.tvUploadImg.setOnClickListener {
            selectLicense()
        }
        mViewBinding.rlCardOne.setOnClickListener {
            selectCardOne()
        }
        mViewBinding.rlCardTow.setOnClickListener {
            selectCardTwo()
        }
    }

    // first "/" after the scheme and host part of the url
    private fun indexOfPathSegment(url:String?):Int{
        return url?.indexOf("/", 8)?:0
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * problem at a time.
     */
    private fun submitApply() {
        val params= MallBizApplyParams()
        val licensePath=licenseBean.uploadedImagePath
        val cardOnePath=cardOneBean.uploadedImagePath
        val cardTwoPath=cardTwoBean.uploadedImagePath
        if(TextUtils.isEmpty(licensePath)){
            toastShort(getString(R.string.mall_biz_upload_logo))
            return
        }

        val userName=mViewBinding.etUsername.text.toString()
        if(TextUtils.isEmpty(userName.trim())){
            toastShort(getString(R.string.mall_biz_username_hint))
            return
        }
        // The emptiness check uses the trimmed text but the length check does not, so " a" passes
        // with length 2.
        if(userName.length<2||userName.length>10){
            toastShort(getString(R.string.mall_biz_apply_user_name_error))
            return
        }
        val shopName=mViewBinding.etShopName.text.toString()
        if(TextUtils.isEmpty(shopName.trim())){
            toastShort(getString(R.string.mall_biz_name_hint))
            return
        }
        if(shopName.length<2||shopName.length>10){
            toastShort(getString(R.string.mall_biz_apply_shop_error))
            return
        }

        val mobile=mViewBinding.etMobile.text.toString()
        if(TextUtils.isEmpty(mobile.trim())){
            toastShort(getString(R.string.mall_biz_mobile_hint))
            return
        }
        // Any number that isChinaPhoneLegal rejects stops submission here.
        if(!mobile.isChinaPhoneLegal()){
            toastShort(getString(R.string.app_mobile_error))
            return
        }
        if(TextUtils.isEmpty(cardOnePath)){
            toastShort(getString(R.string.business_apply_null_fronofidcard))
            return
        }
        if(TextUtils.isEmpty(cardTwoPath)){
            toastShort(getString(R.string.business_apply_null_reverseofidcard))
            return
        }
        // The brand is required through the label text, which only onEvent sets; an empty event
        // list leaves it "" and blocks submission.
        if(TextUtils.isEmpty(mViewBinding.tvSignBrand.text.toString())){
            toastShort(getString(R.string.mall_biz_apply_brand_null))
            return
        }
            // Sends only the path part of the uploaded URL as shopLogo, dropping the scheme and
            // host.
            licensePath?.substring(indexOfPathSegment(licensePath),licensePath.length).also { params.shopLogo = it }
        params.merchantName=userName
        params.shopName=shopName
        params.tel=mobile

        params.identityCardFront=cardOnePath?.substring(indexOfPathSegment(cardOnePath),cardOnePath.length)
        params.identityCardLater=cardTwoPath?.substring(indexOfPathSegment(cardTwoPath),cardTwoPath.length)
        // Disabled to block repeat submits; saveSignInfo or saveDetail re-enables it when either
        // call reports failure.
        mViewBinding.btnSubmit.disable()
        saveSignInfo(params)

    }

    /**
     * finish() does not end this method, so goto still starts the next screen while this one
     * closes.
     */
    private fun goToAccountProcess() {
        finish()
        goto(MallBizAccountProcessActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from creation to destruction, so a MallBizApplyEvent posted while
        // the brand screen is in front still reaches this activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallBizApplyEvent) {
        Logger.log("商城商家 申请入驻 接收Event ${event.list?.size}")
        // A null list is ignored and keeps the previous selection.
        if (event.list != null) {
            signBrandBean.platformBrandList = event.list
            // Joins the brand names with a trailing space; brands A and B give "A B ".
            var brandName=StringBuffer()
            signBrandBean.platformBrandList?.let {
                it.forEach {
                    brandName.append(it.name)
                    brandName.append(" ")
                }
            }
            mViewBinding.tvSignBrand.visible()
            mViewBinding.tvSignBrand.text = brandName.toString()
        }
    }

    /**
     * With no current selection the brand screen opens empty; otherwise the list is passed as a
     * JsonUtil JSON string.
     */
    private fun openSignBrandSelect(){
        if (signBrandBean.platformBrandList.isNullOrEmpty()) {
            MallBizSignBrandActivity.start(this)
        } else {
            MallBizSignBrandActivity.start(this, JsonUtil.toJSONString(signBrandBean.platformBrandList))
        }
    }

    companion object{
        /**
         * The nullable flag travels in the "FLAG" extra.
         */
        fun start(context: Context, flag:Boolean?){
            val i= Intent(context, MallBizApplyActivity::class.java)
            i.putExtra("FLAG",flag)
            context.startActivity(i)
        }

        /**
         * These values key both branches of handleUploadResult and match the codes in the
         * selectImages doc comment.
         */
        const val TYPE_CARD_ONE=1
        const val TYPE_CARD_TWO=3
        const val TYPE_LICENSE=2
    }
    /***
     * @param type 1->身份证正面 3->身份证反面 2->营业执照
     */
    private fun selectImages(type:Int) {
        // Each picked item is handled in turn, so if several are returned for one slot, the last
        // one overwrites the slot's bean.
        selectPicture(this, false) {
            it.forEach {
                val path = PictureUtils.getFilePath(it)!!
                handleUploadResult(type,path)
            }
        }
    }

    /**
     * Works in two phases: it shows the local preview right away, then uploads to the "mallAudit"
     * target and updates the slot when the callback arrives.
     */
    private fun handleUploadResult(type:Int,path:String){

        when(type){
            TYPE_CARD_ONE -> {
                // A fresh bean replaces the old one before the upload starts, so an earlier result
                // for this slot no longer counts.
                cardOneBean=UploadImageBean(path)
                mViewBinding.llCardOneHint.gone()
                mViewBinding.tvIdCardOne.visible()
                mViewBinding.tvIdCardOne.text=getString(R.string.app_upload)
                Glide.with(this).load(path).into(mViewBinding.ivCardOne)

            }
            TYPE_CARD_TWO -> {
                mViewBinding.llCardOneTowHint.gone()
                mViewBinding.tvIdCardTow.visible()
                mViewBinding.tvIdCardTow.text=getString(R.string.app_upload)
                cardTwoBean = UploadImageBean(path)
                Glide.with(this).load(path).into(mViewBinding.ivCardTow)
            }
            TYPE_LICENSE -> {
                mViewBinding.tvLicense.visible()
                mViewBinding.tvLicense.text=getString(R.string.app_upload)
                licenseBean = UploadImageBean(path)
                Glide.with(this).load(path).into(mViewBinding.ivImg)
            }
        }
        // The callback writes to the slot's field at the time it runs, not to the bean created
        // above.
        commonViewModel.uploadImage("mallAudit", path,
            callback = {url->
                when(type){
                    TYPE_CARD_ONE -> {
                        cardOneBean.uploadedImagePath = url
                        // An empty URL counts as a failed upload: upload becomes 2 and the status
                        // text shows the error. Otherwise upload becomes 1 and the status text is
                        // hidden.
                        if (TextUtils.isEmpty(cardOneBean.uploadedImagePath)) {
                            cardOneBean.upload = 2
                            mViewBinding.tvIdCardOne.text = getString(R.string.app_upload_error)
                        } else {
                            mViewBinding.tvIdCardOne.gone()
                            cardOneBean.upload = 1
                        }
                    }
                    TYPE_CARD_TWO -> {
                        cardTwoBean.uploadedImagePath = url
                        if (TextUtils.isEmpty(cardTwoBean.uploadedImagePath)) {
                            cardTwoBean.upload = 2
                            mViewBinding.tvIdCardTow.text = getString(R.string.app_upload_error)
                        } else {
                            mViewBinding.tvIdCardTow.gone()
                            cardTwoBean.upload = 1
                        }
                    }
                    TYPE_LICENSE -> {
                        licenseBean.uploadedImagePath = url
                        if (TextUtils.isEmpty(licenseBean.uploadedImagePath)) {
                            licenseBean.upload=2
                            mViewBinding.tvLicense.text=getString(R.string.app_upload_error)
                        } else {
                            mViewBinding.tvLicense.gone()
                            licenseBean.upload=1
                        }
                    }
                }
            }
        )
}

    private fun selectCardOne(){
        selectImages(TYPE_CARD_ONE)
    }
    private fun selectCardTwo(){
        selectImages(TYPE_CARD_TWO)
    }
    private fun selectLicense(){
        selectImages(TYPE_LICENSE)
    }

    private fun saveDetail(params: MallBizApplyParams) {
        // This runs only after the brands saved successfully. True leaves for the account process
        // screen; false re-enables submit so the user can retry.
        mallBizViewModel.applyRefund(params, callback = {
            if (it) {
                goToAccountProcess()
            } else {
                mViewBinding.btnSubmit.enable()
            }
        })
    }

    /**
     * Brands are saved before the application details, and the details call is made only when this
     * one reports true.
     */
    private fun saveSignInfo(params: MallBizApplyParams) {
        mallBizViewModel.saveSignBrand(
            signBrandBean,
            callback = {
                if (it) {
                    saveDetail(params)
                } else {
                    mViewBinding.btnSubmit.enable()
                }
            })
    }
}
