/*
 * Lets a merchant create or edit a same-city deal: gotoThis can put an existing deal into the
 * intent as JSON, bindExisting copies it into the form, and submit reads the form back into a
 * SameCityDealBean that goes to the view model's save call. The description is stored as one
 * string: bindDescription splits it into the include, notice and free-text fields by line prefix,
 * and buildDescription joins them again. Cover picking shares coverUploading and coverUrl with
 * submit, which will not save while an upload is running.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityDealBean
import com.dratetia.mall.databinding.ActivitySameCityDealEditBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.selectPicture
import me.jessyan.autosize.utils.AutoSizeUtils

/** 添加 / 编辑商户优惠（传入 deal 时为编辑） */
class SameCityDealEditActivity : BaseActivity<ActivitySameCityDealEditBinding>() {

    @ViewModel
    private val vm: SameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    /** 1 = 上架，0 = 下架 */
    private var status = 1
    /**
     * True from the start of a cover upload until its callback runs; submit returns early while it
     * is set, so a deal is never saved with the cover URL from before the upload.
     */
    private var coverUploading = false
    /**
     * Server-side cover path, set only from an existing deal or a successful upload and never from
     * the local file path, so the local preview never reaches the saved bean.
     */
    private var coverUrl: String? = null
    /**
     * Null for a new deal; when editing it holds the passed deal's id, which submit copies into
     * the bean it saves.
     */
    private var editingId: Long? = null

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_deal_add_title))

        // Draws the chips for the default status 1 before any deal is bound.
        bindStatus()
        mViewBinding.tvStatusOn.setOnClickListener {
            SingleClick.click { status = 1;bindStatus() }
        }
        mViewBinding.tvStatusOff.setOnClickListener {
            SingleClick.click { status = 0;bindStatus() }
        }
        mViewBinding.flCover.setOnClickListener {
            SingleClick.click {
                pickCover()
            }
        }
        mViewBinding.btnSubmit.setOnClickListener { SingleClick.click { submit() } }

        // Runs after the add title is set, so an incoming deal can replace it with the edit title.
        bindExisting()
    }

    private fun shopId(): Int? {
        // Null when no user is logged in or the user has no sameCityInfo; submit treats null as
        // not settled and blocks saving.
        val sc = UserRepository.getLoginUser()?.sameCityInfo ?: return null
        return sc.id
    }

    private fun bindExisting() {
        // If the extra is absent or the parse returns null, the form keeps its defaults as a new
        // deal.
        val deal = JsonUtil.parseObject(intent.getStringExtra(EXTRA_DEAL), SameCityDealBean::class.java) ?: return
        editingId = deal.id
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_deal_edit_title))
        mViewBinding.etTitle.setText(deal.title ?: "")
        deal.price?.let { mViewBinding.etPrice.setText(it.toString().removeTrailingZeros()) }
        // An original price of 0 or below is left blank instead of being shown.
        deal.originPrice?.takeIf { it > 0 }?.let { mViewBinding.etOrigin.setText( it.toString().removeTrailingZeros())}
        deal.stock?.let { mViewBinding.etStock.setText(it.toString()) }
        deal.validDays?.let { mViewBinding.etValid.setText(it.toString()) }
        // Any status other than 0, including null, is treated as listed (1).
        status = if (deal.status == 0) 0 else 1
        bindStatus()
        bindDescription(deal.description)
        deal.cover?.takeIf { it.isNotBlank() }?.let { url ->
            coverUrl = url
            mViewBinding.llCoverEmpty.gone()
            mViewBinding.ivCover.visible()
            Glide.with(this).load(url.httpImg()).into(mViewBinding.ivCover)
        }
    }

    private fun bindDescription(raw: String?) {
        val text = raw?.trim().orEmpty()
        if (text.isEmpty()) return
        val descLines = mutableListOf<String>()
        // Lines with the include or notice prefix fill their own fields, and a later duplicate
        // overwrites an earlier one; other non-blank lines go to the free description. For
        // example, "A\n套餐包含：X\nB" puts X in the include field and "A\nB" in the description.
        text.lines().forEach { line ->
            when {
                line.startsWith("套餐包含：") -> mViewBinding.etInclude.setText(line.removePrefix("套餐包含："))
                line.startsWith("使用须知：") -> mViewBinding.etNotice.setText(line.removePrefix("使用须知："))
                line.isNotBlank() -> descLines.add(line)
            }
        }
        if (descLines.isNotEmpty()) mViewBinding.etDesc.setText(descLines.joinToString("\n"))
    }

    private fun bindStatus() {
        styleChip(mViewBinding.tvStatusOn, status == 1)
        styleChip(mViewBinding.tvStatusOff, status == 0)
    }

    private fun styleChip(view: ShapeTextView, selected: Boolean) {
        // Selected chips get the accent fill with white text, unselected ones a light grey fill
        // with grey text. The radius is 14pt converted to pixels, and the safe call skips styling
        // when the view has no shape builder.
        view.shapeDrawableBuilder?.apply {
            if (selected) {
                setSolidColor(resources.getColor(R.color.color_8100A3))
                view.setTextColor(resources.getColor(R.color.white))
            } else {
                setSolidColor(resources.getColor(R.color.color_F7F7F7))
                view.setTextColor(resources.getColor(R.color.color_999999))
            }
            setRadius(AutoSizeUtils.pt2px(this@SameCityDealEditActivity, 14f).toFloat())
        }?.intoBackground()
    }

    /** 选图后先本地预览，再上传到 sameCityCircle；上传失败则恢复原封面 */
    private fun pickCover() {
        selectPicture(this, false) { items ->
            val media = items.firstOrNull() ?: return@selectPicture
            val filePath = PictureUtils.getFilePath(media)
            if (TextUtils.isEmpty(filePath)) {
                toastShort(getString(R.string.same_city_biz_album_upload_fail))
                return@selectPicture
            }
            // Kept so that a failed upload can restore the earlier cover instead of leaving the
            // local preview in place.
            val previous = coverUrl
            coverUploading = true
            mViewBinding.llCoverEmpty.gone()
            mViewBinding.ivCover.visible()
            // The local file is previewed at once, but coverUrl stays unchanged until the upload
            // succeeds.
            Glide.with(this).load(filePath).into(mViewBinding.ivCover)
            commonViewModel.uploadImage("sameCityCircle", filePath) { url ->
                coverUploading = false
                // An empty URL counts as failure. With no earlier cover the empty placeholder
                // comes back; otherwise the earlier remote cover is loaded again.
                if (TextUtils.isEmpty(url)) {
                    coverUrl = previous
                    if (previous.isNullOrBlank()) {
                        mViewBinding.ivCover.gone()
                        mViewBinding.llCoverEmpty.visible()
                    } else Glide.with(this).load(previous.httpImg()).into(mViewBinding.ivCover)
                    toastShort(getString(R.string.same_city_biz_album_upload_fail))
                } else {
                    coverUrl = url
                }
            }
        }
    }

    private fun submit() {
        val title = mViewBinding.etTitle.text?.toString()?.trim().orEmpty()
        val price = mViewBinding.etPrice.text?.toString()?.toDoubleOrNull()
        // The title must be non-blank after trimming and the price must parse as a double, so
        // "abc" or an empty price field is rejected.
        if (title.isEmpty() || price == null) {
            toastShort("请填写标题和价格")
            return
        }
        val sid = shopId() ?: run {
            toastShort(getString(R.string.same_city_biz_hub_settle_hint))
            return
        }
        if (coverUploading) {
            toastShort(getString(R.string.same_city_biz_deal_cover_uploading))
            return
        }
        val validInput = mViewBinding.etValid.text?.toString()?.trim().orEmpty()
        // A blank field defaults to 30 days. Text that is not an integer, or is below 1, is
        // rejected: both "0" and "1.5" show the invalid toast.
        val validDays = if (validInput.isEmpty()) 30 else validInput.toIntOrNull()
        if (validDays == null || validDays < 1) {
            toastShort(getString(R.string.same_city_biz_deal_valid_invalid))
            return
        }
        val bean = SameCityDealBean().apply {
            id = editingId
            sameCityId = sid
            this.title = title
            this.price = price
            // A blank or unparseable original price is sent as null; a blank or invalid stock
            // falls back to 10.
            this.originPrice = mViewBinding.etOrigin.text?.toString()?.toDoubleOrNull()
            this.stock = mViewBinding.etStock.text?.toString()?.toIntOrNull() ?: 10
            this.validDays = validDays
            this.status = this@SameCityDealEditActivity.status
            cover = coverUrl
            description = buildDescription()
        }
        // The screen closes only when the save succeeds; otherwise the form stays open for another
        // try.
        vm.sameCityDealSave(bean) { ok ->
            if (ok) {
                toastShort("已保存")
                finish()
            }
        }
    }

    /**
     * Joins the non-empty parts in a fixed order (include, notice, then free text), one per line,
     * using the same prefixes that bindDescription parses; if every part is empty it returns null
     * instead of an empty string.
     */
    private fun buildDescription(): String? {
        // Include and notice are each kept on one line so that bindDescription reads them back
        // into their own fields.
        fun oneLine(text: CharSequence?) = text?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString(" ").orEmpty()
        val include = oneLine(mViewBinding.etInclude.text)
        val notice = oneLine(mViewBinding.etNotice.text)
        val desc = mViewBinding.etDesc.text?.toString()?.trim().orEmpty()
        val parts = mutableListOf<String>()
        if (include.isNotEmpty()) parts.add("套餐包含：$include")
        if (notice.isNotEmpty()) parts.add("使用须知：$notice")
        if (desc.isNotEmpty()) parts.add(desc)
        return parts.joinToString("\n").ifEmpty { null }
    }

    companion object {
        private const val EXTRA_DEAL = "deal_json"
        /**
         * Passing no deal opens the add form; a deal is sent as JSON under EXTRA_DEAL and read
         * back by bindExisting.
         */
        fun gotoThis(context: Context, deal: SameCityDealBean? = null) {
            context.startActivity(Intent(context, SameCityDealEditActivity::class.java).apply {
                if (deal != null) putExtra(EXTRA_DEAL, JsonUtil.toJSONString(deal))
            })
        }
    }
}
