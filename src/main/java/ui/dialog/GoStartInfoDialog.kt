/*
 * Full-screen dialog that cannot be cancelled and has two ways out. Both text views dismiss it,
 * and the second one also stores 1 under KEY_GO_ALERT in ServerConfig.spStore first.
 */
package ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoStartInfoBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import app.config.ServerConfig
import me.jessyan.autosize.AutoSize

class GoStartInfoDialog(val activity: Activity):ViewBindingDialog<DialogGoStartInfoBinding>(activity,R.style.Dialog_Full_B3000000){

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, a back press does nothing, so the two text views are the only
        // exits.
        this.setCancelable(false)
        setWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        val binding = mViewBinding
        binding.tvTitle.typeface = typefaceAlimamaShuHeiTi(context)
        binding.tvClose.setOnClickListener(this::onCloseClick)
        binding.tvNotAlert.setOnClickListener(this::onNotAlertClick)

    }

    private fun onCloseClick(v: View){
        this.dismiss()
    }

    private fun onNotAlertClick(v: View){
        // spStore may be null; in that case nothing is stored, but the dialog still dismisses.
        ServerConfig.spStore?.put("KEY_GO_ALERT", 1)
        this.dismiss()
    }

}
