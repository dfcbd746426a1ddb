/*
 * Lets the user add or edit one fishing-gear entry, reading an optional EquipmentBean from the
 * "PARAMS" JSON extra and filling the form from it. The cover image is tracked by four fields:
 * localPath for a freshly picked file, picUrl for an uploaded or cleared address, originalPic for
 * the loaded one, and picTouched to pick between them. On save, any local image is uploaded
 * through commonViewModel first, then commit sends the bean through equipmentViewModel. The saving
 * flag blocks repeat saves until a callback clears it.
 */
package com.dratetia.mall.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.databinding.ActivityMpGearEditBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg
import java.io.File
import java.io.FileOutputStream

/**
 * 添加 / 编辑渔具。
 * 新选的封面图先上传，拿到地址后再提交。
 */
class MpGearEditActivity : BaseActivity<ActivityMpGearEditBinding>() {

    private var editing: EquipmentBean? = null
    private var localPath: String? = null   // 新选的本地封面图
    private var picUrl: String? = null      // 已保存的封面图
    private var originalPic: String? = null
    private var picTouched = false          // 用户动过图片，保存时以 picUrl 为准
    /**
     * Set to true once the name check passes. It goes back to false on upload failure or in the
     * commit callback, and taps on save are ignored while it is true.
     */
    private var saving = false

    @get:ViewModel
    private val equipmentViewModel by lazy {
        ViewModelProvider(this).get(EquipmentViewModel::class.java)
    }

    @get:ViewModel
    private val commonViewModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    private val pickImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri == null) return@registerForActivityResult
        // If copying fails, copyUri has already shown a toast and the current image state and
        // preview stay as they were.
        val path = copyUri(uri) ?: return@registerForActivityResult
        localPath = path
        picTouched = true
        showPreview(path, null)
    }

    override fun initView() {
        super.initView()

        editing = JsonUtil.parseObject(
            intent.getStringExtra("PARAMS"),
            EquipmentBean::class.java
        )
        // A blank stored pic becomes null, so the preview can fall back to prodPic and an
        // untouched save sends null instead of a blank string.
        originalPic = editing?.pic?.takeIf { it.isNotBlank() }
        picUrl = originalPic

        with(mViewBinding) {
            // Only equipmentId decides the mode, so a passed bean whose equipmentId is null is
            // still treated as adding.
            titleBar.tvTitle.text = if (editing?.equipmentId != null) "编辑渔具" else "添加渔具"
            titleBar.ivBack.setOnClickListener { finish() }

            etAlias.setText(editing?.alias ?: "")
            etDescribe.setText(editing?.describe ?: "")
            etPrice.setText(priceText(editing?.price))

            // 已保存的封面优先，没有就回退到商品图
            showPreview(null, originalPic ?: editing?.prodPic)

            if (editing?.equipmentId != null) btnDelete.visible()

            flPic.setOnClickListener { pickImage.launch("image/*") }
            tvClear.setOnClickListener {
                localPath = null
                // The empty string, not null, marks an explicit removal: save then sends ""
                // instead of falling back to originalPic.
                picUrl = ""
                picTouched = true
                showPreview(null, null)
            }

            btnSave.setOnClickListener { save() }
            btnDelete.setOnClickListener { confirmDelete() }
        }
    }

    /** 本地图优先，其次远程地址 */
    private fun showPreview(local: String?, remote: String?) {
        val src = when {
            !local.isNullOrBlank() -> local
            // Only remote addresses go through httpImg; a local path is handed to Glide unchanged.
            !remote.isNullOrBlank() -> remote.httpImg()
            else -> ""
        }
        if (src.isNullOrBlank()) {
            mViewBinding.ivPic.setImageDrawable(null)
            mViewBinding.tvPicHint.visible()
            mViewBinding.tvClear.gone()
        } else {
            Glide.with(this).load(src).centerCrop().into(mViewBinding.ivPic)
            mViewBinding.tvPicHint.gone()
            mViewBinding.tvClear.visible()
        }
    }

    private fun save() {
        if (saving) return
        val alias = mViewBinding.etAlias.text?.toString()?.trim().orEmpty()
        if (alias.isEmpty()) {
            toastShort("请填写渔具名称")
            return
        }
        saving = true

        val path = localPath
        if (!path.isNullOrBlank()) {
            loadingDialog.show()
            commonViewModel.uploadImage("equipment", path) { url ->
                if (isFinishing) return@uploadImage
                loadingDialog.dismiss()
                if (url.isNullOrBlank()) {
                    saving = false
                    toastShort("图片上传失败")
                    return@uploadImage
                }
                // Clearing localPath and keeping the uploaded url means a retry after a failed
                // commit takes the else branch and reuses the url instead of uploading again.
                localPath = null
                picUrl = url
                picTouched = true
                commit(alias, url)
            }
        } else {
            // 没动过图就沿用原图；动过图就用 picUrl
            val pic = if (picTouched) (picUrl ?: "") else originalPic
            commit(alias, pic)
        }
    }

    private fun commit(alias: String, pic: String?) {
        val bean = EquipmentBean(
            equipmentId = editing?.equipmentId,
            prodId = editing?.prodId,
            skuId = editing?.skuId,
            price = mViewBinding.etPrice.text?.toString()?.trim()?.toDoubleOrNull(),
            describe = mViewBinding.etDescribe.text?.toString()?.trim().orEmpty(),
            alias = alias,
            tag = editing?.tag,
            prodPic = editing?.prodPic,
            pic = pic
        )
        val callback: (Boolean) -> Unit = { ok ->
            saving = false
            if (ok && !isFinishing) {
                toastShort("已保存")
                finish()
            }
        }
        // An existing id goes through the single-item update; a new entry is sent as a one-element
        // list to equipmentUpdateAll.
        if (bean.equipmentId != null) {
            equipmentViewModel.saveEquipment(bean, callback)
        } else {
            equipmentViewModel.saveEquipments(listOf(bean), callback)
        }
    }

    private fun confirmDelete() {
        // Deleting is only possible for an entry that already has an id; otherwise the tap does
        // nothing.
        val equipmentId = editing?.equipmentId ?: return
        AlertDialog.Builder(this)
            .setMessage("删除这件渔具？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                equipmentViewModel.removeEquipment(equipmentId) { ok ->
                    if (ok && !isFinishing) {
                        toastShort("已删除")
                        finish()
                    }
                }
            }
            .show()
    }

    private fun priceText(value: Double?): String =
        when {
            value == null -> ""
            // Whole prices drop the decimal part, so 12.0 shows "12" while 12.5 shows "12.5".
            value % 1.0 == 0.0 -> value.toLong().toString()
            else -> value.toString()
        }

    /** 把相册 uri 复制到 cache 目录，返回文件绝对路径供上传 */
    private fun copyUri(uri: Uri): String? {
        return try {
            // The timestamp gives every pick its own file in the cache directory, so an earlier
            // copy is never overwritten.
            val file = File(cacheDir, "gear_${System.currentTimeMillis()}.jpg")
            // If the resolver returns no stream, the method returns null without showing a toast.
            val input = contentResolver.openInputStream(uri) ?: return null
            input.use { ins -> FileOutputStream(file).use { outs -> ins.copyTo(outs) } }
            file.absolutePath
        } catch (e: Exception) {
            toastShort("图片读取失败")
            null
        }
    }

    companion object {
        /** 编辑时传入 [EquipmentBean]，新增时传 null */
        fun gotoThis(context: Context, bean: EquipmentBean?) {
            val intent = Intent(context, MpGearEditActivity::class.java).apply {
                bean?.let {
                    putExtra("PARAMS", JsonUtil.toJSONString(it))
                }
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // because there is no existing task to join.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
