/*
 * Shows the detail page for one record: it reads an id and a finish flag from the launching
 * Intent, asks ShowViewModel to load the record, and fills the title bar, price, time, text and
 * images when the LiveData emits. initView registers the observer before starting the load, and
 * keeps the bottom bar hidden until data arrives. The activity is registered on EventBus between
 * onCreate and onDestroy. It receives follow-state changes for the author held in showKey, and it
 * posts an EventStatus after a successful delete.
 */
package com.dratetia.mall.ui.show

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.databinding.ActivityCalraRenDetailBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.chat.ChatActivity
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration

import com.quaromex.login.interceptor.setOnClickIfLogin

import event.RefreshSquareDetailEvent
import event.EventStatus

import log.Logger

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalraRenDetailActivity: BaseActivity<ActivityCalraRenDetailBinding>() {
    /**
     * Falls back to -1 when the extra is missing, and that value is passed unchanged to both
     * loadCalraRenDetail and deleteCalraRen.
     */
    val showId: Int by lazy { intent.getIntExtra(SHOW_ID, -1) }
    val needFinish: Boolean by lazy {
        intent.getBooleanExtra(NEED_FINISH, false)
    }
    @get:ViewModel
    val showViewModel: com.dratetia.mall.mvvm.viewmodel.ShowViewModel by lazy {
        ViewModelProvider(this).get(ShowViewModel::class.java)
    }
    @get:ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Author userId of the last loaded record; onRefreshFollow compares each incoming event
     * against it case-sensitively.
     */
    var showKey: String? = null
    /**
     * Adds a 5pt gap each way; showMultiImages subtracts the same 5pt per extra column when sizing
     * cells, so both values must change together.
     */
    private val gridItemDecoration by lazy {
        GridItemDecoration.Builder(this)
            .horSize(AutoSizeUtils.pt2px(this, 5f))
            .verSize(AutoSizeUtils.pt2px(this, 5f)).build()
    }
    private var loggedIn = false
    private var detail: CalraRenBean? = null


    companion object {
        const val SHOW_ID = "SHOW_ID"
        private const val NEED_FINISH = "NEED_FINISH"

        fun start(ctx: Context, showId: Int?, needFinish: Boolean? = false) {
            ctx.startActivity(Intent(ctx, CalraRenDetailActivity::class.java).apply {
                putExtra(SHOW_ID, showId)
                putExtra(NEED_FINISH, needFinish)
            })
        }
    }

    /**
     * A null createTimeStr is shown as an empty string inside the template. A null or empty image
     * list leaves both image views untouched. The image helpers read detail rather than item, so
     * detail must already be set, as observeDetail does.
     */
    fun bindContent(item: CalraRenBean) {
        mViewBinding.tvPrice.text = item.price.toDisplayPrice().removeTrailingZeros()
        mViewBinding.tvTime.text = getString(R.string.s_hand_detail_create_time, item.createTimeStr ?: "")
        mViewBinding.tvContent.text = item.content


        if (item.imgList?.isNotEmpty() == true) {
            if (item.imgList!!.size == 1) {
                showSingleImage()
            } else {
                showMultiImages()
            }
        }
    }

    fun showMultiImages() {
        mViewBinding.rvImg.addItemDecoration(gridItemDecoration)
        // Two or four images give two columns, so four make a 2x2 block; three, five or more give
        // three columns.
        val spanCount = when (detail?.imgList!!.size) {
            2, 4 -> {
                2
            }

            else -> 3
        }

        // Cell width is the screen width minus 38pt of margins and the gaps, split evenly. For
        // example, with 3 columns and 1px per pt on a 1080px screen, that is (1080 - 48) / 3 =
        // 344px.
        val itemWidth = (getScreenWidth() - AutoSizeUtils.pt2px(
            activity,
            38F + (spanCount - 1) * 5F,
        )) / spanCount

        mViewBinding.rvImg.layoutManager = GridLayoutManager(this, spanCount)
        mViewBinding.rvImg.adapter =
            ImageAdapter(
                activity!!,
                detail?.imgList!!.toMutableList(),
                0,
                itemWidth,
                isShowMax = true,
            )
        mViewBinding.rvImg.isNestedScrollingEnabled = false

        mViewBinding.rvImg.visible()


    }

    fun showSingleImage() {
        val img = detail?.imgList!![0]
        // Uses the same 38pt margin as the grid. The height bound is set to Integer.MAX_VALUE, so
        // only the width limits the requested size.
        val width = activity!!.getScreenWidth() - AutoSizeUtils.pt2px(this, 38F)
        Glide.with(this).load(img).override(width, Integer.MAX_VALUE)
            .into(mViewBinding.ivImg)
        mViewBinding.ivImg.visible()
        mViewBinding.ivImg.setOnClickListener {
            BigImagePreviewActivity.start(this, 0, arrayOf(img))
        }
    }

    /**
     * Any failure, including the case where no app handles the Uri, is only logged.
     */
    fun openUrl(url: String) {
        try {
            val uri: Uri = Uri.parse(url);
            val intent = Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ex: Exception) {
            Logger.log(ex.message);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // The chat goes to the record's author; before the detail loads, detail?.userId is null.
        mViewBinding.btnSubmit.setOnClickIfLogin(this) {
            ChatActivity.start(this@CalraRenDetailActivity, ChatActivity.MODE_PAGE_ONE, detail?.userId)
        }

        loggedIn = userViewModel.hasLoginUser()
        //加载头部
        mViewBinding.showDetailTitle.init(this, needFinish, userViewModel)
        mViewBinding.showDetailTitle.setDelCallBack {
            deleteShow()
        }

        mViewBinding.showDetailTitle.setOtherCallBack {
            openFeedback()
        }

        //首先隐藏
        mViewBinding.showDetailBottom.gone()
        // The observer is attached before the load starts, so the first result is not missed.
        observeDetail()
        //加载数据
        loadDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only these three states change the view; any other state leaves it as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            else -> {}
        }
    }

    //刷新关注状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(event: RefreshSquareDetailEvent) {
        Logger.log("CalraRenDetailActivity Event CallBackRefresh")
        // The view is updated only when the event carries a follow value for this author, and it
        // is redrawn only when that value differs from the current one.
        if (event.follow != null && event.userId.equals(showKey, false)) {
            if (mViewBinding.showDetailTitle.mFollowSelect != event.follow) {
                mViewBinding.showDetailTitle.mFollowSelect = event.follow!!
                mViewBinding.showDetailTitle.setFollowSelect(mViewBinding.showDetailTitle.mFollowSelect)
            }
        }
    }

    private fun observeDetail() {
        showViewModel.calraRen.observe(this) {
            detail = it
            showKey = it?.userId
            bindContent(it!!)
            mViewBinding.showDetailTitle.loadTop(it.nickname, it.avatar, it.userId)
            mViewBinding.showDetailTitle.setAuth(it.isAuthentication)
            // The follow flag is taken from the record only for a logged-in user; otherwise the
            // title's existing value is redrawn.
            if(userViewModel.hasLoginUser()){
                mViewBinding.showDetailTitle.mFollowSelect = it.isFollow==true
            }
            mViewBinding.showDetailTitle.setFollowSelect(mViewBinding.showDetailTitle.mFollowSelect)
            mViewBinding.showDetailTitle.enableFollow()
            mViewBinding.showDetailBottom.visible()
            mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    private fun loadDetail() {
        showViewModel.loadCalraRenDetail(showId)
    }


    private fun deleteShow() {
        // Runs only in the success callback: it tells subscribers that this id was deleted, shows
        // a toast, and closes the page.
        showViewModel.deleteCalraRen(showId) {
            Logger.log("删除成功 发送Event改变事件")
            EventBus.getDefault().post(EventStatus(showId, true, null))
            toastShort(getString(R.string.s_hand_detail_del_ok))
            finish()
        }
    }

    private fun openFeedback() {
        goto(FeedbackActivity::class.java)
    }

}
