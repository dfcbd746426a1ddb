/*
 * A side popup that shows a three-column grid of districts along with customer-service, notice and
 * settings entries. The constructor inflates the layout, binds the views, wires the click handlers
 * and then calls load. load fills the shared district list from ShowViewModel through a callback
 * and writes the badge counts from a NoticeCountBean. Each navigation path closes the popup,
 * except a type 1 item whose login check fails.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.user.NoticeCountBean
import com.dratetia.mall.databinding.DialogMainLeftBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.main.adapter.provider.MainLeftOptionAdapter
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mine.MyNoticeNewActivity
import com.dratetia.mall.ui.mine.SystemSettingActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.setMsgCount
import me.jessyan.autosize.AutoSize
import razerdp.basepopup.BasePopupWindow

class MainLeftDialog(
    val activity: Activity,
    val showViewModel: ShowViewModel,
    val mallViewModel: MallNewViewModel? = null,
    bean: NoticeCountBean?
) : BasePopupWindow(activity) {

    /**
     * The adapter holds this same list instance, so load changes its contents in place instead of
     * replacing it, and onItemClick reads it by adapter position.
     */
    private val districts = mutableListOf<DistrictBean>()
    private val adapter: MainLeftOptionAdapter by lazy { MainLeftOptionAdapter(districts) }
    private val navManager: AppNavManager by lazy { AppNavManager() }

    private var binding: DialogMainLeftBinding? = null

    init {
        // Screen density is adapted for the activity before the content view is inflated.
        AutoSize.autoConvertDensityOfGlobal(activity)
        setContentView(R.layout.dialog_main_left)

        // This depends on setContentView having run first, because it binds to the contentView
        // that call produced.
        binding = DialogMainLeftBinding.bind(contentView)

        binding?.apply {
            // Item animations are turned off, so the full refresh in load redraws the grid without
            // animating.
            rvList.itemAnimator = null
            rvList.layoutManager = GridLayoutManager(context, 3)
            rvList.adapter = adapter

            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }

            // The customer-service and notice rows use setOnClickIfLogin with the activity, while
            // the settings row uses a plain listener.
            rlCustom.setOnClickIfLogin(activity) {
                openImChat()
            }

            rlSetting.setOnClickListener { onSettingClick(it) }

            rlNotice.setOnClickIfLogin(activity) {
                activity.goto(MyNoticeNewActivity::class.java)
                dismiss()
            }
        }

        // load runs last, after the binding and adapter exist, so its badge counts and list
        // refresh have views to act on.
        load(bean)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        districts[position].apply {
            // Type 0 navigates with the item's redirectUrl. Type 1 needs checkLogin to pass, and
            // otherwise returns early, leaving the popup open. Any other type only dismisses.
            when (type) {
                0 -> navManager.nav(activity, redirectUrl, viewModel = mallViewModel)
                1 -> {
                    if (!navManager.checkLogin(activity)) return
                    MallWebActivity.start(activity, redirectUrl, flag = head)
                }
            }
        }
        dismiss()
    }

    private fun onSettingClick(view: View) {
        activity.goto(SystemSettingActivity::class.java)
        dismiss()
    }

    /**
     * 刷新
     */
    fun load(bean: NoticeCountBean?) {
        // Each result replaces the whole list. A null result clears it and leaves the grid empty.
        showViewModel.loadDistrictsWithCallback { data ->
            districts.clear()
            if (data != null) {
                districts.addAll(data)
            }
            adapter.notifyDataSetChanged()
        }

        binding?.apply {
            // A null bean or null fields count as 0 for every badge.
            tvTipCoustom.setMsgCount(bean?.cusCount ?: 0)
            // The notice badge adds three counts. For example, 2 latest news, 3 order notices and
            // 1 goods feedback show 6.
            tvTip.setMsgCount(
                (bean?.myLatestNewsCount ?: 0) + (bean?.orderNoticeNum ?: 0) + (bean?.goodsFeedbackCount ?: 0)
            )
        }
    }

    /**
     * 通过 "im" 链接跳转并关闭弹窗
     */
    fun openImChat() {
        // The literal "im" is handed to navManager as the redirect, along with the optional mall
        // view model.
        navManager.nav(activity, redirectUrls = "im", viewModel = mallViewModel)
        dismiss()
    }
}
