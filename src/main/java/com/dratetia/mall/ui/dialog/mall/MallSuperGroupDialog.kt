/*
 * Shows a centered dialog with a super-group product's name, price and image, plus the captain's
 * avatar and a shortened name taken from the team member list. onCreate sizes the window, wires
 * the close and submit buttons, then fills the views by passing the constructor bean to bindBean.
 * Submit runs the onSubmit callback and then dismisses the dialog.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.databinding.DialogSuperGroupBinding
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils

class MallSuperGroupDialog(
    val activity: Activity,
    val bean: SuperGroupBean,
    val onSubmit: () -> Unit = {}
) : ViewBindingDialog<DialogSuperGroupBinding>(activity, R.style.Dialog_Normal) {
    // Any exception thrown here is swallowed, so views after the failing step keep whatever the
    // layout gave them.
    fun bindBean(bean: SuperGroupBean) {
        try {
            mViewBinding.tvTitle.text = bean.prodName ?: ""
            mViewBinding.tvPrice.text = removeTrailingZeros(toDisplayPrice(bean.price))
            Glide.with(context).load(bean.prodPic?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)
            if (!bean.groupTeamMembers.isNullOrEmpty()) {
                // The captain is the first member whose isCaption is true; if there is none, the
                // method returns and the avatar and name views are left untouched.
                val index = bean.groupTeamMembers!!.indexOfFirst { it.isCaption == true }
                if (index < 0) {
                    return
                }
                val member = bean.groupTeamMembers!![index]
                Glide.with(context).load(member.userAvatar?.httpImg())
                    .error(R.drawable.ic_user_def_avatar)
                    .into(mViewBinding.ivAvatar)

                // Only the first and last characters of the captain's name are shown
                var name = ""
                // For "Alice", name becomes "A" and tail becomes "e"; for a one-character name
                // "A", tail stays empty.
                var tail = ""
                if (!TextUtils.isEmpty(member.userName)) {
                    name = if (member.userName.orEmpty().isNotEmpty()) {
                        member.userName.orEmpty().substring(0, 1)
                    } else {
                        ""
                    }

                    if (member.userName.orEmpty().length > 1) {
                        tail = member.userName.orEmpty()
                            .substring(member.userName.orEmpty().length - 1, member.userName.orEmpty().length)
                    }
                }
                // Both pieces are passed as format arguments to the share string, so its
                // placeholders decide where they appear.
                mViewBinding.tvName.text =
                    activity.getString(R.string.mall_super_group_dialog_share, name, tail)
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is 257 pt, converted to pixels for this activity's screen.
        setWindow(
            width = AutoSizeUtils.pt2px(activity, 257f), gravity = Gravity.CENTER
        )
        mViewBinding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        // The submit action goes through setOnClickIfLogin with the activity, so onSubmit and
        // dismiss run only when that check lets the click through.
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            onSubmit()
            dismiss()
        }
        bindBean(bean)
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }
}
