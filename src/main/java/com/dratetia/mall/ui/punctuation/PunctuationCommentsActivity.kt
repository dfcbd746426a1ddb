/*
 * Lets a user write a review for one punctuation item, whose id arrives in the launching Intent,
 * and sends it through PunctuationViewModel. The user types up to 300 characters, picks a star
 * score and answers two yes/no choices held in warning and fishCatch. They can also attach images
 * through the grid adapter. The AI button sends the typed text to the view model, and the observed
 * resultText replaces the text. Submitting checks the input, builds PunctuationCommentParams and
 * disables the submit view until the callback runs. On success it posts a refresh event for the
 * same id and closes the screen.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationCommentParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.databinding.ActivityPuncuationCommetsBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.show.adapter.ShowSelectImageAdapter
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.event.PunctuationRefreshEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

/**
 * @description 标点评价
 */
class PunctuationCommentsActivity : BaseActivity<ActivityPuncuationCommetsBinding>() {

    /**
     * Puts both values into the Intent under "ID" and "PARAMS". Either one may be null, and a
     * missing value is read back as -1 by the lazy properties below.
     */
    companion object Launcher {
        fun start(context: Context, id: Int?, params: Int? = null) {
            Intent(context, PunctuationCommentsActivity::class.java)
                .apply {
                    putExtra("ID", id)
                    putExtra("PARAMS", params)
                }
                .also(context::startActivity)
        }
    }

    /**
     * Starts false, so the "no" option is highlighted and the recommendation rows are hidden until
     * the user taps "yes".
     */
    private var fishCatch = false
    /**
     * Starts false, so the "no" option is highlighted until tvYesDu is tapped. The value is copied
     * into the params on every submit.
     */
    private var warning = false

    @ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    @ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }
    /**
     * Filled by imageAdapter and read by submitComment through checkUpload.
     */
    private val uploadImages = mutableListOf<UploadImageBean>()

    /**
     * Falls back to -1 when the launcher passed no id. It is sent as the punctuationId and also
     * used in the refresh event.
     */
    private val punctuationId: Int by lazy {
        intent.getIntExtra("ID", -1)
    }
    /**
     * -1 means no record was given, and submitComment then leaves params.recordId unset.
     */
    private val recordId: Int by lazy {
        intent.getIntExtra("PARAMS", -1)
    }
    /**
     * Used as the character limit of the content InputFilter.
     */
    private val maxLength = 300
    /**
     * Shows up to 3 images, 3 per row, and is given uploadImages and commonViewModel.
     */
    private val imageAdapter: ShowSelectImageAdapter by lazy {
        ShowSelectImageAdapter(
            context = activity,
            localImageList = uploadImages,
            lineSize = 3,
            typeName = "punctuation",
            commonViewModel = commonViewModel,
            maxCount = 3,
            addImg = R.drawable.baseline_add_24, margin = 3f, corner = 0f
        )
    }

    /**
     * The selected option gets a white fill, a dark stroke and dark text. The other option gets a
     * grey fill, a matching grey stroke and grey text. The intoBackground calls at the end push
     * the built colours onto both views.
     */
    private fun updateWarningStyle() {
        mViewBinding.apply {
            if (warning) {
                tvYesDu.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.white))
                tvYesDu.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_333333))
                tvNoDu.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_F7F7F7))
                tvNoDu.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_F7F7F7))
                tvNoDu.setTextColor(resources.getColor(R.color.color_9E9E9E))
                tvYesDu.setTextColor(resources.getColor(R.color.color_333333))
            } else {
                tvNoDu.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.white))
                tvNoDu.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_333333))
                tvYesDu.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_F7F7F7))
                tvYesDu.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_F7F7F7))
                tvYesDu.setTextColor(resources.getColor(R.color.color_9E9E9E))
                tvNoDu.setTextColor(resources.getColor(R.color.color_333333))
            }
            tvYesDu.shapeDrawableBuilder.intoBackground()
            tvNoDu.shapeDrawableBuilder.intoBackground()
        }
    }

    /**
     * Uses the same highlight scheme as updateWarningStyle. It also shows the four recommendation
     * rows only when fishCatch is true, and submitComment reads their fields only in that case.
     */
    private fun updateFishStyle() {
        mViewBinding.apply {
            if (fishCatch) {
                tvYesFish.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.white))
                tvYesFish.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_333333))
                tvNoFish.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_F7F7F7))
                tvNoFish.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_F7F7F7))
                tvNoFish.setTextColor(resources.getColor(R.color.color_9E9E9E))
                tvYesFish.setTextColor(resources.getColor(R.color.color_333333))
                llRecommendG.visible()
                llRecommendM.visible()
                llRecommendTime.visible()
                llRecommendLine.visible()
            } else {
                tvNoFish.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.white))
                tvNoFish.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_333333))
                tvYesFish.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_F7F7F7))
                tvYesFish.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_F7F7F7))
                tvYesFish.setTextColor(resources.getColor(R.color.color_9E9E9E))
                tvNoFish.setTextColor(resources.getColor(R.color.color_333333))
                llRecommendG.gone()
                llRecommendM.gone()
                llRecommendTime.gone()
                llRecommendLine.gone()
            }
            tvNoFish.shapeDrawableBuilder.intoBackground()
            tvYesFish.shapeDrawableBuilder.intoBackground()
        }
    }

    /**
     * Styles the title bar's more view as a 62×27 pt dark button with a 7 pt corner radius. That
     * button is the submit button and runs validateAndSubmit.
     */
    override fun initView() {
        mViewBinding.run {
            super@PunctuationCommentsActivity.initView()
            titleBar.setTitle(getString(R.string.punctuation_comments_title))
            titleBar.setBackClick { onBackPressed() }
            titleBar.moreView.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            titleBar.moreView.setTextColor(resources.getColor(R.color.white))
            titleBar.moreView.layoutParams.width = AutoSizeUtils.pt2px(this@PunctuationCommentsActivity, 62f)
            titleBar.moreView.layoutParams.height = AutoSizeUtils.pt2px(this@PunctuationCommentsActivity, 27f)
            titleBar.moreView.shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(this@PunctuationCommentsActivity, 7f).toFloat())
            titleBar.moreView.gravity = Gravity.CENTER
            titleBar.moreView.shapeDrawableBuilder.intoBackground()
            titleBar.setMoreText(getString(R.string.punctuation_comments_submit), this@PunctuationCommentsActivity) {
                validateAndSubmit()
            }
            scoreView.setSrc(com.dratetia.mall.R.drawable.selector_punctuation_score)
            // Input longer than maxLength (300) is cut off by the filter.
            etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            scoreView.setEnableClick(true)
            rvImage.addItemDecoration(GridSpacingItemDecoration(7.5f.dp2px()))
            rvImage.adapter = imageAdapter

            // Each of the four toggles sets its flag and then redraws its pair. Tapping the
            // already selected option just redraws the same state.
            tvYesDu.setOnClickListener {
                warning = true
                updateWarningStyle()
            }
            tvNoDu.setOnClickListener {
                warning = false
                updateWarningStyle()
            }
            tvNoFish.setOnClickListener {
                fishCatch = false
                updateFishStyle()
            }
            tvYesFish.setOnClickListener {
                fishCatch = true
                updateFishStyle()
            }
            btnAi.setOnClickListener { requestAiComment() }
            etContent.requestFocus()
        }
        // Draws the initial state of both pairs, because no click has run yet.
        updateWarningStyle()
        updateFishStyle()
        // Registers the resultText observer once, while the view is being set up.
        observeAiText()
    }

    /**
     * The text is trimmed, so whitespace-only input shows a toast and sends nothing, and btnAi
     * stays enabled. Otherwise btnAi is disabled until observeAiText receives a result.
     */
    private fun requestAiComment() {
        loadingDialog.setCancelable(false)
        val content = mViewBinding.etContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            toastShort(getString(R.string.puncuation_comment_con_null))
            return
        }
        mViewBinding.btnAi.disable()
        punctuationViewModel.loadResultText(content)
    }

    /**
     * Checks run in order, empty content first, then a score of 0. Each failure shows its own
     * toast and stops before any upload check.
     */
    private fun validateAndSubmit() {
        val content = mViewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            toastShort(getString(R.string.punctuation_connments_empty))
            return
        }
        if (mViewBinding.scoreView.getScore() == 0) {
            toastShort(getString(R.string.punctuation_connments_start))
            return
        }
        submitComment()
    }

    private fun submitComment() {
        // A null result from checkUpload ends the submit without building params.
        val images = checkUpload(uploadImages) ?: return
        val content = mViewBinding.etContent.text.toString()
        val params = PunctuationCommentParams(
            content = content,
            img = images.takeUnless { it.isEmpty() },
            punctuationId = punctuationId,
            star = mViewBinding.scoreView.getScore(),
            userId = userViewModel.userId
        )
        // The recommendation fields are read only when fishCatch is true. Blank fields are
        // skipped, so an empty time, bait or depth leaves that param unset.
        if (fishCatch) {
            mViewBinding.etRecommendTime.text.toString().trim().takeUnless { it.isEmpty() }?.let { params.recommTime = it }
            mViewBinding.etRecommendG.text.toString().trim().takeUnless { it.isEmpty() }?.let { params.recommBait = it }
            mViewBinding.etRecommendM.text.toString().trim().takeUnless { it.isEmpty() }?.let { params.waterDepth = it }
        }
        params.warning = warning
        params.fishCatch = fishCatch
        // Only a recordId of 0 or above is sent. The -1 default from a missing "PARAMS" extra is
        // left out.
        if (recordId > -1) params.recordId = recordId

        // Disabled so repeated taps can't send a second request while this one is pending. The
        // callback re-enables it whatever the outcome.
        mViewBinding.titleBar.moreView.disable()
        punctuationViewModel.submitComment(params) {
            mViewBinding.titleBar.moreView.enable()
            // On failure the screen stays open with its input intact, and the user can submit
            // again.
            if (!it) return@submitComment
            //通知该钓点的评价已提交
            EventBus.getDefault().post(PunctuationRefreshEvent(punctuationId))
            finish()
        }
    }

    private fun observeAiText() {
        // btnAi is re-enabled on every emission, even an empty one. Only a non-empty result
        // replaces the content, and the cursor then moves to the end of the new text.
        punctuationViewModel.resultText.observe(this) { result ->
            mViewBinding.btnAi.enable()
            if (!TextUtils.isEmpty(result)) {
                mViewBinding.etContent.setText(result)
                mViewBinding.etContent.setSelection(mViewBinding.etContent.length())
            }
        }
    }
}
