/*
 * Runs the screen that creates a new market post or edits an existing one. It pre-fills the form
 * from a post passed as JSON in the intent, and it loads pay options, sub-categories and a cost
 * value through MarketViewModel. The current choices are held in the two adapters
 * (selectedPayTypeId, selectedCategoryId) and in location, which the location picker updates
 * through a MarketPublishEvent. Submitting checks the form, builds a MarketPostDetailBean and adds
 * a cover JSON taken from the first image's size. That happens either after a MarketRefreshDialog
 * confirm or after Glide measures the image through PublishImageListener, and it then calls
 * publishPost. actionResult then either finishes the screen or re-enables submitting.
 */
package com.dratetia.mall.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.CoverBean
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.bean.market.MarketPayWillingBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.databinding.ActivityMarketPublishBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.dialog.market.MarketRefreshDialog
import com.dratetia.mall.ui.market.adapter.MarketPublishCategoryAdapter
import com.dratetia.mall.ui.market.adapter.MarketPublishPayTypeAdapter
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.event.market.MarketPublishEvent
import com.dratetia.mall.event.market.MarketDetailEvent
import com.dratetia.mall.event.market.MarketMyEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketPublishActivity : BaseActivity<ActivityMarketPublishBinding>() {

    /**
     * Set from an edited post's stored address or from a MarketPublishEvent; onSubmit will not
     * post while it is null.
     */
    private var location: LocationEventBean? = null
    private val maxContentLength = 200
    /**
     * Non-null only when editing, taken from the parsed post's id; finishPublish uses it to choose
     * between the success screen and the update events.
     */
    private var postId: Int? = null
    /**
     * Filled by the fetchSendPostCost callback in loadData.
     */
    private var coverUrl: String? = null
    /**
     * The post being edited, parsed from the PARAMS extra; mergeEditedFields overwrites its fields
     * before it is broadcast.
     */
    private var postDetail: MarketPostDetailBean? = null

    @ViewModel
    private val commonViewModel by lazy {
        ViewModelProvider(this)[CommonVideModel::class.java]
    }

    @ViewModel
    private val marketViewModel by lazy {
        ViewModelProvider(this)[MarketViewModel::class.java]
    }

    /**
     * Backing lists handed to the adapters; the observers clear and refill them in place and then
     * notify, so each adapter keeps the same list instance.
     */
    private val payWillingList = ArrayList<MarketPayWillingBean>()
    private val categoryList = ArrayList<MarketCategoryBean>()
    private val payAdapter: MarketPublishPayTypeAdapter by lazy { MarketPublishPayTypeAdapter(payWillingList) }
    private val categoryAdapter: MarketPublishCategoryAdapter by lazy { MarketPublishCategoryAdapter(categoryList) }

    /**
     * -1 is the fallback when the extra is absent; a sub-category of -1 counts as no choice in
     * onSubmit.
     */
    private val categoryId by lazy { intent.getIntExtra("CATEGORY_ID", -1) }
    private val sCategoryId by lazy { intent.getIntExtra("SUB_CATEGORY_ID", -1) }
    /**
     * JSON of the post to edit; absent or "{}" means a new post.
     */
    private val jsonParams by lazy { intent.getStringExtra("PARAMS") }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.market_publish_title))
            titleBar.setMoreButton(
                getString(R.string.market_publish_submit),
                R.color.color_A000CA
            ) {
                etContent.hideKeyBoard(this@MarketPublishActivity)
                SingleClick.click { onSubmit() }
            }

            videoView.init(this@MarketPublishActivity, commonViewModel, "show")
            videoView.videoEnable = false
            videoView.showText = false
            videoView.addImg = R.drawable.baseline_add_24

            rlAddress.setOnClickListener { onLocationClick(it) }

            // 支付类型 RV
            rvMoneyType.layoutManager = GridLayoutManager(this@MarketPublishActivity, 4)
            rvMoneyType.addItemDecoration(
                GridItemDecoration.Builder(activity)
                    .horSize(AutoSizeUtils.pt2px(activity, 5f))
                    .verSize(AutoSizeUtils.pt2px(activity, 5f))
                    .build()
            )

            rvSelectType.layoutManager = GridLayoutManager(this@MarketPublishActivity, 4)
            rvSelectType.addItemDecoration(
                GridItemDecoration.Builder(activity)
                    .horSize(AutoSizeUtils.pt2px(activity, 12f))
                    .verSize(AutoSizeUtils.pt2px(activity, 10f))
                    .build()
            )

            rvMoneyType.adapter = payAdapter
            rvSelectType.adapter = categoryAdapter
            rvMoneyType.isNestedScrollingEnabled = false
            rvSelectType.isNestedScrollingEnabled = false
            rvMoneyType.itemAnimator = null
            rvSelectType.itemAnimator = null
            etMoney.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(7, 2))

            // Selecting a pay type stores its id, redraws every cell to move the highlight, and
            // shows or hides the amount row through updatePayViews.
            payAdapter.setOnItemClickListener { _, _, position ->
                etContent.hideKeyBoard(this@MarketPublishActivity)
                payAdapter.selectedPayTypeId = payWillingList[position].id
                payAdapter.notifyDataSetChanged()
                updatePayViews()
            }
            categoryAdapter.setOnItemClickListener { _, _, position ->
                etContent.hideKeyBoard(this@MarketPublishActivity)
                categoryAdapter.selectedCategoryId = categoryList[position].categoryId
                categoryAdapter.notifyDataSetChanged()
            }
            // Starting choices are the intent's sub-category and pay type 0, so the amount row
            // starts visible with the pay-willing title; loadData replaces the pay type when
            // editing.
            categoryAdapter.selectedCategoryId = sCategoryId
            payAdapter.selectedPayTypeId = 0
            updatePayViews()

            marketViewModel.subCategoryPage.observe(this@MarketPublishActivity) { pageData ->
                categoryList.clear()
                categoryList.addAll(pageData.list)
                categoryAdapter.notifyDataSetChanged()
            }

            marketViewModel.payWillingList.observe(this@MarketPublishActivity) { list ->
                payWillingList.clear()
                payWillingList.addAll(list!!)
                payAdapter.notifyDataSetChanged()
                updatePayViews()
            }

            // true finishes the screen; false re-enables submit and dismisses the loading dialog
            // so the user can try again.
            marketViewModel.actionResult.observe(this@MarketPublishActivity) { success ->
                if (success!!) {
                    finishPublish()
                } else {
                    resetSubmitState()
                }
            }

            // Runs after the observers above are attached, so their callbacks receive the values
            // these requests produce.
            loadData()
        }
    }

    // === 业务函数 ===
    private fun resetSubmitState() {
        // Undoes the disabled submit button and the loading dialog that are set before publishing;
        // it is also used when the amount check fails.
        mViewBinding.titleBar.getMoreView().enable()
        loadingDialog.dismiss()
    }

    private fun fetchCategories() {
        marketViewModel.loadCategories(categoryId)
    }

    private fun loadData() {
        // 空对象的 JSON 不回填
        if (!TextUtils.isEmpty(jsonParams) && !jsonParams.equals("{}")) {
            Logger.log("params:$jsonParams")
            // The parsed postDetail pre-fills the images, text, amount, pay type and location
            // below.
            postDetail = JsonUtil.parseObject(jsonParams, MarketPostDetailBean::class.java)
            postId = postDetail?.id
            val imgList = arrayListOf<UploadImageBean>()
            // The paths are split on commas, the same separator onSubmit uses when joining
            // mediaUrls.
            postDetail?.imgPath?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
                it.httpImg()
                // Each path becomes one UploadImageBean, so imgPath "a.jpg,b.jpg" gives two
                // entries; an empty imgPath is dropped by takeIf and adds no entry.
                imgList.add(UploadImageBean(it.httpImg(), it.httpImg(), false, 1))
            }
            mViewBinding.videoView.setEdit(null, imgList)
            mViewBinding.etContent.setText(postDetail?.content ?: "")
            // Only payWilling 0 and 1 put the stored amount back into etMoney.
            if (postDetail?.payWilling == 0 || postDetail?.payWilling == 1) {
                if (postDetail?.payAmount != null) mViewBinding.etMoney.setText(postDetail?.payAmount.toString())
            }
            // Replaces the default pay type 0 with the stored one; the amount row is refreshed
            // when the payWillingList observer runs updatePayViews.
            payAdapter.selectedPayTypeId = postDetail?.payWilling
            val city = postDetail?.city
            val latitude = postDetail?.latitude
            val longitude = postDetail?.longitude
            val province = postDetail?.province
            val area = postDetail?.area
            val address = postDetail?.address
            val name = postDetail?.addrName
            // Rebuilds location from the stored address, so an edit that leaves the place
            // unchanged still passes the location check in onSubmit.
            location = LocationEventBean(name, city = city, address = address, latitude = latitude,
                longitude = longitude, province = province, area = area)
            updateAddressText()
        }
        // These three requests run for both new and edited posts.
        marketViewModel.loadPayWillingList()
        fetchCategories()
        marketViewModel.fetchSendPostCost { coverUrl = it }
    }

    /**
     * A new post opens the success screen. An edited post instead broadcasts MarketDetailEvent and
     * MarketMyEvent with the merged postDetail.
     */
    private fun finishPublish() {
        if (postId == null) {
            ShowPublishSuccessActivity.start(this, 50)
        } else {
            EventBus.getDefault().post(MarketDetailEvent(postDetail))
            EventBus.getDefault().post(MarketMyEvent(postDetail))
        }
        finish()
    }

    private fun onSubmit() {
        // Checks run in this order: media, content, location, pay type, amount, category; each
        // failure returns before submit is disabled, and only the amount failure calls
        // resetSubmitState.
        val postParams = MarketPostDetailBean()
        val mediaUrls = mViewBinding.videoView.checkUpload()
        // A null or empty media list stops the submit with no toast shown by this method.
        if (mediaUrls.isNullOrEmpty()) return

        val content = mViewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            toastShort(getString(R.string.market_publish_content_null)); return
        }
        if (location == null) {
            toastShort(getString(R.string.market_publish_location_null)); return
        }
        if (payAdapter.selectedPayTypeId == null) {
            toastShort(getString(R.string.market_publish_pay_type_null)); return
        }
        val payType = payAdapter.selectedPayTypeId!!
        // Pay types 0 and 1 need an amount; checkNumNull gets the third argument as its message,
        // and any result of 0 or below stops the submit.
        if (payType == 0 || payType == 1) {
            val moneyStr = mViewBinding.etMoney.text.toString()
            val amount = checkNumNull(this, moneyStr, getString(R.string.s_hand_publish_price_null))
            if (amount <= 0) {
                resetSubmitState()
                return
            }
            postParams.payAmount = amount
        }
        // -1 comes from the missing-extra fallback and is treated the same as no choice.
        if (categoryAdapter.selectedCategoryId == null || categoryAdapter.selectedCategoryId == -1) {
            toastShort(getString(R.string.market_publish_category_null)); return
        }

        val loc = location
        postParams.apply {
            addrName = loc?.name
            city = loc?.city
            province = loc?.province
            address = loc?.address
            area = loc?.area
            latitude = loc?.latitude
            longitude = loc?.longitude
            categoryId = this@MarketPublishActivity.categoryId
            secondCategoryId = categoryAdapter.selectedCategoryId
            this.content = content
            payWilling = payAdapter.selectedPayTypeId
            // Only edits carry the id, and publishPost uses it to choose the request.
            if (postId != null) id = postId!!
            // Joined with commas, the separator that loadData splits on.
            imgPath = mediaUrls.joinToString(",")
        }

        // The cover data always comes from the first selected image.
        val uploadedRef = mViewBinding.videoView.selectedImageList[0].uploadedImagePath
        val uploadedImg = mViewBinding.videoView.selectedImageList[0]

        // With a known width, the cover is built here and publishing starts from the
        // MarketRefreshDialog confirm. Otherwise the image is loaded as a bitmap, and
        // PublishImageListener builds the cover and publishes without showing that dialog.
        if (uploadedImg.width != null) {
            postParams.cover = JsonUtil.toJSONString(
                CoverBean(uploadedImg.width.toString(), uploadedImg.height.toString(), uploadedRef)
            )
            MarketRefreshDialog(
                activity = activity,
                title = getString(R.string.marke_publish_gold_dialog_title),
                viewModel = marketViewModel,
                onConfirm = {
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()
                    mViewBinding.titleBar.getMoreView().disable()
                    publishPost(postParams)
                }
            ).show()
        } else {
            // The loading dialog and the disabled submit are set before the async load, so submit
            // cannot be pressed again while the load runs.
            loadingDialog.setCancelable(false)
            loadingDialog.show()
            mViewBinding.titleBar.getMoreView().disable()
            Glide.with(this)
                .asBitmap()
                .load(uploadedRef)
                .addListener(PublishImageListener(postParams, this, uploadedRef))
                .submit()
        }
    }

    /**
     * Public so that PublishImageListener can call it. A bean without an id goes to updatePost. A
     * bean with an id first has its fields copied into postDetail, so that finishPublish
     * broadcasts the edited values, and then goes to savePost.
     */
    fun publishPost(bean: MarketPostDetailBean) {
        if (bean.id == null) marketViewModel.updatePost(bean) else {
            mergeEditedFields(bean)
            marketViewModel.savePost(bean)
        }
    }

    /**
     * Shows the place name unless it is empty or contains the app_location_lon string; in that
     * case it shows the address, or an empty text if the address is empty too.
     */
    private fun updateAddressText() {
        val sb = StringBuffer()
        val loc = location
        if (!TextUtils.isEmpty(loc?.name) && !loc!!.name!!.contains(getString(R.string.app_location_lon))) {
            sb.append(loc.name)
            mViewBinding.tvAddress.text = sb.toString(); return
        }
        if (!TextUtils.isEmpty(loc?.address)) sb.append(loc!!.address)
        mViewBinding.tvAddress.text = sb.toString()
    }

    /**
     * Opens the location picker; the chosen place comes back as a MarketPublishEvent to onAddress.
     */
    fun onLocationClick(v: View) {
        PunctuationLocationActivity.start(this, 50)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddress(event: MarketPublishEvent) {
        // Events without a location leave the current one in place.
        if (event.locationBean != null) {
            location = event.locationBean
            updateAddressText()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onAddress receives events only while
        // the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun updatePayViews() {
        // 0 and 1 show the amount row with different titles; null or any other id hides it.
        when (payAdapter.selectedPayTypeId) {
            0 -> { mViewBinding.tvMoneyTitle.text = getString(R.string.market_pay_willing); mViewBinding.llMoney.visible() }
            1 -> { mViewBinding.tvMoneyTitle.text = getString(R.string.market_pay_need); mViewBinding.llMoney.visible() }
            else -> mViewBinding.llMoney.gone()
        }
    }

    private fun mergeEditedFields(src: MarketPostDetailBean) {
        // Does nothing for a new post, where postDetail is null; id is not copied and keeps the
        // original value.
        postDetail?.apply {
            addrName = src.addrName; city = src.city; province = src.province
            address = src.address; area = src.area; latitude = src.latitude; longitude = src.longitude
            categoryId = src.categoryId; secondCategoryId = src.secondCategoryId
            content = src.content; payWilling = src.payWilling; imgPath = src.imgPath
            cover = src.cover; payAmount = src.payAmount
        }
    }

    companion object {
        /**
         * Extras taken from a given bean replace the categoryId and subCategoryId arguments, so an
         * edit opens with the post's own categories.
         */
        fun start(context: Context, bean: MarketPostDetailBean? = null, categoryId: Int? = null, subCategoryId: Int? = null) {
            Logger.log("categoryId:$categoryId sCategoryId:$subCategoryId")
            val it = Intent(context, MarketPublishActivity::class.java)
            it.putExtra("CATEGORY_ID", categoryId)
            it.putExtra("SUB_CATEGORY_ID", subCategoryId)
            if (bean != null) {
                // The bean travels as JSON and is parsed back in loadData.
                it.putExtra("PARAMS", JsonUtil.toJSONString(bean))
                it.putExtra("CATEGORY_ID", bean.categoryId)
                it.putExtra("SUB_CATEGORY_ID", bean.secondCategoryId)
            }
            context.startActivity(it)
        }
    }
}
