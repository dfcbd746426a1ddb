/*
 * Lists the logged-in user's second-hand items and lets each one be opened or deleted. initView
 * observes the page live data and triggers the first load. onResume reloads on later returns, and
 * a confirmed delete also calls load, so every change is followed by a fresh request whose result
 * paint turns into inflated rows.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.CalraRenDetailActivity
import com.dratetia.mall.util.expandImageUrls
import com.dratetia.mall.util.httpImg

/**
 * Mine -> 我的二手.
 *
 * Lists the logged-in user's own second-hand items (cover = first image, title = content,
 * price). Each row opens the item's detail and can be deleted after a confirmation.
 */
class MpHandActivity : BaseActivity<ActivityMpShellBinding>() {

    /**
     * Stays false until the first onResume, so the load already made in initView is not repeated
     * when the screen first appears.
     */
    private var opened = false

    @ViewModel
    private val showViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }

    override fun initView() {
        super.initView()
        bindTitle(this, "我的二手")
        showViewModel.calraRenPageDataLiveData.observe(this) { paint(it.list) }
        load()
    }

    /** Reload when returning to the screen. */
    override fun onResume() {
        super.onResume()
        if (opened) load()
        opened = true
    }

    fun load() {
        showEmpty(this, "加载中...")
        // The user id comes from the stored login user, and null is passed when no user is stored.
        showViewModel.equipmentPage(1, Keys.PAGE_SIZE, UserRepository.getLoginUser()?.userId, null, null, false)
    }

    private fun paint(rows: List<CalraRenBean>) {
        // For an empty list only showEmpty runs; clearBody is reached only when there are rows.
        if (rows.isEmpty()) {
            showEmpty(this, "还没有发布二手")
            return
        }
        val activity = this
        clearBody(activity)
        val inflater = LayoutInflater.from(this)
        rows.forEach { item ->
            // root · iv_cover · tv_title(content) · tv_price · tv_delete
            val card = inflater.inflate(R.layout.item_mp_hand, mViewBinding.llBody, false)
            val cover = card.findViewById<ImageView>(R.id.iv_cover)
            card.findViewById<TextView>(R.id.tv_title).text =
                item.content?.takeIf { it.isNotBlank() } ?: "二手"
            card.findViewById<TextView>(R.id.tv_price).text =
                MpText.money(item.price).ifBlank { "0" }
            // First image is the cover; fall back to the placeholder when none.
            val raw = expandImageUrls(item.imgList).firstOrNull()
            if (raw.isNullOrBlank()) {
                cover.setImageResource(R.drawable.ic_img_default_icon)
            } else {
                // The cover URL goes through coverOf and then httpImg before loading, and a failed
                // load shows the same placeholder as a missing image.
                Glide.with(this)
                    .load(coverOf(activity, raw).httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(cover)
            }
            card.setOnClickListener { CalraRenDetailActivity.start(this, item.id, true) }
            card.findViewById<TextView>(R.id.tv_delete).setOnClickListener { confirmDelete(item) }
            mViewBinding.llBody.addView(card)
        }
    }

    private fun confirmDelete(item: CalraRenBean) {
        AlertDialog.Builder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除这条二手吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                showViewModel.equipmentDel(item.id) { load() }
            }
            .show()
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpHandActivity::class.java))
        }
    }
}
