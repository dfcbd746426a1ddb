/*
 * Shows a transparent popup menu of shortcuts, where each row opens one screen and then dismisses
 * the popup. The show, secondhand, fish and partner rows go through setOnClickIfLogin with the
 * hosting activity. The identify-fish row uses a plain click listener, so it is not routed through
 * that login interceptor. All wiring happens in init, so the rows respond as soon as the popup is
 * shown.
 */
package com.dratetia.mall.ui.dialog.show

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogShowOptionBinding
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishActivity
import com.dratetia.mall.ui.partner.PartnerAddActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.CalraRenPublishActivity
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class ShowOptionDialog(val activity: Activity) : BasePopupWindow(activity) {
    var binding: DialogShowOptionBinding? = null

    init {
        // Density is converted before the layout is inflated, so views are measured with
        // AutoSize's values.
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_show_option)
        setBackgroundColor(Color.TRANSPARENT)
        // Binding must follow setContentView, since it binds to the contentView created there.
        binding = DialogShowOptionBinding.bind(contentView)
        binding?.apply {
            llShow.setOnClickIfLogin(activity) {
                activity.goto(PublishShowActivity::class.java)
                dismiss()
            }
            llSecondhand.setOnClickIfLogin(activity) {
                activity.goto(CalraRenPublishActivity::class.java)
                dismiss()
            }
            llFish.setOnClickIfLogin(activity) {
                activity.goto(MyFishActivity::class.java)
                dismiss()
            }
            // A method reference to onIdentifyFishClick, which navigates and dismisses without a
            // login check.
            llIdentifyFish.setOnClickListener(this@ShowOptionDialog::onIdentifyFishClick)
            llPartner.setOnClickIfLogin(activity) {
                activity.goto(PartnerAddActivity::class.java)
                dismiss()
            }
        }
    }

    private fun onIdentifyFishClick(view: View) {
        activity.goto(IdentifyFishActivity::class.java)
        dismiss()
    }
}
