/*
 * Lists the logged-in user's fishing gear and sends add and edit actions to other screens. The
 * "添加" action opens a two-item dialog: index 0 opens MpGearEditActivity with no item, and any
 * other index opens EquipmentAddActivity. Results arrive through equipmentSLiveData, which
 * initView observes once and which drives paint. load only shows a loading placeholder and
 * requests page 1 of up to 50 rows for the current userId. onResume reloads on every return but
 * skips the first resume, because initView has already loaded.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.equipment.EquipmentAddActivity

/**
 * 我的渔具：列出当前登录用户的渔具；"添加"可选择自定义渔具或从商城选择，点击行进入编辑。
 */
class MpGearActivity : BaseActivity<ActivityMpShellBinding>() {
    @get:ViewModel
    private val equipmentViewModel: EquipmentViewModel by lazy {
        ViewModelProvider(this).get(EquipmentViewModel::class.java)
    }
    /**
     * Stays false until the first onResume, so the resume right after initView does not send a
     * second request.
     */
    private var opened = false

    override fun initView() {
        super.initView()
        bindTitle(this, "我的渔具")

        setMore(this, "添加") {
            AlertDialog.Builder(this)
                .setItems(arrayOf("自定义渔具", "从商城选择")) { _, which ->
                    if (which == 0) {
                        MpGearEditActivity.gotoThis(this, null)
                    } else {
                        EquipmentAddActivity.start(this, false, -1)
                    }
                }.show()
        }

        equipmentViewModel.equipmentPageLiveData.observe(this) { paint(it.list) }
        load()
    }

    override fun onResume() {
        super.onResume()
        if (opened) load()   // 返回本页时刷新
        opened = true
    }

    private fun load() {
        showEmpty(this, "加载中...")
        // If no user is logged in, the userId filter is passed as null.
        equipmentViewModel.loadEquipmentPage(1, 50, null, null, UserRepository.getLoginUser()?.userId, null, false)
    }

    private fun paint(rows: List<EquipmentBean>) {
        if (rows.isEmpty()) {
            showEmpty(this, "还没有渔具")
            return
        }
        clearBody(this)
        for (g in rows) {
            // Display fallbacks: alias before prodName before "渔具". A blank pic falls back to
            // prodPic, so pic "" with prodPic set shows prodPic. A null price gives an empty
            // string, otherwise "¥" plus the MpText.money result.
            val name = g.alias ?: g.prodName ?: "渔具"
            val pic = g.pic?.takeIf { it.isNotBlank() } ?: g.prodPic
            val price = g.price?.let { "¥${MpText.money(it)}" } ?: ""
            val sku = if (!g.skuName.isNullOrBlank()) g.skuName!! else ""
            // Tapping a card opens the editor with that row's bean.
            addCard(this, name, sku, pic, null, price, null, null) {
                MpGearEditActivity.gotoThis(this, g)
            }
        }
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpGearActivity::class.java))
        }
    }
}
