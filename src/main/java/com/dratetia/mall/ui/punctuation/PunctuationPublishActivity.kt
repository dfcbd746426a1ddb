/*
 * Collects a fishing spot into one PunctuationPublishParams and sends it with publishPunctuation.
 * When a detail is passed in, fill copies it into params, the fields, the fish map and the image
 * list. Place and fish come back from their select screens as PunctuationProAddEvent, and water as
 * PunctuationListEvent, so the screen listens on EventBus from onCreate to onDestroy. publish
 * needs a name and a location, and it fills the rest from the fields just before sending.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.PunctuationPublishParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.ActivityPunctuationPublishBinding
import com.dratetia.mall.event.PunctuationListEvent
import com.dratetia.mall.event.professio.PunctuationProAddEvent
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.util.JsonUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发布标点: a fishing spot with name, description, place, pictures, water, fish, star rating and
 * the recommended bait, time and depth; editing a spot fills the form from its detail.
 */
class PunctuationPublishActivity : BaseActivity<ActivityPunctuationPublishBinding>() {

    @get:ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    @get:ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    /**
     * When this yields null, the form starts empty as a new spot.
     */
    private val detail: PunctuationDetailBean? by lazy {
        JsonUtil.parseObject(intent.getStringExtra(EXTRA_DETAIL), PunctuationDetailBean::class.java)
    }
    private val isAuth by lazy { intent.getBooleanExtra(EXTRA_AUTH, false) }

    /**
     * Collects place, id and auth as the user picks them; publish copies in the typed values last.
     */
    private val params = PunctuationPublishParams()
    private var environment: EnvironmentBean? = null
    /**
     * Keyed by fish id; the linked map keeps insertion order, and its keys are sent as
     * fingerlingIds.
     */
    private val fishes = linkedMapOf<Int, FishBean>()

    /**
     * The adapter is handed this same list, so publish reads whatever it holds at that moment.
     */
    private val images = mutableListOf<UploadImageBean>()
    private val imageAdapter by lazy {
        SelectImageAdapter(this, images, MAX_IMAGES, "punctuation", commonViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays registered while the place, water and fish screens cover this one, so their
        // answers arrive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        mViewBinding.title.setBackClick()

        mViewBinding.rvImage.layoutManager = GridLayoutManager(this, 4)
        mViewBinding.rvImage.adapter = imageAdapter

        params.auth = isAuth
        mViewBinding.ivAuthSelectPre.isSelected = isAuth
        mViewBinding.llAuth.setOnClickListener {
            // A null or false value becomes true, and true becomes false.
            params.auth = params.auth != true
            mViewBinding.ivAuthSelectPre.isSelected = params.auth == true
        }

        mViewBinding.rlAddress.setOnClickListener {
            PunctuationLocationActivity.start(this, SELECT_PLACE_OR_FISH)
        }
        mViewBinding.llSelectEnvironment.setOnClickListener {
            SelectEnvironmentActivity.start(this, SELECT_WATER, environment?.id)
        }
        mViewBinding.llSelectFish.setOnClickListener {
            SelectFishActivity.start(this, SELECT_PLACE_OR_FISH, JsonUtil.toJSONString(fishes.values))
        }
        mViewBinding.btnPublish.setOnClickListener { publish() }

        // fill runs after the adapter is attached, so its notifyDataSetChanged reaches the grid.
        detail?.let { fill(it) }
    }

    private fun fill(bean: PunctuationDetailBean) {
        params.id = bean.id
        params.name = bean.name
        params.content = bean.content
        params.province = bean.province
        params.city = bean.city
        params.area = bean.area
        params.address = bean.address
        params.latitude = bean.latitude
        params.longitude = bean.longitude
        // A null auth in the detail falls back to the flag passed in.
        params.auth = bean.auth ?: isAuth
        mViewBinding.etTitle.setText(bean.name)
        mViewBinding.etContent.setText(bean.content)
        mViewBinding.tvAddress.text = bean.address
        mViewBinding.scoreView.setScore(bean.star)
        mViewBinding.ivAuthSelectPre.isSelected = params.auth == true
        // Only the first environment of the detail is kept, because one water is sent.
        environment = bean.environmentResults?.firstOrNull()
        // Fish without an id are skipped, and a repeated id keeps the last one.
        bean.fingerlingResults?.forEach { fish -> fish.id?.let { fishes[it] = fish } }
        // Images already on the server are marked as uploaded and keep their path.
        bean.imgList?.forEach { images.add(UploadImageBean(uploadedImagePath = it, upload = UploadImageBean.TYPE_UPLOAD_SUCCESS)) }
        imageAdapter.notifyDataSetChanged()
    }

    /** The place or fish chosen on the select screens (they answer flag SELECT_PLACE_OR_FISH with this event). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(event: PunctuationProAddEvent) {
        event.locationBean?.let {
            params.province = it.province
            params.city = it.city
            params.area = it.area
            params.address = it.address
            // Keeps a name that is already set; publish replaces it with the title field anyway.
            params.name = params.name ?: it.name
            // Coordinates are stored as strings; a null coordinate stays null.
            params.latitude = it.latitude?.toString()
            params.longitude = it.longitude?.toString()
            mViewBinding.tvAddress.text = it.address ?: it.name
        }
        event.fishBean?.let {
            // The new choice replaces the old set as a whole.
            fishes.clear()
            fishes.putAll(it)
            // The includeFish view shows when no fish is chosen and hides otherwise.
            if (it.isEmpty()) mViewBinding.includeFish.root.visible() else mViewBinding.includeFish.root.gone()
        }
    }

    /** The water chosen on SelectEnvironmentActivity (flag SELECT_WATER). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWaterSelected(event: PunctuationListEvent) {
        event.environmentEventBean?.let {
            environment = it
            mViewBinding.includeEnvironment.root.gone()
        }
    }

    private fun publish() {
        val name = mViewBinding.etTitle.text.toString().trim()
        // Only name and location are required.
        when {
            name.isEmpty() -> toastShort("请输入标点名称")
            // Only fill or onSelected set latitude, so an empty value means no place was picked.
            params.latitude.isNullOrEmpty() -> toastShort("请选择标点位置")
            else -> {
                params.name = name
                params.content = mViewBinding.etContent.text.toString().trim()
                params.star = mViewBinding.scoreView.getScore()
                // Images without an uploaded path are left out, and the cover is the first one
                // kept. For example, with three images and only the second still uploading, two
                // paths are sent and the cover is the first.
                params.img = images.mapNotNull { it.uploadedImagePath }
                params.cover = params.img?.firstOrNull()
                // Null when no water was chosen.
                params.environmentIds = environment?.id?.let { listOf(it) }
                params.fingerlingIds = fishes.keys.toList()
                // A blank recommendation is sent as null, not as an empty string.
                params.recommTime = mViewBinding.etRecommendTime.text.toString().trim().ifEmpty { null }
                params.recommBait = mViewBinding.etRecommendG.text.toString().trim().ifEmpty { null }
                params.waterDepth = mViewBinding.etRecommendM.text.toString().trim().ifEmpty { null }
                params.devices = "Android"
                // The screen closes only when publishing succeeded.
                punctuationViewModel.publishPunctuation(params) { success ->
                    if (success) finish()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_DETAIL = "DETAIL"
        private const val EXTRA_AUTH = "AUTH"
        private const val MAX_IMAGES = 9

        /** The place and fish screens answer this flag with PunctuationProAddEvent. */
        const val SELECT_PLACE_OR_FISH = 54

        /** SelectEnvironmentActivity answers this flag with PunctuationListEvent. */
        const val SELECT_WATER = 1

        /**
         * Opens the form: empty, or filled from detail for editing; isAuth publishes a spot that
         * only authorised users see. isEdit and isEarning only tell where the call came from.
         */
        fun start(
            context: Context,
            detail: PunctuationDetailBean? = null,
            isEdit: Boolean = detail != null,
            isAuth: Boolean = false,
            isEarning: Boolean = false
        ) {
            // Only detail and auth travel in the intent.
            val intent = Intent(context, PunctuationPublishActivity::class.java)
            // With no detail, the extra is null.
            intent.putExtra(EXTRA_DETAIL, detail?.let { JsonUtil.toJSONString(it) })
            intent.putExtra(EXTRA_AUTH, isAuth)
            context.startActivity(intent)
        }

        /**
         * Opens an empty form.
         */
        fun launch(context: Context, isAuth: Boolean = false) = start(context, isAuth = isAuth)

        fun gotoThis(context: Context, detail: PunctuationDetailBean?, isAuth: Boolean) =
            start(context, detail, isAuth = isAuth)

        /**
         * Opens the form for a logged-in user; onStarted runs once it was opened.
         */
        fun startChecked(
            context: Context,
            detail: PunctuationDetailBean? = null,
            isEdit: Boolean = detail != null,
            isEarning: Boolean = false,
            onStarted: (() -> Unit)? = null
        ) {
            // When not logged in, it shows a toast and returns without opening the screen or
            // calling onStarted.
            if (!UserRepository.isLogin()) {
                context.toastShort("请先登录")
                return
            }
            // isAuth is left false here.
            start(context, detail, isEdit, isEarning = isEarning)
            // Runs right after startActivity returns, not when the screen is shown.
            onStarted?.invoke()
        }
    }
}
