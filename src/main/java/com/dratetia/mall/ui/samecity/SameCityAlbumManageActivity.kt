/*
 * Shows a shop's media album as a three-column grid that is fetched once in full and then filtered
 * locally by media type through a tab controller. load fills allList, and applyLocalFilter copies
 * the matching subset into list, which the grid adapter reads, then toggles the empty view. Adding
 * goes through a pick dialog that collects local image paths within the remaining quota and
 * MAX_PICK, after which uploadAndAdd uploads and registers them one at a time and the album
 * reloads. Tapping an image opens an edit dialog to replace or delete it, while tapping a video
 * goes straight to delete confirmation. Both dialogs are kept in fields so onDestroy can dismiss
 * them.
 */
package com.dratetia.mall.ui.samecity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityAlbumBean
import com.dratetia.mall.databinding.ActivitySameCityBizListBinding
import com.dratetia.mall.databinding.DialogSameCityAlbumEditBinding
import com.dratetia.mall.databinding.DialogSameCityAlbumPickBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.tackPicture
import com.dratetia.mall.util.PictureUtils
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 相册管理：标题栏 + 全部/图片/视频筛选 + 三列网格。
 *
 * 全量拉取后按 media_type（0=图片 1=视频）在本地筛选；
 * 点「添加」可选多张图片，确认后逐张上传并加入相册；
 * 图片项点击进入编辑弹框（上传替换、删除），视频项点击直接确认删除。
 */
class SameCityAlbumManageActivity : BaseActivity<ActivitySameCityBizListBinding>() {

    /**
     * Serves the album list, add and delete requests.
     */
    @get:ViewModel
    private val vm: SameCityViewModel by lazy { ViewModelProvider(this)[SameCityViewModel::class.java] }
    /**
     * Used here only to upload an image file and get back its URL.
     */
    @get:ViewModel
    private val commonViewModel: CommonVideModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }
    /**
     * Assigned in initView before the first load, because applyLocalFilter reads selectedValue
     * whenever a list result arrives.
     */
    private lateinit var filter: SameCityBizFilterHelper.Controller
    // 全量拉回后缓存，筛选变更只做本地过滤，不再请求接口。
    private val allList = mutableListOf<SameCityAlbumBean>()
    /**
     * The visible subset of allList that the grid adapter indexes into, so every change to it is
     * followed by notifyDataSetChanged.
     */
    private val list = mutableListOf<SameCityAlbumBean>()
    /**
     * Null when no user is logged in or the user has no sameCityInfo; upload paths check it
     * through requireShopId.
     */
    private fun shopId(): Int? = UserRepository.getLoginUser()?.sameCityInfo?.id
    /**
     * Each showAdd or showEdit call overwrites these fields, so onDestroy dismisses only the most
     * recent dialogs.
     */
    private var pickDialog: Dialog? = null
    private var editDialog: Dialog? = null
    // True while an upload chain is running, so a second Done tap does not start another one.
    private var uploading = false

    /**
     * Recomputed from the screen width on every access. For example, a 1080px screen where 12pt is
     * 36px and 8pt is 24px gives (1080 - 72 - 72) / 3 = 312px per cell.
     */
    private val cellSize: Int
        get() {
            val context = this
            // 屏宽扣除 12pt×2 与 8pt×3 的横向留白后平分 3 列。
            val padding = AutoSizeUtils.pt2px(context, 12f) * 2
            val margin = AutoSizeUtils.pt2px(context, 8f) * 3
            return (resources.displayMetrics.widthPixels - padding - margin) / 3
        }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_album_manage))
        mViewBinding.titleBar.setMoreButton(getString(R.string.same_city_biz_album_add)) {
            SingleClick.click {
                // The quota counts every item, not just the filtered ones. With a limit of 20 and
                // 20 items already present, the upgrade prompt appears instead of the pick dialog.
                val limit = MerchantRightPolicy.albumLimit()
                if (allList.size >= limit) {
                    MerchantRightPolicy.promptUpgrade(this, getString(R.string.merchant_power_quota_show))
                } else showAdd()
            }
        }
        // 添加按钮做成胶囊：64x28pt，文字 13pt，圆角为高度一半。
        val context = this
        mViewBinding.titleBar.moreView.apply {
            val capsuleHeight = AutoSizeUtils.pt2px(context, 28f)
            // Assigning layoutParams back to the view makes it apply the new width and height.
            layoutParams = layoutParams.also {
                it.width = AutoSizeUtils.pt2px(context, 64f)
                it.height = capsuleHeight
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 13f).toFloat())
            // A 14pt radius on a 28pt height produces fully rounded ends.
            shapeDrawableBuilder.setRadius(capsuleHeight / 2f)
            shapeDrawableBuilder.intoBackground()
        }
        // Each tab's value is the mediaType to match, with null meaning all. onChanged re-filters
        // the cached list without making a request.
        filter = SameCityBizFilterHelper.setup(
            this, mViewBinding,
            listOf(
                SameCityBizFilterHelper.Tab(getString(R.string.app_browse_tab_all), null),
                SameCityBizFilterHelper.Tab(getString(R.string.same_city_biz_album_image), 0),
                SameCityBizFilterHelper.Tab(getString(R.string.same_city_biz_album_video), 1),
            ),
            onTabChanged = { applyLocalFilter() },
        )
        mViewBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.rvList.adapter = adapter
        // Pull-to-refresh repeats the full fetch, and the spinner is stopped in load's callback.
        mViewBinding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    override fun onDestroy() {
        // Dismissed before super so that no dialog window stays attached to the finishing
        // activity.
        pickDialog?.dismiss()
        editDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The spinner is stopped whatever the result is. A null result leaves allList empty, which
     * shows the empty view.
     */
    private fun load() {
        // 拉全量；当前筛选经由 applyLocalFilter 在本地过滤。
        vm.sameCityAlbumList(shopId()) { res ->
            mViewBinding.refreshLayout.setRefreshing(false)
            // Clearing first keeps repeated loads from duplicating items.
            allList.clear()
            res?.let { allList.addAll(it) }
            applyLocalFilter()
        }
    }

    /**
     * For example, if allList holds three images and two videos, selecting the video tab (1)
     * leaves two items in list.
     */
    private fun applyLocalFilter() {
        val want = filter.selectedValue // null=全部 / 0=图 / 1=视
        list.clear()
        if (want == null) list.addAll(allList) else list.addAll(allList.filter { it.mediaType == want })
        adapter.notifyDataSetChanged()
        mViewBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns the shop id, or shows the settle hint and returns null so the caller stops.
     */
    private fun requireShopId(): Int? = shopId() ?: null.also {
        toastShort(getString(R.string.same_city_biz_hub_settle_hint))
    }

    // region 相册上传

    private fun showAdd() {
        requireShopId() ?: return
        val dialogBinding = DialogSameCityAlbumPickBinding.inflate(layoutInflater)
        // 待上传刚拿到就展示，未上传完的本地图也占名额；确认后按回跳顺序逐张上传并加入。
        val picked = mutableListOf<String>()
        val pickAdapter = PickAdapter(picked)
        dialogBinding.rvPick.layoutManager = GridLayoutManager(this, 3)
        dialogBinding.rvPick.adapter = pickAdapter
        val dlg = Dialog(this)
        dlg.setContentView(dialogBinding.root)
        dlg.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dlg.window?.setLayout((resources.displayMetrics.widthPixels * 0.88f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialogBinding.tvCamera.setOnClickListener {
            SingleClick.click {
                // 剩余名额内且未超过 MAX_PICK 张才放行选图。
                val remain = MerchantRightPolicy.albumLimit() - allList.size
                if (remain > 0 && picked.size < remain && picked.size < MAX_PICK) {
                    takeOne { p -> picked.add(p); pickAdapter.notifyDataSetChanged() }
                } else if (remain <= 0 || picked.size >= remain) {
                    MerchantRightPolicy.promptUpgrade(this, getString(R.string.merchant_power_quota_show))
                } else {
                    toastShort(getString(R.string.same_city_biz_album_pick_max))
                }
            }
        }
        dialogBinding.tvDone.setOnClickListener {
            SingleClick.click {
                if (picked.isEmpty()) {
                    toastShort(getString(R.string.same_city_biz_album_pick_empty))
                } else if (!uploading) requireShopId()?.let { id ->
                    uploading = true
                    uploadAndAdd(id, picked, allList.size) { dlg.dismiss(); load() }
                }
            }
        }
        pickDialog = dlg
        dlg.show()
    }

    /** 逐张上传本地图并加入相册，前一张加入成功后才处理下一张。 */
    private fun uploadAndAdd(shopId: Int, paths: MutableList<String>, sortNo: Int, onDone: () -> Unit) {
        val path = paths.firstOrNull() ?: return run { uploading = false; onDone() }
        commonViewModel.uploadImage("businessMedia", path) { url ->
            if (url.isBlank()) {
                uploading = false
                toastShort(getString(R.string.same_city_biz_album_upload_fail))
            } else {
                val item = SameCityAlbumBean().apply {
                    sameCityId = shopId
                    this.url = url
                    // This flow always adds items as images.
                    mediaType = 0
                    this.sortNo = sortNo
                }
                vm.sameCityAlbumAdd(item) { ok ->
                    if (ok) {
                        paths.removeAt(0)
                        uploadAndAdd(shopId, paths, sortNo + 1, onDone)
                    } else {
                        uploading = false
                        load()
                    }
                }
            }
        }
    }

    /** 点列表项：图片 → 编辑弹框（上传替换沿用 sort_no、删除）；视频只读仅可删除。 */
    private fun showEdit(item: SameCityAlbumBean) {
        // Videos cannot be edited here; they only get the delete confirmation.
        if (item.mediaType == 1) return confirmDelete(item)
        val dialogBinding = DialogSameCityAlbumEditBinding.inflate(layoutInflater)
        Glide.with(this).load(item.url?.httpImg()).placeholder(R.drawable.ic_img_default_icon).error(R.drawable.ic_img_default_icon).into(dialogBinding.ivPreview)
        dialogBinding.ivPreview.setOnClickListener {
            // The preview is skipped when the item has no URL.
            val url = item.url?.httpImg() ?: return@setOnClickListener
            BigImagePreviewActivity.start(this, 0, arrayOf(url), false)
        }
        val dlg = Dialog(this)
        dlg.setContentView(dialogBinding.root)
        dlg.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dlg.window?.setLayout((resources.displayMetrics.widthPixels * 0.88f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialogBinding.tvRetake.setOnClickListener {
            SingleClick.click {
                val shopId = requireShopId() ?: return@click
                takeOne { p ->
                    // 替换=上传新图沿用原 sort_no 入库、再删原条。
                    uploadAndAdd(shopId, mutableListOf(p), item.sortNo ?: allList.size) {
                        // The reload happens once the delete callback returns, whatever its
                        // result.
                        vm.sameCityAlbumDelete(item.id) { dlg.dismiss(); load() }
                    }
                }
            }
        }
        // The edit dialog is dismissed before the confirmation opens so the two don't stack.
        dialogBinding.tvDelete.setOnClickListener { SingleClick.click { dlg.dismiss(); confirmDelete(item) } }
        editDialog = dlg
        dlg.show()
    }

    /**
     * The list reloads only when the delete reports success; on cancel nothing changes.
     */
    private fun confirmDelete(item: SameCityAlbumBean) {
        AlertDialog.Builder(this)
            .setMessage(R.string.same_city_biz_album_delete_confirm)
            .setPositiveButton(R.string.same_city_biz_album_delete) { _, _ ->
                vm.sameCityAlbumDelete(item.id) { ok -> if (ok) load() }
            }
            .setNegativeButton(R.string.app_cancel, null)
            .show()
    }

    private fun takeOne(onPath: (String) -> Unit) {
        // Only the first returned result is used. A blank path shows the upload-fail toast and
        // onPath is not called.
        tackPicture(this, true) { res ->
            val path = PictureUtils.getFilePath(res?.firstOrNull())
            if (path.isBlank()) toastShort(getString(R.string.same_city_biz_album_upload_fail)) else onPath(path)
        }
    }

    /**
     * Shows and edits the shared picked list in place, so removals here also shrink what
     * uploadAndAdd will upload.
     */
    inner class PickAdapter(private val paths: MutableList<String>) : RecyclerView.Adapter<VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_same_city_biz_album, parent, false)
            // 格子边长按父宽扣除 8pt×2 后平分 3 列；父宽尚未测量时用 72pt。
            val cellSize = (parent.width - AutoSizeUtils.pt2px(this@SameCityAlbumManageActivity, 8f) * 2) / 3
            v.layoutParams = RecyclerView.LayoutParams(-1, if (cellSize > 0) cellSize else AutoSizeUtils.pt2px(this@SameCityAlbumManageActivity, 72f))
            return VH(v)
        }
        override fun getItemCount() = paths.size
        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.tvType.visibility = View.GONE
            // Loads the local file path directly, with no httpImg conversion.
            Glide.with(holder.ivCover).load(paths[position]).into(holder.ivCover)
            holder.ivDelete.setOnClickListener {
                // 位置用 bindingAdapterPosition 现取，避免删除后位置错位。
                val p = holder.bindingAdapterPosition
                if (p == RecyclerView.NO_POSITION) return@setOnClickListener
                paths.removeAt(p); notifyDataSetChanged()
            }
            // The position is captured at bind time and the paths are copied into an array when
            // the preview opens.
            holder.ivCover.setOnClickListener { BigImagePreviewActivity.start(this@SameCityAlbumManageActivity, position, paths.toTypedArray(), false) }
        }
    }

    // endregion

    private val adapter by lazy {
        // Binds the filtered list, and every cell has the height from cellSize.
        object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_same_city_biz_album, parent, false)
                v.layoutParams = RecyclerView.LayoutParams(-1, cellSize)
                return VH(v)
            }
            override fun getItemCount() = list.size
            override fun onBindViewHolder(holder: VH, position: Int) {
                val item = list[position]
                val isVideo = item.mediaType == 1
                holder.tvType.visibility = if (isVideo) View.VISIBLE else View.GONE
                // The type label is shown only on video cells.
                holder.tvType.text = if (isVideo) "\u89c6\u9891" else ""
                Glide.with(holder.ivCover).load(item.url?.httpImg()).placeholder(R.drawable.ic_img_default_icon).error(R.drawable.ic_img_default_icon).into(holder.ivCover)
                // The delete icon goes straight to confirmation for both images and videos.
                holder.ivDelete.setOnClickListener { SingleClick.click { confirmDelete(item) } }
                // 图片项点格子进编辑弹框（上传替换/删除）；视频项点击直接进删除确认。
                holder.ivCover.setOnClickListener { SingleClick.click { showEdit(item) } }
            }
        }
    }

    /**
     * Used by both adapters, which inflate the same item layout.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.ivCover)
        val tvType: TextView = view.findViewById(R.id.tvType)
        val ivDelete: ImageView = view.findViewById(R.id.ivDelete)
    }

    companion object {
        // 每次至多选 9 张。
        private const val MAX_PICK = 9
        fun gotoThis(context: Context) { context.startActivity(Intent(context, SameCityAlbumManageActivity::class.java)) }
    }
}
