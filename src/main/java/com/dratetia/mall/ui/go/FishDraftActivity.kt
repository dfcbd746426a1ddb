/*
 * Shows draft entries from FishDraftStore in a two-column grid and lets the user tick entries in
 * edit mode and restore them. The activity's rows list is the adapter's own data list, so any
 * change to rows or to a row's checked flag must be followed by a notify call. Edit mode is
 * tracked twice: the activity's flag gates taps, and the adapter's flag drives drawing. Both are
 * always changed together. Restoring splits the ticked rows by kind, calls the store once per
 * kind, and then rebuilds the list from the store.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityFishDraftBinding

/**
 * 草稿列表：编辑态可多选，选中项可恢复放回鱼护。
 */
class FishDraftActivity : BaseActivity<ActivityFishDraftBinding>() {

    /**
     * One grid cell. A species row is restored by fingerlingId and has an empty recordId. A record
     * row is restored by recordId.
     */
    class Row(
        val species: Boolean,
        val fingerlingId: Int,
        val recordId: String,
        val name: String,
        val image: String,
        val meta: String,
        var checked: Boolean = false
    )

    class DraftAdapter(
        data: MutableList<Row>,
        val onClick: (Int) -> Unit
    ) : BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_fish_atlas, data) {
        /**
         * Only affects how cells are drawn. toggleEdit and the restore callback keep it in step
         * with the activity's own flag.
         */
        var editing = false
        override fun convert(holder: BaseViewHolder, item: Row) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_meta, item.meta)
            // Drafts reuse the atlas cell layout, so its count text is blanked and its latin-name
            // view is hidden.
            holder.setText(R.id.tv_count, "")
            holder.setGone(R.id.tv_latin, true)
            holder.getView<View>(R.id.tv_pick).isVisible = editing
            holder.getView<View>(R.id.tv_pick).setBackgroundResource(if (item.checked) R.drawable.bg_fish_seg_on else R.drawable.bg_fish_seg)
            holder.setText(R.id.tv_pick, if (item.checked) "✓" else "")
            holder.setTextColor(R.id.tv_pick, if (item.checked) Color.WHITE else 0xFF8100A3.toInt())
            // The card is highlighted only when a row is ticked during edit mode.
            holder.itemView.setBackgroundResource(if (editing && item.checked) R.drawable.bg_fish_card_on else R.drawable.bg_fish_card)
            Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_img))
            holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }
    }

    var editing = false

    val rows = mutableListOf<Row>()
    private val adapter: DraftAdapter by lazy {
        // A tap toggles the tick only while editing; outside edit mode it does nothing. Only the
        // tapped cell is redrawn.
        DraftAdapter(rows) { i ->
            if (editing) {
                rows[i].checked = !rows[i].checked
                adapter.notifyItemChanged(i)
            }
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.btnBack.setColorFilter(Color.parseColor("#0A0A0B"))
        mViewBinding.btnBack.setOnClickListener { finish() }

        mViewBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.rvList.adapter = adapter

        mViewBinding.btnEdit.setOnClickListener { toggleEdit() }
        mViewBinding.btnRestore.setOnClickListener { confirmRestore() }

        reload()
    }

    private fun reload() {
        // The list is rebuilt from scratch, so every row starts unticked. Species come first and
        // records after. For example, 2 species and 3 records show a total of "5".
        rows.clear()
        val ctx = this
        FishDraftStore.species(ctx).forEach { s ->
            rows.add(Row(true, s.fingerlingId, "", s.name, s.image, "累计数量：${s.catchCount}尾"))
        }
        FishDraftStore.records(ctx).forEach { r ->
            rows.add(Row(false, r.fingerlingId, r.id, r.name, r.image, r.time))
        }
        mViewBinding.tvTotal.text = "${rows.size}"
        mViewBinding.tvEmpty.isVisible = rows.isEmpty()
        adapter.notifyDataSetChanged()
    }

    private fun toggleEdit() {
        editing = !editing
        // Leaving edit mode clears every tick, so the next edit session starts with nothing
        // selected.
        if (!editing) rows.forEach { it.checked = false }
        mViewBinding.btnEdit.text = if (editing) "取消" else "编辑"
        mViewBinding.btnRestore.isVisible = editing
        adapter.editing = editing
        adapter.notifyDataSetChanged()
    }

    private fun confirmRestore() {
        // The selection is captured before the dialog opens. The positive button then restores
        // exactly these rows, even if more taps happen while the dialog is showing.
        val picked = rows.filter { it.checked }
        if (picked.isEmpty()) {
            toastShort("请先选择内容")
            return
        }
        AlertDialog.Builder(this)
            .setTitle("确认恢复")
            .setMessage("选中的 ${picked.size} 项会放回鱼护。")
            .setNegativeButton("取消", null)
            .setPositiveButton("恢复") { _, _ ->
                FishDraftStore.restoreSpecies(this, picked.filter { it.species }.map { it.fingerlingId })
                FishDraftStore.restoreRecords(this, picked.filter { !it.species }.map { it.recordId })
                toastShort("已恢复")
                editing = false
                mViewBinding.btnEdit.text = "编辑"
                mViewBinding.btnRestore.gone()
                adapter.editing = false
                // reload rebuilds rows unticked, so the ticks need no separate clearing here.
                reload()
            }
            .show()
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, FishDraftActivity::class.java))
        }
    }
}
