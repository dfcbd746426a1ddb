/*
 * Shows a two-column grid of fish catch records, either for the signed-in user or for another user
 * whose id comes in the launch intent. Each mode check compares that id with the current user's id
 * and switches the title, empty view, bottom bar, reminder button and list contents. initView
 * wires all views and calls load, which asks GoViewModel for the record page and rebuilds fishList
 * in place for the adapter. VIP purchase sets payPending before starting payment. The EventBus
 * subscriber, registered in initView and unregistered in onDestroy, acts on a pay event only while
 * that flag is set.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.FishCatchListBean
import com.dratetia.mall.databinding.ActivityMyFishBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.dialog.RecordNoVipDialog
import com.dratetia.mall.ui.go.adapter.MyFishAdapter
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.permissionsCameraAlert
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaFangYuanTiVF
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import com.dratetia.mall.ui.dialog.RecordVipDialog
import com.dratetia.mall.event.ThirdPartyPayEvent
import java.io.File
import kotlin.math.abs

/**
 * 我的鱼获
 */
class MyFishActivity : BaseActivity<ActivityMyFishBinding>() {

    companion object {
        /**
         * A null or empty userId opens the screen in owner mode, because the userId property falls
         * back to "" and every mode check treats an empty id as the current user.
         */
        fun start(context: Context, userId: String?) {
            Intent(context, MyFishActivity::class.java).also {
                it.putExtra("USERID", userId)
                context.startActivity(it)
            }
        }
    }

    /**
     * Passed to loadFishRecordPage and FishListActivity: it holds userId for a visitor and stays
     * null in owner mode, so the owner's own id is never sent.
     */
    private var ownerId: String? = null

    @get:ViewModel
    val viewModel: GoViewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    /**
     * The adapter is built with this same instance, so load must clear and refill it rather than
     * replace it, then call notifyDataSetChanged.
     */
    val fishList: MutableList<FishCatchListBean> = ArrayList()

    private val userId by lazy {
        intent.getStringExtra("USERID") ?: ""
    }

    private val adapter by lazy {
        // Created on first access in setupList, which happens during initView.
        MyFishAdapter(this, fishList, userId)
    }

    private val vipDialog by lazy {
        RecordVipDialog(this)
    }


    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)

        mViewBinding.title.transparentBg()
        mViewBinding.title.backStyleWhite()
        mViewBinding.title.setBackClick {
            onBackPressed()
        }

        // Visitor mode means a non-empty id that differs from the current user's id; with no
        // signed-in user, getCurrentUser() is null and any non-empty id counts as a visitor.
        // setupBottomBar, setupList and load repeat this same test.
        if (!TextUtils.isEmpty(userId) && userId != UserRepository.getCurrentUser()?.userId) {
            //title显示信息
            mViewBinding.title.setTitle(getString(R.string.other_fish_title_tow))
            //隐藏底部操作条
            mViewBinding.btnSubmit.gone()
            //设置空数据
            mViewBinding.pageStateSwitcher.setEmpty(
                text = getString(R.string.my_fish_other_null),
                emptyIcon = com.dratetia.mall.R.drawable.transparent_img,
                widthImg = AutoSizeUtils.pt2px(this@MyFishActivity, 100f)
            )

            ownerId = userId
        } else {//自己的
            //title显示信息
            mViewBinding.title.setTitle(getString(R.string.my_fish_title_tow))
            //设置空数据
            mViewBinding.pageStateSwitcher.setEmpty(gravity = Gravity.CENTER)

            ownerId = null
        }

        //空数据和请求错误
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Retry from the empty or error view reloads with the full-page loading view, since
            // load defaults isShowPageLoading to true.
            load()
        }

        //title字体
        mViewBinding.title.getTitleView().setTextColor(resources.getColor(com.dratetia.mall.R.color.white))
        mViewBinding.title.getTitleView().gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        mViewBinding.title.getTitleView().typeface = typefaceAlimamaFangYuanTiVF(this)

        //顶部数字字体
        mViewBinding.tvText.typeface = typefaceAlimamaFangYuanTiVF(this)

        // Starts on the content view; load's callback later picks content or empty, and
        // onPageLoadingStateChanged shows loading or network error.
        mViewBinding.pageStateSwitcher.showContentView()

        mViewBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(this)
                .horSize(AutoSizeUtils.pt2px(this, 12f))
                .verSize(AutoSizeUtils.pt2px(this, 12f))
                .build()
        )

        setupList()

        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            reload()
        }

        //标题栏渐变完成的折叠距离
        val endOffset =
            AutoSizeUtils.pt2px(activity, 165f) / 2
        // offset is 0 when fully expanded and grows negative while collapsing. With an endOffset
        // of 200px, an offset of -50 gives the title alpha 0.25 and the icon and numbers 0.75; at
        // -200 or beyond the header is hidden and the title fully opaque.
        mViewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (offset == 0) {
                mViewBinding.title.titleView.alpha = 0f
                mViewBinding.ivIcon.alpha = 1f
                mViewBinding.tvTextN.alpha = 1f
                mViewBinding.tvText.alpha = 1f
            } else if (abs(offset) >= endOffset) { //折叠
                mViewBinding.title.titleView.alpha = 1f
                mViewBinding.ivIcon.alpha = 0f
                mViewBinding.tvTextN.alpha = 0f
                mViewBinding.tvText.alpha = 0f
            } else {
                mViewBinding.title.titleView.alpha = abs(offset).toFloat() / endOffset
                val a = 1f - (abs(offset)) / endOffset.toFloat()
                mViewBinding.ivIcon.alpha = a
                mViewBinding.tvTextN.alpha = a
                mViewBinding.tvText.alpha = a
            }
        })

        //提醒
        mViewBinding.tvAlert.setOnClickListener {
            SingleClick.click {
                // sendAlert keeps the button disabled until the request's callback runs.
                sendAlert()
            }
        }

        //添加
        mViewBinding.btnTack.setOnClickIfLogin(this) {
            // onFishAdd asks for camera permission first and only opens the scan screen if it is
            // granted.
            onFishAdd()
        }

        //判断是否是VIP
        mViewBinding.llVip.setOnClickIfLogin(this){
            SingleClick.click {
                // The result is not returned here; it arrives through the rechargeInfoLive
                // observer below.
                viewModel.loadRechargeInfo()
            }
        }
        //没有VIP权益 提示充值
        viewModel.rechargeInfoLive.observe(this, { bean ->
            if (bean.hasRight == true) {
                // The dialog is lazy and reused, so repeated clicks show the same instance.
                vipDialog.show()
            } else {
                // The no-VIP dialog is built once with the first bean it receives, so later
                // recharge results reuse that dialog and bean.
                if (noVipDialog == null) {
                    noVipDialog = RecordNoVipDialog(
                        this,
                        bean,
                        viewModel
                    ) {
                        // Setting the flag before starting payment lets onEvent ignore pay events
                        // not started from this dialog.
                        payPending = true
                        ThirdPartyManager.payWeiXinMall(this.activity, it)
                    }
                }
                noVipDialog?.show()
            }
        })

        setupBottomBar()
        //加载
        load()
    }

    /**
     * 设置底部操作条
     */
    private fun setupBottomBar() {

        if (!TextUtils.isEmpty(userId) && userId != UserRepository.getCurrentUser()?.userId) {//他人
            // Visitors return before llBottom is made visible and before the album button gets its
            // listener.
            return
        }

        mViewBinding.llBottom.visible()

        mViewBinding.btnSubmit.setOnClickListener {
            addFromAlbum()
        }
    }

    /**
     * 遍历出鱼获列表
     */
    private fun setupList() {

        mViewBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            //添加鱼获跳转
            if (TextUtils.isEmpty(userId) || userId == UserRepository.getCurrentUser()?.userId) {
                // In owner mode load always appends a blank placeholder as the last entry, so the
                // last position opens the add flow instead of a record.
                if (position == fishList.size - 1) {
                    FishAddSelectActivity.start(this, flag = 37)
                    return@setOnItemClickListener
                }
            }
            // Records can only be opened when unlocked; otherwise a toast explains why.
            if (fishList[position].unlocked == true) {
                FishListActivity.start(
                    this,
                    fishList[position].fingerlingId,
                    fishList[position].content,
                    ownerId
                )
            } else {
                toastShort(getString(R.string.my_fish_unlocked_null))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber that initView registered, so no pay event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 开通VIP支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        if (payPending) {
            // The flag is cleared before the result is handled, so a second event for the same
            // payment is ignored.
            payPending = false
            Logger.log("开通VIP 接收Event刷新回调 ${event.isSuccess}")
            (event.isSuccess).let {
                handlePayResult(it)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // SUCCESS only stops the refresh spinner; load's callback decides between the content and
        // empty views.
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.setRefreshing(false)
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.setRefreshing(false)
            }
            else -> {}
        }
    }

    private var firstResume = true //第一次进入

    override fun onResume() {
        super.onResume()
        // initView already calls load, so the first resume skips it. Later resumes, such as after
        // returning from an add or list screen, reload without the page loading view.
        if (firstResume) {
            firstResume = false
        } else {
            load(false)
        }
    }

    /**
     * 直接添加鱼获(相册)
     */
    private fun addFromAlbum() {
        selectPicture(
            this
        ) {
            // Starts one FishAddActivity per selected item. Content paths are resolved to a real
            // file through PictureFileUtils.getPath, other paths are used directly, and that
            // file's lastModified time is passed along with the path from PictureUtils.getFilePath
            // and mode 2.
            it.forEach {
                val isAndroidQ = PictureMimeType.isContent(it?.path)
                val file: File = if (isAndroidQ) {
                    File(PictureFileUtils.getPath(this, Uri.parse(it?.path)))
                } else {
                    File(it?.path)
                }
                Logger.log("dateAddedTime:${it?.dateAddedTime} lastModified:${file.lastModified()}")
                val path = PictureUtils.getFilePath(it)
                FishAddActivity.start(
                    this, path, 2,
                    file.lastModified()
                )
            }
        }
    }

    /**
     * 发送提醒
     */
    private fun sendAlert() {
        // The button stays disabled and the loading dialog can't be dismissed until
        // updateFishAlert's callback restores both.
        mViewBinding.tvAlert.disable()
        loadingDialog.setCancelable(false)
        viewModel.updateFishAlert(userId) {
            loadingDialog.setCancelable(true)
            mViewBinding.tvAlert.enable()
        }
    }

    private var noVipDialog: RecordNoVipDialog? = null

    /**
     * 是否等待支付回调
     */
    private var payPending = false

    private fun handlePayResult(success: Boolean) {
        if (success) {
            // Avoids showing the VIP dialog a second time if it is already open.
            if (vipDialog.isShowing) return
            vipDialog.show()
        } else {
            toastShort(getString(R.string.app_pay_error))
        }

    }

    /**
     * 拍照识别鱼获
     */
    private fun onFishAdd() {
        permissionsCameraAlert(this, onFailure = {
            ToastUtils.toastShort(this, getString(R.string.dratetia_permission_error))
        }, callBack = {
            Logger.log("摄像头权限开启成功")
            IdentifyFishScanActivity.start(this, flag = 13, needSelect = true)
        })
    }

    fun reload() {
        // Used by pull-to-refresh; it skips the full-page loading view so only the refresh spinner
        // shows.
        load(false)
    }

    /**
     * 加载
     */
    private fun load(isShowPageLoading: Boolean? = true) {
        // A null result returns early, leaving the previous list and counters on screen.
        viewModel.loadFishRecordPage(isShowPageLoading!!, ownerId) { it ->
            it ?: return@loadFishRecordPage
            //已解锁种类数
            mViewBinding.tvTypeNum.text = "${it.unlockCount ?: 0}"
            //鱼获总数
            mViewBinding.tvNum.text = "${it.catchCount}"
            // Cleared before refilling, so a failed or empty list field still ends with a fresh
            // list.
            fishList.clear()
            it.fishCatchList?.let {
                if (it.isNotEmpty()) {
                    // Visitors only see unlocked records, while the owner sees all of them. For
                    // example, 3 records with 1 unlocked give a visitor 1 item, but give the owner
                    // 3 items plus the placeholder.
                    if (!TextUtils.isEmpty(userId) && userId != UserRepository.getCurrentUser()?.userId) {
                        it.forEach {
                            if (it.unlocked == true) {
                                fishList.add(it)
                            }
                        }
                    } else {
                        fishList.addAll(it)
                    }
                }
            }
            // Visitors get the reminder button only when no unlocked records remain. The owner
            // always gets the placeholder, so the owner's list is never empty.
            if (!TextUtils.isEmpty(userId) && userId != UserRepository.getCurrentUser()?.userId) {
                //他人处理提示开关
                if (fishList.isEmpty()) {
                    mViewBinding.tvAlert.visible()
                } else {
                    mViewBinding.tvAlert.gone()
                }
            } else {
                fishList.add(FishCatchListBean())
                mViewBinding.tvAlert.gone()
            }
            // Because of the placeholder, the empty view can only appear in visitor mode.
            if (fishList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            adapter.notifyDataSetChanged()
        }
    }


}
