/*
 * Shows a single fish species' profile, built from an optional server response combined with
 * fallback values passed in the launching intent. initView first binds with no response so the
 * intent values fill the screen, then fetches the brief through PunctuationViewModel when the id
 * is positive. Each LiveData emission re-runs bind, which hands every field to FishWiki.merge and
 * renders the merged brief. bind sets visibility, text and click listeners on both branches, so a
 * later bind fully overwrites an earlier one.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.FingerlingBriefBean
import com.dratetia.mall.databinding.ActivityFishBriefBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.FishWiki
import com.dratetia.mall.util.SpeciesPhoto

class FishBriefActivity : BaseActivity<ActivityFishBriefBinding>() {

    companion object {
        /**
         * Keys for the optional fallback extras; the id and title use the literal keys "ID" and
         * "TITLE", which the lazy fields below read back.
         */
        private const val EXTRA_ALIAS = "fish_alias"
        private const val EXTRA_LATIN = "fish_latin"
        private const val EXTRA_PHOTO = "fish_photo"

        fun gotoThis(
            context: Context,
            id: Int?,
            title: String? = null,
            alias: String? = null,
            latin: String? = null,
            photo: String? = null
        ) {
            val intent = Intent(context, FishBriefActivity::class.java)
            // A null id leaves the extra absent, so fishId then reads the default of -1.
            if (id != null) {
                intent.putExtra("ID", id)
            }
            intent.putExtra("TITLE", title)
            intent.putExtra(EXTRA_ALIAS, alias)
            intent.putExtra(EXTRA_LATIN, latin)
            intent.putExtra(EXTRA_PHOTO, photo)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launching intent; -1 means no id was supplied, and initView skips the
     * network fetch unless the value is positive.
     */
    private val fishId by lazy { intent.getIntExtra("ID", -1) }
    private val titleName by lazy { intent.getStringExtra("TITLE") }
    private val fallbackAlias by lazy { intent.getStringExtra(EXTRA_ALIAS) }
    private val fallbackLatin by lazy { intent.getStringExtra(EXTRA_LATIN) }
    private val fallbackPhoto by lazy { intent.getStringExtra(EXTRA_PHOTO) }

    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[PunctuationViewModel::class.java] }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = "鱼种简介"
        mViewBinding.titleBar.ivBack.setOnClickListener { finish() }
        // Passes the name currently shown in tvName, so it reflects the most recent bind, and
        // passes -1 when no id was supplied.
        mViewBinding.btnRecords.setOnClickListener {
            FishListActivity.start(this, fishId, mViewBinding.tvName.text?.toString())
        }

        // The observer is registered before the fetch, so every emission re-renders through bind.
        viewModel.fingerlingBriefLiveData.observe(this) {
            bind(it)
        }
        // Renders straight from the intent fallbacks before any response arrives; when fishId is
        // not positive, this is the only render.
        bind(null)
        if (fishId > 0) {
            viewModel.fingerlingBrief(fishId)
        }
    }

    // This screen shows no loading indicator.
    override fun onLoadingStateChanged(state: LoadingState) {
    }

    /**
     * Every bean field may be null, including the whole bean, and FishWiki.merge receives the
     * intent fallbacks after the server values.
     */
    private fun bind(bean: FingerlingBriefBean?) {
        val brief = FishWiki.merge(
            fishId,
            bean?.content,
            bean?.alias,
            bean?.latin,
            bean?.img,
            bean?.order,
            bean?.family,
            bean?.genus,
            bean?.origin,
            bean?.diet,
            bean?.habit,
            bean?.adult,
            bean?.note,
            bean?.originKind,
            bean?.maxSize,
            bean?.maxWeight,
            titleName,
            fallbackAlias,
            fallbackLatin,
            fallbackPhoto
        )
        mViewBinding.tvName.text = brief.name

        if (brief.alias.isBlank()) {
            mViewBinding.tvAlias.gone()
        } else {
            mViewBinding.tvAlias.visible()
            mViewBinding.tvAlias.text = "别称 ${brief.alias}"
        }

        if (brief.latin.isBlank()) {
            mViewBinding.tvLatin.gone()
        } else {
            mViewBinding.tvLatin.visible()
            mViewBinding.tvLatin.text = brief.latin
        }

        bindOriginTag(brief)

        val photoSource = SpeciesPhoto.source(brief.name, brief.alias, brief.photo)
        // A null source or a blank String source shows the empty-photo text; any other source,
        // String or not, is given to Glide.
        val isLocalPhoto = photoSource is String && photoSource.isBlank()
        if (photoSource == null || isLocalPhoto) {
            mViewBinding.ivPhoto.gone()
            mViewBinding.tvPhotoEmpty.visible()
            mViewBinding.tvPhotoHint.gone()
            // Clears any click handler left by an earlier bind that did have a photo.
            mViewBinding.ivPhoto.setOnClickListener(null)
        } else {
            mViewBinding.ivPhoto.visible()
            mViewBinding.tvPhotoEmpty.gone()
            Glide.with(this).load(photoSource).into(mViewBinding.ivPhoto)
            // A non-String source becomes null here, so it is displayed but gets no preview or
            // hint.
            val previewUrl = photoSource as? String
            // Only remote images can be opened in the full-size preview.
            if (previewUrl != null && (previewUrl.startsWith("http://") || previewUrl.startsWith("https://"))) {
                mViewBinding.tvPhotoHint.visible()
                mViewBinding.ivPhoto.setOnClickListener {
                    BigImagePreviewActivity.start(this, 0, arrayOf(previewUrl), false)
                }
            } else {
                mViewBinding.tvPhotoHint.gone()
                mViewBinding.ivPhoto.setOnClickListener(null)
            }
        }

        if (brief.intro.isBlank()) {
            mViewBinding.cardIntro.gone()
        } else {
            mViewBinding.cardIntro.visible()
            mViewBinding.tvIntro.text = brief.intro
        }

        paintFact(mViewBinding.tvOrder, brief.order, true)
        paintFact(mViewBinding.tvFamily, brief.family, true)
        paintFact(mViewBinding.tvGenus, brief.genus, true)
        paintFact(mViewBinding.tvOriginText, brief.origin)
        paintFact(mViewBinding.tvDiet, brief.diet)
        paintFact(mViewBinding.tvHabit, brief.habit)
        paintFact(mViewBinding.tvAdult, brief.adult)

        // The warning and the adult hint depend only on the merged flags, not on the fact texts
        // above.
        if (brief.invasive) mViewBinding.tvWarn.visible() else mViewBinding.tvWarn.gone()
        if (brief.hasOrder) mViewBinding.tvAdultHint.visible() else mViewBinding.tvAdultHint.gone()

        if (brief.note.isBlank()) {
            mViewBinding.cardNote.gone()
        } else {
            mViewBinding.cardNote.visible()
            mViewBinding.tvNote.text = brief.note
        }

        // The record row is hidden only when both values are blank; otherwise each line is shown
        // on its own. For example, a size of "45" with a blank weight shows only the length line.
        if (brief.recordSize.isBlank() && brief.recordWeight.isBlank()) {
            mViewBinding.llRecord.gone()
        } else {
            mViewBinding.llRecord.visible()
            if (brief.recordSize.isBlank()) {
                mViewBinding.tvRecordSize.gone()
            } else {
                mViewBinding.tvRecordSize.visible()
                mViewBinding.tvRecordSize.text = "最大长度 ${brief.recordSize} 厘米"
            }
            if (brief.recordWeight.isBlank()) {
                mViewBinding.tvRecordWeight.gone()
            } else {
                mViewBinding.tvRecordWeight.visible()
                mViewBinding.tvRecordWeight.text = "最大重量 ${brief.recordWeight} 千克"
            }
        }
    }

    private fun bindOriginTag(brief: FishWiki.Brief) {
        // No tag is shown without order data, or when origin equals the same placeholder text that
        // paintFact treats as missing.
        if (!brief.hasOrder || brief.origin == "资料整理中") {
            mViewBinding.tvOrigin.gone()
            return
        }
        // (background colour, text colour) per origin kind
        val colors = when (brief.originKind) {
            "native" -> -1509650 to -14972342
            "introduced" -> -2843 to -3839488
            "invasive" -> -135956 to -3069141
            else -> -855310 to -10066330
        }
        mViewBinding.tvOrigin.visible()
        mViewBinding.tvOrigin.text = brief.origin
        mViewBinding.tvOrigin.setTextColor(colors.second)
        mViewBinding.tvOrigin.background = GradientDrawable().apply {
            // A radius far larger than any tag height rounds both ends fully, giving a pill
            // whatever the text length.
            cornerRadius = 999f
            setColor(colors.first)
        }
    }

    /**
     * The placeholder text is drawn grey and never bold; a real value is dark, and bold when bold
     * is true, as for the order, family and genus rows.
     */
    private fun paintFact(view: TextView, value: String, bold: Boolean = false) {
        view.text = value
        val missing = value == "资料整理中"
        view.setTextColor(getColor(if (missing) R.color.color_999999 else R.color.color_333333))
        view.setTypeface(null, if (bold && !missing) Typeface.BOLD else Typeface.NORMAL)
    }
}
