/*
 * Shows a seller's answer form for a refund or after-sale request: agree (mode 2) or reject (mode
 * 3). The chosen mode, an optional return address, uploaded proof images and text fields are
 * gathered into a MallBizRefundParams. That object goes to updateRefund or confirmRefund on the
 * view model, depending on applyType and returnMoneySts. onCreate must wire the views before
 * loadAddressList or submitRefund run, since both write to and read from the same binding and
 * address adapter. A successful reply posts a MallBizSaleEvent, closes the dialog and finishes the
 * host activity.
 */
package com.dratetia.mall.ui.dialog.mall

import address.adapter.AddressSelectAdapter
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import com.dratetia.mall.event.mall.MallBizSaleEvent
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mallbiz.MallBizRefundParams
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.databinding.DialogSaleMallBizBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.ui.mallbiz.MallBizAddressAddActivity
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * All constructor values except activity may be null; each use goes through a safe call, so with a
 * null refundBean no address branch runs and no request branch is taken.
 */
class MallBizSaleDialog(
    val activity: Activity,
    val viewModel: MallBizViewModel? = null,
    val commonModel: CommonVideModel? = null,
    val refundBean: MallBizRefundBean? = null
): ViewBindingDialog<DialogSaleMallBizBinding>(activity, R.style.Dialog_SoftInput) {

    /**
     * Runs in the constructor, so the global density conversion is applied before onCreate sets up
     * the views.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    /**
     * Stays null until the user taps one of the two receiver-state options or the returnMoneySts 3
     * branch sets it; submitRefund sends null as false.
     */
    private var receiverChoice: Boolean? = null
    /**
     * Filled only by loadAddressList; the spinner's positions index straight into this list.
     */
    private val addressList: MutableList<MallBizAddressBean> = mutableListOf()
    /**
     * Its selectedId is the single source of the chosen return address that submitRefund reads.
     */
    private val addressAdapter by lazy { AddressSelectAdapter(activity, addressList) }
    /**
     * 2 means agree and 3 means reject; it is sent unchanged as refundSts.
     */
    private var refundMode = 2
    private val uploadImages: MutableList<UploadImageBean> = mutableListOf()
    /**
     * submitRefund reads uploadImages, the list given to this adapter, when building the rejection
     * proof.
     */
    private val imageAdapter by lazy { SelectImageAdapter(activity, uploadImages, 3, "multishop", commonModel, 4, false, R.drawable.baseline_add_24_1) {  } }

    /**
     * The agree layout is the default, so a dialog opened and submitted without any tap is sent as
     * mode 2.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.llNo.setOnClickListener {
            showRejectLayout()
        }
        mViewBinding.llYes.setOnClickListener {
            showAgreeLayout()
        }
        mViewBinding.spinnerView.setAdapter(addressAdapter)
        showAgreeLayout()
        // A status of 3 shows a fixed, read-only address taken from refundDelivery and marks the
        // receiver state as yes; any other status shows the selectable address list and the remark
        // field.
        if (refundBean?.returnMoneySts != 3) {
            mViewBinding.llState.gone()
            mViewBinding.tvAddress.gone()
            mViewBinding.spinnerView.visible()
            mViewBinding.llAddressSelect.visible()
            mViewBinding.ivAddress.visible()
            mViewBinding.tvRemarkTtile.visible()
            mViewBinding.rlRemark.visible()
        } else {
            receiverChoice = true
            highlightStateYes()
            mViewBinding.tvRemarkTtile.gone()
            mViewBinding.rlRemark.gone()
            mViewBinding.tvAddressRefresh.gone()
            mViewBinding.tvAddressAdd.gone()
            mViewBinding.ivAddress.gone()
            mViewBinding.tvAddress.visible()
            mViewBinding.spinnerView.gone()
            mViewBinding.llAddressSelect.gone()
            // Builds "name,mobile,address", with empty parts kept as empty strings, so a missing
            // mobile gives "Ann,,Street 1".
            val sb = StringBuffer()
            val ref = refundBean?.refundDelivery
            sb.append(ref?.receiverName ?: "").append(",")
            sb.append(ref?.receiverMobile ?: "").append(",")
            sb.append(ref?.receiverAddr ?: "")
            // Seeding selectedId here lets the submit path see the stored return address even
            // though no spinner selection happens in this branch.
            addressAdapter.selectedId = ref?.refundAddrId
            mViewBinding.tvAddress.setText(sb.toString())

        }
        // SingleClick wraps the submit so quick repeat taps do not start several requests.
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                submitRefund()
            }
        }
        mViewBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        mViewBinding.tvStateNo.setOnClickListener {
            receiverChoice = false
            highlightStateNo()
        }
        mViewBinding.tvStateYes.setOnClickListener {
            receiverChoice = true
            highlightStateYes()
        }
        mViewBinding.rvImage.addItemDecoration(GridSpacingItemDecoration(7.5f.dp2px()))
        mViewBinding.rvImage.adapter = imageAdapter
        mViewBinding.tvAddressRefresh.setOnClickListener {
        }
        mViewBinding.tvAddressAdd.setOnClickListener {
            MallBizAddressAddActivity.startActivity(context)
        }
        mViewBinding.tvAddressRefresh.setOnClickListener {
            SingleClick.click {
                loadAddressList()
            }
        }
        // Choosing a row moves both the shown text and selectedId to that address.
        mViewBinding.spinnerView.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showAddress(addressList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Runs on every open; loadAddressList itself decides whether a fetch is needed.
        loadAddressList()
    }

    /**
     * Fetches only for an after-sale request (applyType 2) in status 1; every other case returns
     * without touching the list.
     */
    fun loadAddressList() {
        val isSale = refundBean?.applyType == 2
        if (!isSale) {
            return
        }
        if (refundBean?.returnMoneySts == 1) {
            viewModel?.loadAddresses {
                addressList.clear()
                // Inserting each item at index 0 reverses the reply, so for a reply [A, B, C] the
                // list becomes [C, B, A] and C is shown first.
                it?.forEach { addr ->
                    addressList.add(0, addr)
                }
                // The popup grows by 45 pt per row and stops at three rows: 0, 45, 90, and 135 for
                // three or more entries.
                if (addressList.size == 0) {
                    mViewBinding.spinnerView.popupHeight = 0
                } else if (addressList.size == 1) {
                    mViewBinding.spinnerView.popupHeight = AutoSizeUtils.pt2px(context, 45f)
                } else if (addressList.size == 2) {
                    mViewBinding.spinnerView.popupHeight = AutoSizeUtils.pt2px(context, 90f)
                } else {
                    mViewBinding.spinnerView.popupHeight = AutoSizeUtils.pt2px(context, 135f)
                }
                // An empty reply clears the shown address and selectedId, so a later agree submit
                // is refused for lack of an address.
                if (addressList.isNotEmpty()) {
                    showAddress(addressList[0])
                } else {
                    showAddress(null)
                }
            }
        }
    }

    /**
     * Fills the "no" option and outlines "yes" in grey; highlightStateYes is its mirror, and both
     * must call intoBackground for the new colours to show.
     */
    private fun highlightStateNo() {
        mViewBinding.tvStateNo.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvStateYes.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
        mViewBinding.tvStateYes.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_BFBFBF))
        mViewBinding.tvStateNo.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvStateNo.shapeDrawableBuilder.intoBackground()
        mViewBinding.tvStateYes.shapeDrawableBuilder.intoBackground()
    }

    private fun highlightStateYes() {
        mViewBinding.tvStateNo.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
        mViewBinding.tvStateYes.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvStateYes.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvStateNo.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_BFBFBF))
        mViewBinding.tvStateNo.shapeDrawableBuilder.intoBackground()
        mViewBinding.tvStateYes.shapeDrawableBuilder.intoBackground()
    }

    /**
     * Checks first, then fills the shared fields, then disables the button and sends one request
     * chosen by applyType and returnMoneySts.
     */
    private fun submitRefund() {
        val params = MallBizRefundParams()
        val reason = mViewBinding.etReason.text.toString().trim()
        // Rejecting needs at least one image, a successful upload check and a non-blank reason, in
        // that order; the first failure stops the submit.
        if (refundMode == 3) {
            if (uploadImages.isNullOrEmpty()) {
                context.toastShort("请上传凭证")
                return
            }
            val imgs = context.checkUpload(uploadImages)
            if (imgs != null) {
                val stringBuffer = StringBuffer()
                // Joins the paths with commas between items only, so three images give "a,b,c"
                // with no trailing comma.
                uploadImages.forEachIndexed { index, uploadImageBean ->
                    // drop the fixed 29-character prefix of the uploaded path
                    stringBuffer.append(uploadImageBean.uploadedImagePath?.substring(29, uploadImageBean.uploadedImagePath!!.length))
                    if (index < uploadImages.size - 1) {
                        stringBuffer.append(",")
                    }
                }

                params.shopImgUrls = stringBuffer.toString()
                Logger.d("图片：${params.shopImgUrls}")

            } else {
                return
            }
            if (TextUtils.isEmpty(reason)) {
                context.toastShort(activity.getString(R.string.mall_biz_sale_dialog_reason_null))
                return
            }
            params.rejectMessage = reason
        } else {
            // Agreeing to an after-sale request in status 1 needs a return address; other agree
            // cases send no refundAddrId.
            val isSale = refundBean?.applyType == 2
            if (isSale) {
                if (refundBean?.returnMoneySts == 1) {
                    if (addressAdapter.selectedId == null) {
                        context.toastShort(activity.getString(R.string.app_select_address))
                        return
                    }
                    params.refundAddrId = addressAdapter.selectedId
                }
            }
        }
        // Read here but only attached as sellerMsg on the updateRefund paths; confirmRefund gets
        // no seller message.
        val sel = mViewBinding.etRemark.text.toString().trim()
        params.isReceiver = receiverChoice ?: false
        params.refundId = refundBean?.refundId
        params.refundSn = refundBean?.refundSn
        params.refundSts = refundMode
        params.refundAmount = refundBean?.refundAmount
        params.isPaltform = false
        params.shopId = refundBean?.shopId
        // The button is enabled again in each request callback, whether or not the request
        // succeeded.
        mViewBinding.btnSubmit.disable()
        // applyType 1 always goes to updateRefund; for applyType 2, status 1 uses updateRefund and
        // status 3 uses confirmRefund.
        if (refundBean?.applyType == 1) {
            params.sellerMsg = sel
            viewModel?.updateRefund(params) {
                mViewBinding.btnSubmit.enable()
                if (it) {
                    onRefundSuccess()
                }
            }
        } else if (refundBean?.applyType == 2) {
            if (refundBean.returnMoneySts == 1) {
                params.sellerMsg = sel
                viewModel?.updateRefund(params) {
                    mViewBinding.btnSubmit.enable()
                    if (it) {
                        onRefundSuccess()
                    }
                }
            }
            if (refundBean.returnMoneySts == 3) {
                viewModel?.confirmRefund(params) {
                    mViewBinding.btnSubmit.enable()
                    if (it) {
                        onRefundSuccess()
                    }
                }
            }
        }

    }

    /**
     * Posting before finishing the activity lets listeners get the refundSn while the host is
     * still alive.
     */
    private fun onRefundSuccess() {
        EventBus.getDefault().post(MallBizSaleEvent(true, refundBean?.refundSn))
        dismiss()
        activity.finish()
    }

    /**
     * Sets the chosen address text and selectedId together, or clears both when given null.
     */
    private fun showAddress(address: MallBizAddressBean?) {
        if (address != null) {
            val sb = StringBuffer()
            sb.append(address.receiverName ?: "").append(",")
            sb.append(address.receiverMobile ?: "").append(",")
            // Province, city, area and street are joined with no separator, unlike the commas
            // after name and mobile.
            sb.append(address.province ?: "")
            sb.append(address.city ?: "")
            sb.append(address.area ?: "")
            sb.append(address.addr ?: "")
            addressAdapter.selectedId = address.refundAddrId
            mViewBinding.tvAddressDefault.setText(sb.toString())
        } else {
            addressAdapter.selectedId = null
            mViewBinding.tvAddressDefault.setText(null)
        }
        // Redraws the spinner rows so the adapter can show the new selectedId.
        addressAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the reason and image sections and shows the address section only for after-sale
     * requests, then styles "yes" as chosen.
     */
    private fun showAgreeLayout() {

        refundMode = 2
        mViewBinding.llReasonTitle.gone()
        mViewBinding.rlReason.gone()
        mViewBinding.llImg.gone()
        mViewBinding.rlImg.gone()

        val isSale = refundBean?.applyType == 2
        if (isSale) {
            mViewBinding.llAddress.visible()
            mViewBinding.rlAddress.visible()
        } else {
            mViewBinding.llAddress.gone()
            mViewBinding.rlAddress.gone()
        }

        mViewBinding.tvNo.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
        mViewBinding.tvYes.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvYes.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvNo.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_BFBFBF))
        mViewBinding.tvNo.shapeDrawableBuilder.intoBackground()
        mViewBinding.tvYes.shapeDrawableBuilder.intoBackground()
    }

    /**
     * Shows the reason and image sections and always hides the address section, since a rejection
     * sends no address.
     */
    private fun showRejectLayout() {
        refundMode = 3
        mViewBinding.llReasonTitle.visible()
        mViewBinding.rlReason.visible()
        mViewBinding.llImg.visible()
        mViewBinding.rlImg.visible()
        mViewBinding.llAddress.gone()
        mViewBinding.rlAddress.gone()

        mViewBinding.tvNo.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvYes.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
        mViewBinding.tvYes.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_BFBFBF))
        mViewBinding.tvNo.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_A000CA))
        mViewBinding.tvNo.shapeDrawableBuilder.intoBackground()
        mViewBinding.tvYes.shapeDrawableBuilder.intoBackground()
    }

}
