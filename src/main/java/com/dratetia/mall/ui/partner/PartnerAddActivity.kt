/*
 * Builds one PartnerBean from the form and sends it to PartnerViewModel.createPartner. Start time
 * and type come from dialogs, the meeting place from the map screen through a PartnerAddEvent, and
 * title, content, fish and fee are read only on submit. The screen is registered on EventBus from
 * onCreate to onDestroy, so a location chosen while the map is open reaches onLocation. submit
 * checks the required fields in order and closes the screen when the view model calls back.
 */
package com.dratetia.mall.ui.partner

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.databinding.ActivityPartnerAddBinding
import com.dratetia.mall.event.partner.PartnerAddEvent
import com.dratetia.mall.mvvm.viewmodel.PartnerViewModel
import com.dratetia.mall.ui.dialog.partner.PartnerTimeDialog
import com.dratetia.mall.ui.dialog.partner.PartnerTypeDialog
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发布组队: title, description, fish, fee, meeting place, start time and kind of fishing.
 */
class PartnerAddActivity : BaseActivity<ActivityPartnerAddBinding>() {

    @get:ViewModel
    private val viewModel: PartnerViewModel by lazy {
        ViewModelProvider(this).get(PartnerViewModel::class.java)
    }

    /**
     * Holds the picks from the dialogs and the map between clicks; submit adds the typed fields to
     * this same object.
     */
    private val partner = PartnerBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers in onCreate, not in onResume, so the PartnerAddEvent posted while the map
        // screen covers this one is still delivered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick()

        // Sets the starting text, because the watcher runs only when the text changes.
        mViewBinding.tvConNum.text = "0/$MAX_CONTENT"
        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0.
                mViewBinding.tvConNum.text = "${s?.length ?: 0}/$MAX_CONTENT"
            }
        })

        mViewBinding.llAddress.setOnClickListener {
            PunctuationLocationActivity.start(this, LOCATION_FROM_PARTNER)
        }
        mViewBinding.llTime.setOnClickListener {
            PartnerTimeDialog(this) {
                // The dialog gives "yyyy-MM-dd HH:00"; the lists read "yyyy-MM-dd HH:mm:ss".
                partner.startTime = "$it:00"
                mViewBinding.tvTime.text = it
            }.show()
        }
        mViewBinding.llType.setOnClickListener {
            // Hands the dialog the current destinationType along with the list, so it gets the
            // earlier choice.
            PartnerTypeDialog(this, viewModel.getPartnerTypeList(), partner.destinationType) {
                partner.destinationType = it.id
                mViewBinding.tvType.text = it.name
            }.show()
        }
        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    /** The meeting place chosen on the map. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(event: PartnerAddEvent) {
        // An event without a location is ignored, and any earlier place stays in effect.
        val location = event.locationBean ?: return
        partner.province = location.province
        partner.city = location.city
        partner.area = location.area
        partner.address = location.address
        partner.name = location.name
        partner.latitude = location.latitude
        partner.longitude = location.longitude
        // Shows the place name, or the address when the name is null.
        mViewBinding.tvAddress.text = location.name ?: location.address
    }

    private fun submit() {
        val title = mViewBinding.etTitle.text.toString().trim()
        val content = mViewBinding.etContent.text.toString().trim()
        // Only the first failing check shows a toast. Fish type and fee are optional. The field
        // hints double as the messages, so the toast matches the prompt.
        when {
            title.isEmpty() -> toastShort(mViewBinding.etTitle.hint?.toString() ?: "请输入标题")
            content.isEmpty() -> toastShort(mViewBinding.etContent.hint?.toString() ?: "请输入内容")
            // Only onLocation sets latitude, so null means no place was chosen yet.
            partner.latitude == null -> toastShort("请选择集合地点")
            partner.startTime.isNullOrEmpty() -> toastShort("请选择出发时间")
            else -> {
                partner.title = title
                partner.content = content
                partner.fingerlingType = mViewBinding.etFishType.text.toString().trim()
                partner.money = mViewBinding.etMoney.text.toString().trim()
                // The screen closes only when the view model invokes this callback.
                viewModel.createPartner(partner) {
                    finish()
                }
            }
        }
    }

    companion object {
        private const val MAX_CONTENT = 200

        /** EventManager posts PartnerAddEvent for locations chosen with this flag. */
        private const val LOCATION_FROM_PARTNER = 30
    }
}
