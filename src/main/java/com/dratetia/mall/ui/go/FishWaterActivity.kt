/*
 * Shows the user's water scene: it loads the fish basket through the view model, filters it into
 * the unlocked list, lets the user tick up to 12 fish in a grid panel, and animates the chosen
 * ones in the fish layer. The picked id list is the shared state. It is seeded from the stored
 * shelf, changed by the adapter's click callback, pruned when the basket arrives, and saved only
 * when Done is pressed. paintFish and shareWater both read it. Bubble and fish animators are kept
 * in lists so onDestroy can stop them.
 */
package com.dratetia.mall.ui.go

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.FishCatchListBean
import com.dratetia.mall.databinding.ActivityFishWaterBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.util.ThirdPartyManager
import java.net.URLEncoder

/**
 * 我的水域：从鱼篓勾选最多 12 条鱼展示。
 */
class FishWaterActivity : BaseActivity<ActivityFishWaterBinding>() {

    @get:ViewModel
    val viewModel: GoViewModel by lazy { ViewModelProvider(this).get(GoViewModel::class.java) }

    /**
     * Filtered basket entries; the adapter is built over this same list, so clearing and refilling
     * it changes the grid directly.
     */
    private val unlocked = mutableListOf<FishCatchListBean>()
    /**
     * Ticked fingerling ids, unsaved until Done; PickAdapter reads this same list to mark cards.
     */
    private val picked = mutableListOf<Int>()
    private val animators = mutableListOf<ObjectAnimator>()
    private val fishAnims = mutableListOf<ValueAnimator>()

    /**
     * Tapping a card toggles its id; an entry with a null fingerlingId does nothing.
     */
    private val adapter: PickAdapter by lazy {
        PickAdapter(unlocked, picked) { item ->
            item.fingerlingId?.let { id ->
                val on = picked.contains(id)
                if (on) picked.remove(id) else {
                    // The 12 cap is checked only when adding, so removing always works even at the
                    // limit.
                    if (picked.size >= 12) {
                        toastShort("水域最多展示 12 条鱼，请先取消一条")
                        return@let
                    }
                    picked.add(id)
                }
                // The whole grid is refreshed because the adapter has no per-item position for the
                // changed card.
                paintPicked()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()

        // Restores the last saved shelf before the basket loads; ids no longer offered are dropped
        // later at retainAll.
        picked.addAll(FishDraftStore.shelfIds(this))

        mViewBinding.rvPick.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.rvPick.adapter = adapter

        mViewBinding.btnBack.setOnClickListener { finish() }
        mViewBinding.btnShare.setOnClickListener { shareWater() }
        mViewBinding.btnShelf.setOnClickListener { openPanel() }
        mViewBinding.btnClose.setOnClickListener { mViewBinding.panel.gone() }
        mViewBinding.btnDone.setOnClickListener {
            FishDraftStore.writeShelf(this, picked.toList())
            mViewBinding.panel.gone()
            paintFish()
        }

        floatBubble(mViewBinding.bubbleA, 2600L)
        floatBubble(mViewBinding.bubbleB, 3400L)

        // The basket is fetched once per screen; the grid, empty hint and fish layer are all
        // painted from it.
        viewModel.goUserRecordFishBasket(true) { fishList ->
            unlocked.clear()
            // 只展示已解锁、不在本地鱼种中、且仍有剩余数量（扣除本地记录后）的鱼
            val adopted = FishDraftStore.species(this).map { it.fingerlingId }.toSet()
            // Counts local records per fingerling, so each record uses up one of that fish's
            // catches.
            val caught = FishDraftStore.records(this).groupingBy { it.fingerlingId }.eachCount()
            fishList.fishCatchList?.forEach { it ->
                val id = it.fingerlingId ?: return@forEach
                val total = it.catchCount ?: 0
                // Example: catchCount 5 with 2 local records leaves 3; with 2 and 2 it leaves 0
                // and the fish is skipped; catchCount 0 is kept as 0.
                val remaining = (total - (caught[id] ?: 0)).coerceAtLeast(0)
                if (it.unlocked == true && id !in adopted && (total <= 0 || remaining > 0)) {
                    // The card shows the remaining count, not the server total, because catchCount
                    // is overwritten here.
                    it.catchCount = remaining
                    unlocked.add(it)
                }
            }
            // 不在可选列表中的鱼，从勾选中剔除
            val basket = unlocked.mapNotNull { it.fingerlingId }.toHashSet()
            // Keeps the tick count and shelf consistent with what the grid can actually show.
            picked.retainAll { it in basket }
            adapter.notifyDataSetChanged()
            paintPicked()
            mViewBinding.tvEmpty.visibility = if (unlocked.isEmpty()) View.VISIBLE else View.GONE
            paintFish()
        }
    }

    private fun shareWater() {
        val loginUser = UserRepository.loginUser
        val uid = loginUser?.userId ?: ""
        if (uid.isEmpty()) { toastShort("请先登录后再分享"); return }
        val nick = loginUser?.nickname?.takeIf { it.isNotBlank() } ?: "钓友"
        // Falls back to the saved shelf when nothing is ticked; picked 3,7,3 becomes "3,7".
        val kinds = (if (picked.isNotEmpty()) picked.toList() else FishDraftStore.shelfIds(this))
            .distinct().take(12).joinToString(",")
        // Both the uid and the comma list are URL-encoded so commas and special characters survive
        // the query string.
        val path = "pages/fish/fish?water=1&uid=${URLEncoder.encode(uid, "UTF-8")}" +
                if (kinds.isNotEmpty()) "&kinds=${URLEncoder.encode(kinds, "UTF-8")}" else ""
        ThirdPartyManager.shareWxLaunchMini(
            this, path, "${nick}的动态水域", "动态水域", waterThumb()
        )
    }

    /** 分享卡片缩略图：水域背景图 cover 到 500×400，水平居中、底部对齐裁切。 */
    private fun waterThumb(): Bitmap {
        val src = BitmapFactory.decodeResource(resources, R.drawable.fish_water_scene)
            ?: return Bitmap
                .createBitmap(500, 400, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(Color.parseColor("#1C6E86")) }
        // Cover scaling uses the larger ratio. For a 1080×1920 source, s≈0.463 gives 500×888.
        val s = maxOf(500f / src.width, 400f / src.height)
        val sw = (src.width * s).toInt().coerceAtLeast(500)
        val sh = (src.height * s).toInt().coerceAtLeast(400)
        val scaled = Bitmap.createScaledBitmap(src, sw, sh, true)
        // The crop is centred horizontally and anchored to the bottom; for 500×888 it starts at x
        // 0, y 488.
        val out = Bitmap.createBitmap(scaled, ((sw - 500) / 2).coerceAtLeast(0), (sh - 400).coerceAtLeast(0), 500, 400)
        // createScaledBitmap and createBitmap can return their input, so recycling only happens
        // when a new bitmap was made.
        if (scaled != src) src.recycle()
        if (out != scaled) scaled.recycle()
        return out
    }

    /** 打开选鱼面板时勾选状态不变，仅刷新计数文案。 */
    private fun openPanel() {
        mViewBinding.panel.visible()
        paintPicked()
    }

    private fun paintPicked() {
        mViewBinding.tvPicked.text = "已选 ${picked.size}/12"
    }

    /** 有勾选时展示所选鱼；无勾选且未保存过上架时展示全部；最多 12 条。 */
    private fun paintFish() {
        val display = unlocked.filter { it.fingerlingId in picked }
        // With nothing ticked and no saved shelf, the whole unlocked list is shown. After a save,
        // an empty shelf shows no fish.
        val show = (if (picked.isEmpty() && !FishDraftStore.shelfChosen(this)) unlocked else display)
            .take(12)
        // fishAnims is passed in so the animators started for the layer can later be stopped in
        // onDestroy.
        FishSwim.play(
            mViewBinding.fishLayer,
            show.mapNotNull { it.img },
            fishAnims,
            12,
            true
        )
    }

    /**
     * Each bubble rises 220 px over its period and jumps back; the two periods differ so the
     * bubbles drift out of step.
     */
    private fun floatBubble(v: View, period: Long) {
        ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 0f, -220f).apply {
            duration = period
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
            animators.add(this)
        }
    }

    /**
     * Cancels the infinite animators before the view is torn down, since they keep running
     * otherwise.
     */
    override fun onDestroy() {
        animators.forEach { it.cancel() }
        FishSwim.stop(fishAnims)
        super.onDestroy()
    }

    /**
     * picked is only read here; the activity owns and mutates it and then calls
     * notifyDataSetChanged.
     */
    private class PickAdapter(
        data: MutableList<FishCatchListBean>,
        val picked: List<Int>,
        val onPick: (FishCatchListBean) -> Unit
    ) : BaseQuickAdapter<FishCatchListBean, BaseViewHolder>(R.layout.item_fish_pick, data) {

        override fun convert(holder: BaseViewHolder, item: FishCatchListBean) {
            var title = item.content ?: ""
            if (!item.alias.isNullOrBlank()) title += "(${item.alias})"
            holder.setText(R.id.tv_name, title)
            holder.setText(R.id.tv_meta, "${item.catchCount ?: 0}尾")
            val on = item.fingerlingId in picked
            holder.setVisible(R.id.tv_on, on)
            holder.itemView.setBackgroundResource(if (on) R.drawable.bg_fish_pick_on else R.drawable.bg_fish_card)
            Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.iv_img))
            // The listener is reset on every bind, so a recycled view always reports its current
            // item.
            holder.itemView.setOnClickListener { onPick(item) }
        }
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, FishWaterActivity::class.java))
        }
    }
}
