/*
 * Binds one OptionBean to a row of the mine list. The click action is chosen by the item's type
 * and registered through setOnClickIfLogin, with the action itself wrapped in SingleClick.click.
 * The badge count, title and icon are then filled in.
 */
package com.dratetia.mall.ui.mine.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.dratetia.mall.bean.OptionBean
import com.dratetia.mall.databinding.ItemOptionMineBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.go.DataCenterActivity
import com.dratetia.mall.ui.mine.MyNoticeNewActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.setNum
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * callback is invoked only for type 6 rows, so when it is null those rows do nothing on tap.
 */
class MineOptionHolder(private val activity: Activity, val callback: (() -> Unit)? = null, private val binding: ItemOptionMineBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OptionBean) {
        //click
        when (item.type) {
            1 -> binding.root.setOnClickIfLogin(activity) {
                SingleClick.click {
                    // The user id comes from UserRepository at tap time, not at bind time, so it
                    // can be null if getUser returns null.
                    PersonalCenterActivity.start(activity, UserRepository.getUser()?.userId, 0)
                }
            }
            5 -> binding.root.setOnClickIfLogin(activity) {
                SingleClick.click {
                    activity.goto(MyNoticeNewActivity::class.java)
                }
            }
            6 -> {
                binding.root.setOnClickIfLogin(activity) {
                    SingleClick.click {
                        callback?.invoke()
                    }
                }
            }
            10->{
                binding.root.setOnClickIfLogin(activity) {
                    SingleClick.click {
                        activity.goto(DataCenterActivity::class.java)
                    }
                }
            }
        }
        // The count, title and icon are applied to every row, whatever its type.
        setNum(binding.tvTip, item.count)
        binding.tvText.setText(item.title)
        binding.ivIcon.setImageResource(item.icon)
    }
}
