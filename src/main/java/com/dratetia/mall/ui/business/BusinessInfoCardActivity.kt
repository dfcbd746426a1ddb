/*
 * Shows a business's licence and ID card images and lets the user replace them and resubmit. When
 * the screen opens, it loads the business info for the current user. An observer then fills the
 * three UploadImageBean fields from the server URLs, shows the previews and uses the audit status
 * to decide how the submit button and image taps behave. Picking an image swaps in a bean for the
 * local path, shows it, then uploads it; the upload callback stores the remote path or marks the
 * failure. submit reads the three stored paths, checks them, then sends the update request.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.BusinessParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.databinding.ActivityBusinessInfoCardBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.ui.dialog.group.RejectDialog
import com.quaromex.login.interceptor.setOnClickIfLogin

class BusinessInfoCardActivity : BaseActivity<ActivityBusinessInfoCardBinding>() {

    /**
     * Taken from the "ID" extra and may be null when start is called without an id; it is only
     * passed on as params.businessNo.
     */
    private val businessNo: String? by lazy {
        intent.getStringExtra("ID")
    }

    /**
     * Defaults to true when the extra is missing. When false, setupSubmitButton does nothing, so
     * the three image views never get click listeners.
     */
    private val enabled: Boolean by lazy {
        intent.getBooleanExtra("STATUS", true)  //是否能编辑状态

    }

    @ViewModel
    val businessViewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    @ViewModel
    val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    @ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Each starts empty and is replaced either by the observer with server URLs or by uploadImage
     * with a newly picked local path; submit reads their uploadedImagePath.
     */
    private var frontIdCard = UploadImageBean()
    private var backIdCard = UploadImageBean()
    private var licenseImage = UploadImageBean()


    /**
     * Maps page loading states onto the multiPage container; any other state leaves the current
     * view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.multiPage.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.multiPage.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.multiPage.showContentView()
            }
            else -> {}
        }
    }


    /**
     * Type codes are 1 for the front ID card, 2 for the licence and 3 for the back ID card, the
     * same codes uploadImage switches on. Each picked item is uploaded in turn into the same slot.
     */
    private fun selectImage(type: Int) {
        selectPicture(this, false) {
            for (local in it) {
                // The !! throws a NullPointerException if no file path can be resolved for the
                // picked item.
                val path = PictureUtils.getFilePath(local)!!
                uploadImage(type, path)
            }
        }
    }

    /**
     * Called for audit status 1 and 2, and only wires the button and the image taps when enabled
     * is true.
     */
    private fun setupSubmitButton() {
        if (enabled) {
            mViewBinding.btnSubmit.visible()
            mViewBinding.btnSubmit.setOnClickListener { submit() }
            mViewBinding.ivLicense.setOnClickListener { onLicenseClick() }
            mViewBinding.ivIdCardOne.setOnClickListener { onIdCardOneClick() }
            mViewBinding.ivIdCardTow.setOnClickListener { onIdCardTwoClick() }
        }
    }


    /**
     * Checks run in a fixed order and stop at the first gap. For example, with both the licence
     * and the front card missing, only the licence toast appears.
     */
    private fun submit() {
        val params = BusinessParams()
        params.license = licenseImage.uploadedImagePath
        params.frontOfIdCard = frontIdCard.uploadedImagePath
        params.reverseOfIdCard = backIdCard.uploadedImagePath
        params.businessNo = businessNo

        if (params.license.isNullOrEmpty()) {
            toastShort(getString(R.string.business_apply_null_license))
            return
        } else if (params.frontOfIdCard.isNullOrEmpty()) {
            toastShort(getString(R.string.business_apply_null_fronofidcard))
            return
        } else if (params.reverseOfIdCard.isNullOrEmpty()) {
            toastShort(getString(R.string.business_apply_null_reverseofidcard))
            return
        }

        val list = mutableListOf<UploadImageBean>()
        list.add(licenseImage)
        list.add(frontIdCard)
        list.add(backIdCard)

        // A null result from checkUpload stops the submit before any request is sent.
        if (activity.checkUpload(list) == null) return

        // On success, closes BusinessMainActivity through AppManager as well as this screen.
        businessViewModel.updateBusinessStatus(params) {
            toastShort(getString(R.string.submit_success))
            AppManager.finish(BusinessMainActivity::class.java)
            finish()
        }

    }

    /**
     * The three tap handlers only differ in the type code they pass to selectImage.
     */
    fun onLicenseClick() {
        selectImage(2)
    }

    fun onIdCardOneClick() {
        selectImage(1)
    }

    fun onIdCardTwoClick() {
        selectImage(3)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.business_info_card_title)
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.multiPage.setOnRetryClickListener { loadBusinessInfo() }
        mViewBinding.tvAlert.visible()
        mViewBinding.tvCardRight.visible()
        mViewBinding.tvLicenseRight.visible()
        // Runs on every emission of businessLiveData, so each reload rebuilds the beans and the
        // button state.
        businessViewModel.businessLiveData.observe(this) {

            // For status 1 this login-gated listener is set first; setupSubmitButton below then
            // sets its own click listener on the same button when enabled.
            when (it.businessAuditStatus) {
                1 -> {
                    mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
                        submit()
                    }
                }
            }

            when (it.businessAuditStatus) {
                // Under audit (status 0) the button is relabelled and only closes the screen.
                0 -> {

                    mViewBinding.btnSubmit.text = getString(R.string.business_audit_state_in)
                    mViewBinding.btnSubmit.setOnClickListener {
                        finish()
                    }
                }
                1 -> {
                    setupSubmitButton()
                }
                // Rejected (status 2): shows the reject cause in a dialog whose callback finishes
                // the screen, while still wiring the button and image taps for resubmission.
                2 -> {
                    val msg = it.businessRejectCause
                    RejectDialog(
                        this,
                        getString(R.string.regect_title),
                        msg
                    ) { finish() }.show()
                    setupSubmitButton()
                }
            }

            // Server images are stored with upload = 1 and the URL in both first arguments, so an
            // unchanged image can be submitted again without re-uploading it.
            frontIdCard = UploadImageBean(it.frontOfIdCard, it.frontOfIdCard, upload = 1)
            backIdCard = UploadImageBean(it.reverseOfIdCard, it.reverseOfIdCard, upload = 1)
            licenseImage = UploadImageBean(it.license, it.license, upload = 1)


            // A null URL leaves that preview and its background hidden.
            if (it.license != null) {
                mViewBinding.ivLicenseBg.visible()
                Glide.with(activity).load(it.license).into(mViewBinding.ivLicense)
            }

            if (it.frontOfIdCard != null) {
                mViewBinding.ivIdCardOneBg.visible()
                Glide.with(activity).load(it.frontOfIdCard).into(mViewBinding.ivIdCardOne)
            }

            if (it.reverseOfIdCard != null) {
                mViewBinding.ivIdCardTowBg.visible()
                Glide.with(activity).load(it.reverseOfIdCard).into(mViewBinding.ivIdCardTow)
            }
        }
        // Loads only after the observer is attached, so the first result is handled.
        loadBusinessInfo()

    }

    companion object {
        /**
         * With no arguments, id is null and operable is true, which makes the screen editable.
         */
        fun start(
            context: Context,
            id: String? = null,
            operable: Boolean = true

        ) {
            val intent = Intent(context, BusinessInfoCardActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("STATUS", operable)
            context.startActivity(intent)
        }

    }

    /**
     * First replaces the bean for the slot with one built from the local path and previews it with
     * an uploading label. It then uploads the file under the "businessAuth" key.
     */
    private fun uploadImage(type: Int, path: String) {
        when (type) {
            1 -> {
                mViewBinding.ivIdCardOneBg.visible()
                frontIdCard = UploadImageBean(path)
                mViewBinding.tvIdCardOne.visible()
                mViewBinding.tvIdCardOne.text = getString(R.string.app_upload)
                Glide.with(this).load(path).into(mViewBinding.ivIdCardOne)
            }
            3 -> {
                mViewBinding.ivIdCardTowBg.visible()
                mViewBinding.tvIdCardTow.visible()
                mViewBinding.tvIdCardTow.text = getString(R.string.app_upload)
                backIdCard = UploadImageBean(path)
                Glide.with(this).load(path).into(mViewBinding.ivIdCardTow)
            }
            2 -> {
                mViewBinding.ivLicenseBg.visible()
                mViewBinding.tvLicense.visible()
                mViewBinding.tvLicense.text = getString(R.string.app_upload)
                licenseImage = UploadImageBean(path)
                Glide.with(this).load(path).into(mViewBinding.ivLicense)
            }
        }

        // For each slot the callback stores the returned path. A null or empty result sets upload
        // = 2 and shows the error label; otherwise the label is hidden and upload = 1.
        commonViewModel.uploadImage("businessAuth", path) { oss ->
            when (type) {
                1 -> {
                    frontIdCard.uploadedImagePath = oss
                    if (frontIdCard.uploadedImagePath.isNullOrEmpty()) {
                        frontIdCard.upload = 2
                        mViewBinding.tvIdCardOne.text = getString(R.string.app_upload_error)
                        return@uploadImage
                    }
                    mViewBinding.tvIdCardOne.gone()
                    frontIdCard.upload = 1
                }
                3 -> {
                    backIdCard.uploadedImagePath = oss
                    if (backIdCard.uploadedImagePath.isNullOrEmpty()) {
                        backIdCard.upload = 2
                        mViewBinding.tvIdCardTow.text = getString(R.string.app_upload_error)
                        return@uploadImage
                    }
                    mViewBinding.tvIdCardTow.gone()
                    backIdCard.upload = 1
                }
                2 -> {
                    licenseImage.uploadedImagePath = oss
                    if (licenseImage.uploadedImagePath.isNullOrEmpty()) {
                        licenseImage.upload = 2
                        mViewBinding.tvLicense.text = getString(R.string.app_upload_error)
                        return@uploadImage
                    }
                    mViewBinding.tvLicense.gone()
                    licenseImage.upload = 1
                }
            }

        }
    }

    /**
     * Loads by userViewModel.userId rather than businessNo; it is called on start and from the
     * retry button.
     */
    private fun loadBusinessInfo() {
        businessViewModel.loadBusiness(userViewModel.userId)
    }
}
