/*
 * Shows one catch record, either read-only with comments, likes, sharing, distance and weather, or
 * as an edit form when the STATUS extra is true. The record arrives from the ID extra through
 * GoViewModel, from a JSON copy in the PARAMS extra, or from both. Every arrival goes through
 * updateView, which rebinds the screen and, the first time only, starts loading comment page 1.
 * ViewModel LiveData observers, EventBus events from the location and equipment pickers, and a
 * main-thread Handler that batches likes all write into the shared fishDetail and equipmentSelect
 * fields. Edits are saved by submitEdit, which broadcasts the updated bean before finishing.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import androidx.core.os.HandlerCompat
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.api.params.FishCommentParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.equipment.EquipmentSelectBean
import com.dratetia.mall.bean.equipment.EquipmentShowParams
import com.dratetia.mall.bean.go.FishCommentBean
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.databinding.ActivityFishDetailBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.common.DialogMsgDialog
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.dialog.go.FishDetailEquipmentDialog
import com.dratetia.mall.ui.equipment.EquipmentSelectActivity
import com.dratetia.mall.ui.go.adapter.FishCommAdapter
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.punctuation.PunctuationMapActivity
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.util.AnimUtil
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.fileAlert
import com.dratetia.mall.util.saveBitmapFile
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.timeFormatLong
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.util.typefaceYouSheBiaoTiHei
import com.dratetia.mall.widget.common.MyClassicsFooter
import com.dratetia.mall.widget.common.SpaceMultipeStatusView
import com.dratetia.mall.widget.pickerview.builder.TimePickerBuilder
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.dialog3.DeleteConfirmDialog
import com.dratetia.mall.event.go.FishDetailEvent
import com.dratetia.mall.event.go.FishEvent
import com.dratetia.mall.event.go.FishBroadCastListEvent
import ui.dialog.FishWeatherDialog
import ui.dialog.FishWeightEditDialog
import java.util.Calendar
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config.ServerConfig

class FishDetailActivity : BaseActivity<ActivityFishDetailBinding>(), OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Current record shown or edited; null until the PARAMS JSON is parsed or the server detail
     * arrives, and replaced whole each time fishDetailLive emits a non-null bean.
     */
    private var fishDetail: FishDetailBean? = null
    /**
     * Equipment choice being edited; created only in edit mode, replaced by
     * FishDetailEvent.equipment, and copied into fishDetail by submitEdit.
     */
    private var equipmentSelect: EquipmentSelectBean? = null


    /**
     * Created only in view mode by initLocation, so edit mode never starts location updates.
     */
    private var locationManager: LocationManager? = null
    /**
     * Like taps not yet uploaded; added to the displayed count until the delayed runnable sends
     * them and resets this to 0.
     */
    private var pendingLikeCount = 0
    /**
     * Next comment page to request; reset to 1 on refresh or after posting a comment, and advanced
     * by observeMessages when the server reports another page.
     */
    private var page = 1
    /**
     * Chosen catch time in epoch millis; used to preset the time picker, and null falls back to
     * the current time.
     */
    private var selectedTime: Long? = null
    private var msgDialog: DialogMsgDialog? = null
    private val comments = mutableListOf<FishCommentBean>()
    /**
     * Lazy so the adapter is built on first use; it shares the comments list, which
     * observeMessages fills, and calls replyComment when an item asks for a reply.
     */
    private val commentAdapter by lazy {
        FishCommAdapter(this, comments, ::replyComment)
    }
    /**
     * Delay in milliseconds between the first like tap and the upload; taps inside this window are
     * summed into one request.
     */
    private val likeDelayMillis: Int = 2000

    private val handler = Handler()

    /**
     * The intent extras are read lazily because intent is only usable once the activity exists,
     * not when fields are initialised.
     */
    private val idLazy = lazy {
        intent.getStringExtra("ID")
    }
    private val isEditLazy = lazy {
        intent.getBooleanExtra("STATUS", false)
    }
    private val id: String? by idLazy
    private val isEdit: Boolean by isEditLazy

    private val paramsLazy = lazy {
        intent.getStringExtra("PARAMS")
    }
    private val params: String? by paramsLazy

    /**
     * Pending like upload; kept so onLoveClick can check whether it is still queued on handler.
     */
    var likeRunnable: Runnable? = null

    companion object {
        /**
         * Packs the arguments into the extras read by the lazy fields; PARAMS is added only for a
         * non-null bean, so loadFishDetail then depends on the ID request alone.
         */
        fun start(
            context: Context, id: String? = null,
            isEdit: Boolean? = false, bean: FishDetailBean? = null, needFinish: Boolean? = false
        ) {
            val intent = Intent(context, FishDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("STATUS", isEdit)
            if (bean != null) {
                intent.putExtra("PARAMS", JsonUtil.toJSONString(bean))
            }

            intent.putExtra("NEED_FINISH", needFinish)
            context.startActivity(intent)
        }

    }

    /**
     * Lets onResume skip the resume that follows creation, so location is restarted only when the
     * user comes back to the screen.
     */
    private var skipFirstResume = true
    /**
     * Comment list header that shows the empty icon when there are no comments and the content
     * view otherwise.
     */
    private val headerView by lazy { SpaceMultipeStatusView(this) }

    override fun initView() {
        // Location is only needed for distance and weather, which are shown in view mode only.
        if (!isEdit) {
            initLocation()
        }
        super.initView()
        mViewBinding.run {
            title.setBackClick { onBackPressed() }
            llAddress.gone()
            val typeface = typefaceAlimamaShuHeiTi(this@FishDetailActivity)
            tvFishInfo.typeface = typeface
            tvMsg.typeface = typeface
            tvMsgPublish.typeface = typefaceYouSheBiaoTiHei(this@FishDetailActivity)
            // Retry reloads the whole record, not just the comment list.
            pageStateSwitcher.setOnRetryClickListener { loadFishDetail() }
            pageStateSwitcher.setEmpty(
                text = getString(R.string.fish_detail_error),
                gravity = Gravity.CENTER
            )
            title.setTitle(getString(R.string.fish_detail_title))
            title.titleView.setTextSize(0, AutoSizeUtils.pt2px(this@FishDetailActivity, 19f).toFloat())
            title.titleView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            title.titleView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            tvShare.setOnClickIfLogin(activity) {
                SingleClick.click { onShareClick() }
            }
            llMsgPublish.setOnClickIfLogin(activity) {
                showMsgDialog()
            }
            // Weight and length can be changed only in edit mode, where the row is enabled again.
            llWeight.disable()
            llWeight.setOnClickListener { showWeightDialog() }
            llWeather.gone()
            llEquipment.gone()
            if (isEdit) {
                title.setTitle(getString(R.string.fish_edit_title))
                llWeight.enable()
                btnSubmit.visible()
                btnSubmit.setOnClickListener { submitEdit() }
                llMsg.gone()
                viewMsg.gone()
                llTabView.gone()
                refreshLayout.setEnableRefresh(false)
                refreshLayout.setEnableLoadMore(false)
                llEquipment.visible()
                // fishDetail is usually still null at this point, so these copies stay null;
                // updateView fills them in once the record arrives.
                equipmentSelect = EquipmentSelectBean()
                equipmentSelect?.equipmentIds = fishDetail?.equipmentId
                equipmentSelect?.equipmentComboId = fishDetail?.comboEquipmentId
                // The picker reports its choice back through FishDetailEvent.equipment, which
                // onEvent stores in equipmentSelect.
                llEquipment.setOnClickListener {
                    SingleClick.click {
                        EquipmentSelectActivity.start(this@FishDetailActivity, Keys.ACTIVITY_TYPE_FISH_DETAIL, equipmentSelect)
                    }
                }
            } else {
                llEquipment.setOnClickIfLogin(activity) {
                    SingleClick.click { showEquipmentDialog() }
                }
                refreshLayout.setRefreshFooter(MyClassicsFooter(this@FishDetailActivity))
                val header = MaterialHeader(this@FishDetailActivity)
                header.setColorSchemeResources(R.color.refresh_progress)
                header.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
                refreshLayout.setRefreshHeader(header)
                // Load more runs only on an explicit pull-up, and is allowed even when the list
                // does not fill the screen.
                refreshLayout.setEnableAutoLoadMore(false)
                refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
                // In view mode this runs after the setEmpty above, so the empty text from
                // setupMsgList is the one that stays.
                setupMsgList()
                commentAdapter.footerWithEmptyEnable = false
                rvMsg.adapter = commentAdapter
                rvMsg.itemAnimator = null
                // 滚动到Tab位置后将顶部视图移入吸顶容器，回滚时移回
                myScrollview.setOnScrollListener { i ->
                    val top = llTabView.top
                    // When the scroll offset i reaches the tab row's top, llTopView moves into the
                    // pinned container; the parent checks stop a view that already has a parent
                    // from being added again, which Android rejects with an exception.
                    if (i > 0 && i >= top) {
                        if (llTopView.parent != llTabTopView) {
                            llTabView.removeView(llTopView)
                            llTabTopView.addView(llTopView)
                        }
                    } else if (llTopView.parent != llTabView) {
                        llTabTopView.removeView(llTopView)
                        llTabView.addView(llTopView)
                    }
                }
            }
        }
        // Observers are attached before the first request so that no emitted detail, distance or
        // weather value is missed.
        observeViewModels()
        loadFishDetail()
    }

    private fun setupMsgList() {

        // The header holds the empty state inside the list, so the scroll position and tab row
        // stay visible when there are no comments.
        commentAdapter.addHeaderView(headerView)
        headerView.setEmpty(
            text = "",
            emptyIcon = R.drawable.ic_show_msg_empty
        )

        mViewBinding.pageStateSwitcher.setEmpty(
            text = getString(R.string.square_detail_empty),
            gravity = Gravity.CENTER
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadFishDetail() }

        // This activity implements both listeners and routes them into loadMsgPage.
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        mViewBinding.refreshLayout.setOnLoadMoreListener(this)
        commentAdapter.footerWithEmptyEnable = false
        mViewBinding.rvMsg.adapter = commentAdapter
        mViewBinding.rvMsg.itemAnimator = null
    }

    private fun initLocation() {
        // Reuses an existing manager so that calling this again does not create a second one.
        locationManager = locationManager ?: LocationManager(this)

        locationManager?.startLocationCheckPermission(this)
        // A single fix is enough here; a non-null location triggers a weather and distance request
        // with the updated coordinates.
        locationManager?.locateOnce {
            it?.let {
                refreshLocationData()
            }
        }
    }

    private fun loadMsgPage(page: Int) {
        // A previous last page may have disabled load more, so a fresh first-page request turns it
        // back on.
        if (page == 1) {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }
        goViewModel.loadFishList(id, page, Keys.PAGE_SIZE)
    }

    /**
     * The server request and the PARAMS copy are independent: with both present the passed bean
     * shows at once, and fishDetailLive replaces it when the response arrives.
     */
    private fun loadFishDetail() {
        if (!TextUtils.isEmpty(id)) {
            // Coordinates come from the shared last known location and may be null before the
            // first fix.
            goViewModel.loadFishDetail(id, LocationManager.currentLocation?.longitude, LocationManager.currentLocation?.latitude)
        }
        // An empty string or an empty JSON object means no bean was passed.
        if(!TextUtils.isEmpty(params) && !params.equals("{}")){
            fishDetail = JsonUtil.parseObject(params, FishDetailBean::class.java)
            updateView()
        }
    }

    private fun refreshLocationData() {
        if (!TextUtils.isEmpty(id)) {
            goViewModel.refreshFishWeather(id, LocationManager.currentLocation?.longitude, LocationManager.currentLocation?.latitude)
        }
    }

    //地址
    private fun openLocation() {
        // In edit mode a location picker opens, and its result comes back as
        // FishDetailEvent.locationBean; in view mode the stored point opens on a map with
        // navigation, but only if both coordinates are present.
        if (isEdit) {
            PunctuationLocationActivity.start(this, Keys.ACTIVITY_TYPE_FISH_DETAIL, false)
        } else {
            if (fishDetail?.latitude != null && fishDetail?.longitude != null) {
                PunctuationMapActivity.start(
                    this,
                    LookMapBean(
                        fishDetail?.latitude,
                        fishDetail?.longitude,
                        fishDetail?.avatar,
                        mViewBinding.tvAddress.text.toString()
                    ), isNav = true
                )
            }
        }
    }

    //删除
    private fun showDeleteDialog() {
        DeleteConfirmDialog(this, null, null, null, null).apply {
            setOnDeleteClickListener(object : DeleteConfirmDialog.OnDeleteClickListener {
                override fun onDeleteClick() {
                    // The screen closes only from the delete success callback, so a failed delete
                    // leaves it open.
                    goViewModel.deleteGoItem(fishDetail?.id) {
                        this@FishDetailActivity.finish()
                    }
                }

            })
        }.show()
    }

    //装备详情
    private fun showEquipmentDialog() {
        // Only ids that are present are copied into the request, so a record with just a combo id
        // sends just that.
        EquipmentShowParams().apply {
            if (fishDetail?.comboEquipmentId != null) {
                equipmentComboId = fishDetail?.comboEquipmentId
            }

            if (!fishDetail?.equipmentId.isNullOrEmpty()) {
                equipmentId = fishDetail?.equipmentId
            }
        }.run {
            Logger.d("$equipmentId $equipmentComboId")
            // The result comes back through showLiveData, whose observer opens the equipment
            // dialog.
            equipmentViewModel.loadShowDetail(this)
        }
    }

    //点赞
    private fun onLoveClick() {
        // Animation, heart and count change on every tap; only the upload is delayed.
        AnimUtil.scalaIn(mViewBinding.llLove)
        mViewBinding.flowLikeView.addHeart()
        pendingLikeCount++ // 累加点赞数
        val currentLike = (fishDetail?.like ?: 0) + pendingLikeCount // 计算UI显示的点赞数
        updateLoveCount(currentLike) // 更新UI显示

        // 如果倒计时已在进行中，则直接返回
        if (likeRunnable != null && HandlerCompat.hasCallbacks(handler, likeRunnable!!)) {
            // 不需要做任何操作，累加数会在倒计时结束后一起提交
            return
        }

        // 创建一个新的倒计时任务，在指定时间后提交点赞数
        likeRunnable = Runnable {
            uploadLike(pendingLikeCount)
            fishDetail?.let {
                it.like = (it.like ?: 0) + pendingLikeCount
            }
            EventBus.getDefault()
                .post(FishEvent(userId = fishDetail?.userId, id = id, like = fishDetail?.like))
            pendingLikeCount = 0 // 重置累加数
        }
        handler.postDelayed(likeRunnable!!, likeDelayMillis.toLong()) // 启动倒计时
    }

    //评论
    private fun showMsgDialog(item: FishCommentBean? = null, position: Int? = null) {
        // With no item this posts a new top-level comment; with an item it posts a reply pointing
        // at item.id. Either way, success reloads comments from page 1.
        if (item == null) {
            DialogMsgDialog(
                activity!!,
                null,
                onSend = {
                    val params = FishCommentParams()
                    params.comment = it.comment
                    params.id = id
                    goViewModel.submitFishComment(params) {
                        page = 1
                        loadMsgPage(page)
                    }
                },
                requireText = true
            ).also { msgDialog = it }.show()
        } else {
            msgDialog = DialogMsgDialog(
                activity!!,
                onSend = {
                    val params = FishCommentParams()
                    params.id = id
                    params.comment = it.comment
                    params.reply = true
                    params.replyCommId = item.id
                    goViewModel.submitFishComment(params) {
                        page = 1
                        loadMsgPage(page)
                    }
                },
                requireText = true
            )
        }
        msgDialog?.show()
    }

    /**
     * Adapter callback; position is forwarded but showMsgDialog does not use it.
     */
    private fun replyComment(item: FishCommentBean, position: Int) {
        showMsgDialog(item, position)
    }

    //分享
    private fun onShareClick(isMore: Boolean? = true) {
        // Called with false from the share dialog's extra menu action, which opens the image
        // screen with the record as JSON instead of sharing the rendered card.
        if (isMore == false){
            MyFishImgActivity.start(this, JsonUtil.toJSONString(fishDetail))
            return
        }
        // The file is written only after fileAlert's callback runs, which the log line ties to a
        // granted storage permission.
        fileAlert(this) {
            Logger.i("权限申请成功，开始存储文件")
            val header = mViewBinding.shareView
            // Captures the off-screen share card filled by loadShareView and writes it to a fixed
            // name, so each share overwrites the previous image.
            val shareFile = saveBitmapFile(
                header.bitmap,
                ServerConfig.getExternalDir() + "share_img_fish.png"
            )
            shareFile?.let {
                ShareDialog(
                    this@FishDetailActivity, ShareBean(
                        shareImgUrl = it.absolutePath,
                        shareType = 2
                    ), menuTypes = arrayOf(5, 1, 0)
                ) {
                    onShareClick(false)
                }.show()
            } ?: let {
                // A null result from saveBitmapFile means the image could not be saved, so no
                // share dialog is shown.
                toastShort(getString(R.string.file_input_local_error))
            }
        }
    }

    //更新
    private fun submitEdit() {
        // Nothing to save before the record has loaded.
        fishDetail ?: return
        // An empty id string is stored as null, so removing all equipment clears the field on save
        // instead of keeping an empty value.
        if (!equipmentSelect?.equipmentIds.isNullOrEmpty()) {
            fishDetail?.equipmentId = equipmentSelect?.equipmentIds
        } else {
            fishDetail?.equipmentId = null
        }

        if (equipmentSelect?.equipmentComboId != null) {
            fishDetail?.comboEquipmentId = equipmentSelect?.equipmentComboId
        } else {
            fishDetail?.comboEquipmentId = null
        }
        // The three events update other screens that show this record; this activity is still
        // registered, so its own onEvent also receives the FishDetailEvent just before finish.
        goViewModel.confirmFish(fishDetail!!){
            toastShort(getString(R.string.fish_detail_update_success_alert))
            EventBus.getDefault()
                .post(FishDetailEvent(fishDetailBean = fishDetail))
            EventBus.getDefault()
                .post(FishEvent(bean = fishDetail, userId = fishDetail?.userId))
            EventBus.getDefault()
                .post(FishBroadCastListEvent(fishDetailBean = fishDetail))
            finish()
        }
    }

    //时间
    private fun showTimePicker() {
        // The picker opens on the current selection, or on now if nothing has been chosen yet.
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = selectedTime ?: System.currentTimeMillis()
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) with zero-based months, so the earliest selectable date
        // is 1 February 1900; the end date is now, so future times cannot be picked.
        startDate[1900, 1] = 1
        val endDate = Calendar.getInstance()
        TimePickerBuilder(this, { date, v ->
            selectedTime = date.time
            // The timestamp and the formatted string are both written so they stay in step when
            // the record is submitted.
            fishDetail?.createTimeStamp = selectedTime
            fishDetail?.createTime = DateUtils.format(selectedTime ?: System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            updateTimeText()
        }).setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setDecorView(mViewBinding.flContent)
            .setTitleText(getString(R.string.fish_add_select_time))
            .build()
            .show()
    }

    //重量弹窗
    private fun showWeightDialog() {
        FishWeightEditDialog(this, fishDetail?.weight, fishDetail?.length) { weight, len ->
            if (!TextUtils.isEmpty(weight) && weight != ".") {
                fishDetail?.weight = weight.toDouble()
            }

            if (!TextUtils.isEmpty(len) && len != ".") {
                fishDetail?.length = len.toDouble()
            }

            // Null values are shown as "0".
            mViewBinding.tvWeight.text = getString(
                R.string.fish_detail_weight,
                fishDetail?.weight ?: "0",
                fishDetail?.length ?: "0"
            )
        }.show()
    }

    //举报
    private fun openReport() {
        ShowReportActivity.start(
            this,
            id,
            "ACHIEVEMENT",
            fishDetail?.userId
        )
    }

    /**
     * Rebinds everything from fishDetail; called for each server detail, for the PARAMS copy and
     * for matching edit events, so each step must be safe to repeat.
     */
    private fun updateView() {
        fishDetail?.let {
            loadShareView(it)
        }
        mViewBinding.let {
            if (!isEdit) {
                // The viewer's own record gets share, delete from the title menu and the owner
                // like text; anyone else gets report and the like button.
                if (fishDetail?.userId.equals(UserRepository.getUser()?.userId)) {
                    it. llAlert.gone()
                    it. tvShare.visible()
                    it.title.setMoreIcon {
                        SingleClick.click { showDeleteDialog() }
                    }
                    it.rlLove.visible()
                    updateLoveCount(fishDetail?.like ?: 0)
                } else {
                    it. llAlert.visible()
                    it. tvShare.gone()
                    it.llLove.setOnClickIfLogin(activity) {
                        onLoveClick()
                    }
                    it.rlLove.visible()
                    updateLoveCount(fishDetail?.like ?: 0)
                }

                if (fishDetail?.latitude != null && fishDetail?.longitude != null) {
                    it.llAddress.visible()
                }

                if (fishDetail?.comboEquipmentId != null || !fishDetail?.equipmentId.isNullOrEmpty()) {
                    it.llEquipment.visible()
                } else {
                    it.llEquipment.gone()
                }
            } else {
                // Fills the edit selection from the record only while it is still empty, so a
                // choice made in the equipment picker is not overwritten when the record reloads.
                if (equipmentSelect?.equipmentIds == null && equipmentSelect?.equipmentComboId == null) {
                    equipmentSelect?.equipmentIds = fishDetail?.equipmentId
                    equipmentSelect?.equipmentComboId = fishDetail?.comboEquipmentId
                }
                it.llTime.setOnClickListener {
                    SingleClick.click { showTimePicker() }
                }
                it.viewLineEdit.visible()
                it.llAddress.visible()
            }

            Glide.with(this)
                .load(fishDetail?.userUpLoadImg)
                .error(R.drawable.ic_img_default_icon)
                .into(it.ivImg)

            if (!TextUtils.isEmpty(fishDetail?.userUpLoadImg)) {
                it.ivImg.setOnClickListener {
                    // Guarded by the isEmpty check above, so the image URL is non-null when the
                    // preview opens.
                    BigImagePreviewActivity.start(activity, 0, arrayOf(fishDetail?.userUpLoadImg!!))
                }
            }

            it.tvFishName.text = StringBuilder().append(fishDetail?.content ?: "")
                .append(" ")
                .append(fishDetail?.latin ?: "")
                .toString()

            // A named place is shown in preference to the street address.
            if (!TextUtils.isEmpty(fishDetail?.name)) {
                it.tvAddress.text = fishDetail?.name ?: ""
            } else {
                it.tvAddress.text = fishDetail?.address ?: ""
            }
            it.llAddress.setOnClickListener {
                openLocation()
            }
            // Parses the stored text back into millis so the time picker opens on the record's
            // time.
            selectedTime = fishDetail?.createTime?.timeFormatLong("yyyy-MM-dd HH:mm:ss")
            updateTimeText()
            it.tvState.text =
                getString(if (fishDetail?.release == true) R.string.app_yes else R.string.app_no)

            it.tvWeight.text = getString(
                R.string.fish_detail_weight,
                fishDetail?.weight ?: "0",
                fishDetail?.length ?: "0"
            )

            it.llAlert.setOnClickIfLogin(this) {
                openReport()
            }
        }

        // ownerId is set only once, so comments load on the first updateView only; later rebinds
        // keep the list and paging as they are.
        if (commentAdapter.ownerId == null) {
            commentAdapter.ownerId = fishDetail?.userId
            page = 1
            loadMsgPage(page)
        }
    }

    /**
     * Requests the page that observeMessages set as next.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMsgPage(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadMsgPage(page)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy bracket the subscriber, so events stop
        // once the screen is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Three independent branches: a picked location in edit mode, an edited copy of this same
     * record, and an equipment choice; one event may trigger more than one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FishDetailEvent) {
        //编辑
        if (isEdit && event.locationBean != null) {
            Logger.i("鱼获详情 选择地址 接收Event刷新回调")
            val location = event.locationBean
            fishDetail?.province = location?.province
            fishDetail?.city = location?.city
            fishDetail?.area = location?.area
            // Coordinates are stored as strings in the bean, so the picker's values are converted
            // here.
            fishDetail?.longitude = location?.longitude.toString()
            fishDetail?.latitude = location?.latitude.toString()
            fishDetail?.address = location?.address
            fishDetail?.name = location?.name

            if (!TextUtils.isEmpty(fishDetail?.name)) {
                mViewBinding.tvAddress.text = fishDetail?.name
            } else {
                mViewBinding.tvAddress.text = fishDetail?.address
            }
        }

        //编辑
        if (!TextUtils.isEmpty(fishDetail?.id) && event.fishDetailBean != null) {
            Logger.i("鱼获详情 编辑 接收Event刷新回调")
            // Only an event for the same record id is applied; other records' edits are ignored.
            if (fishDetail?.id!! == event.fishDetailBean?.id) {
                fishDetail?.province = event.fishDetailBean?.province
                fishDetail?.city = event.fishDetailBean?.city
                fishDetail?.area = event.fishDetailBean?.area
                fishDetail?.longitude = event.fishDetailBean?.longitude?.toString()
                fishDetail?.latitude = event.fishDetailBean?.latitude?.toString()
                fishDetail?.address = event.fishDetailBean?.address
                fishDetail?.name = event.fishDetailBean?.name
                fishDetail?.weight = event.fishDetailBean?.weight
                fishDetail?.length = event.fishDetailBean?.length
                fishDetail?.createTime = event.fishDetailBean?.createTime
                fishDetail?.createTimeStamp = event.fishDetailBean?.createTimeStamp
                fishDetail?.equipmentId = event.fishDetailBean?.equipmentId
                fishDetail?.comboEquipmentId = event.fishDetailBean?.comboEquipmentId
                updateView()
            }
        }

        // Stored only; it reaches fishDetail when submitEdit runs.
        if (event.equipment != null) {
            equipmentSelect = event.equipment
        }
    }

    /**
     * Maps the ViewModel's page loading state onto the full-page switcher; other states leave the
     * current view unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Edit mode never created a location manager, so it does nothing here.
        if (!isEdit) {
            if (skipFirstResume) {
                skipFirstResume = false
                return
            }
            locationManager?.startLocation()
        }
    }

    @get:ViewModel
    private val goViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    @get:ViewModel
    private val equipmentViewModel by lazy { ViewModelProvider(this)[EquipmentViewModel::class.java] }

    /**
     * Used only by being passed to the equipment dialog.
     */
    @get:ViewModel
    private val mallNewViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    private fun observeViewModels() {
        with(goViewModel) {
            fishDetailLive.observe(this@FishDetailActivity) { bean ->
                if (bean != null) {
                    fishDetail = bean
                    updateView()
                } else {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }
            }

            distanceLive.observe(this@FishDetailActivity) { bean ->
                mViewBinding.run {
                    // Distance matters only to a viewer; an empty value hides the row.
                    if (!isEdit && !TextUtils.isEmpty(bean)) {
                        tvDistance.visible()

                        tvDistance.text =
                            getString(R.string.fis_detail_dis, bean ?: "")
                    } else {
                        tvDistance.gone()
                    }
                }
            }

            fishWeatherLive.observe(this@FishDetailActivity) { bean ->
                mViewBinding.run {
                    // The weather row starts gone and becomes visible only when a non-null weather
                    // bean arrives in view mode.
                    if (!isEdit) {
                        bean?.let {
                            llWeather.visible()
                            llWeather.setOnClickListener {
                                FishWeatherDialog(
                                    this@FishDetailActivity,
                                    bean
                                ).show()
                            }
                        }
                    }
                }
            }

        }

        with(equipmentViewModel) {
            showLiveData.observe(this@FishDetailActivity) { bean ->
                if (bean != null) {
                    FishDetailEquipmentDialog(this@FishDetailActivity, bean,
                        fishDetail?.userId, mallNewViewModel).show()
                }
            }
        }

        observeMessages()
    }

    fun loadShareView(bean: FishDetailBean) {
        // The QR code for the share link is made at 50pt, converted to pixels; the card is filled
        // only in the callback, so sharing before it runs captures an incomplete card.
        goViewModel.generateQrCode(bean.shareUrl ?: "", AutoSizeUtils.pt2px(this, 50f)){
            mViewBinding.shareView.setData(bean, it)
        }
    }

    fun uploadLike(like: Int) {
        // The upload result is ignored; the local count was already changed by the like runnable.
        goViewModel.addAttitude(id, like) {}
    }

    fun updateLoveCount(count: Int) {
        // The owner and other viewers see different wording around the same number.
        if (fishDetail?.userId.equals(UserRepository.getUser()?.userId)) {
            mViewBinding.tvLove.text =
                getString(R.string.fish_detail_love_size_my, count.toString())
        } else {
            mViewBinding.tvLove.text = getString(R.string.fish_detail_love_size, count.toString())
        }
    }

    fun updateTimeText() {
        // Converts the stored seconds-precision text to a display format without seconds; a null
        // createTime clears the text.
        mViewBinding.tvTime.text = fishDetail?.createTime?.timeFormat(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm"
        )
    }

    private fun observeMessages() {
        goViewModel.fishCommentLive.observe(this) { messageData ->
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            messageData?.let {
                // Page 1 replaces the list, while later pages append to it.
                if (it.page == 1) {
                    comments.clear()
                }
                comments.addAll(messageData.list)
                commentAdapter.notifyDataSetChanged()
                // The next page is taken from the response, so a page 2 response with more data
                // sets page to 3 for the next pull-up; the last page turns load more off.
                if (messageData.hasNextPage) {
                    page = messageData.page + 1
                    mViewBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }

            // The empty state follows the list contents, so a null emission after earlier data
            // keeps showing those comments.
            if (comments.isEmpty()) {
                headerView.showEmptyView()
            } else {
                headerView.showContentView()
            }
        }
    }


}
