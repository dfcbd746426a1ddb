/*
 * Shows one score entry (header image, title, description, creator) above a list of its options,
 * which the user can re-sort, add to, open in detail, or collect. `fetchData` sends `scoreId` and
 * the current `sortType` to `ScoreViewModel.loadScore`, and results come back through
 * `scoreDetailLiveData`, observed in `bindData`, which refills the shared `options` list behind
 * the adapter. An EventBus subscription, registered in `onCreate` and removed in `onDestroy`,
 * receives `ScoreOptionEvent`s that patch the collect flag or a single option's score in place.
 * App bar scrolling drives whether refresh is enabled, the title bar's colours and icon, and the
 * fading title background.
 */
package com.dratetia.mall.ui.score

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.databinding.ActivityScoreItemBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.score.ScoreAddDialog
import com.dratetia.mall.ui.score.adapter.ScoreItemAdapter
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.event.score.ScoreCollectEvent
import com.dratetia.mall.event.score.ScoreOptionEvent
import com.quaromex.login.interceptor.setOnClickIfLogin
import kotlin.math.abs
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils

/**
 * des    ：评分项
 */
class ScoreItemActivity : BaseActivity<ActivityScoreItemBinding>() {
    /**
     * Reads the "ID" extra that `start` puts in, falling back to "" when it is absent; every load,
     * submit and collect call uses this value.
     */
    private val scoreId by lazy { intent.getStringExtra("ID") ?: "" }
    @get:ViewModel
    private val scoreViewModel: ScoreViewModel by lazy { ViewModelProvider(this).get(ScoreViewModel::class.java) }
    /**
     * The adapter is built on this same list, so every update clears, fills or edits it in place
     * and then notifies the adapter.
     */
    private val options = mutableListOf<ScoreOptionBean>()
    private val adapter by lazy { ScoreItemAdapter(options) }
    private val footerView by lazy { View.inflate(this, R.layout.layout_partner_footer_view,null) }
    /**
     * Stays null until the first load arrives; the `?.collect` checks then treat the entry as not
     * collected.
     */
    private var scoreBean: ScoreBean? = null

    private var addDialog: ScoreAddDialog? = null
    /**
     * Read by `fetchData`, so a refresh or retry repeats the last chosen sort.
     */
    private var sortType = SORT_HOT //排序方式
    /**
     * Only changes when the offset crosses the threshold, so the icon and back style are restyled
     * once per crossing rather than on every scroll frame.
     */
    private var titleCollapsed = false //标题栏折叠

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.styleWhite()
        mViewBinding.titleBar.setMoreIcon(
            R.drawable.ic_show_sc_nor_white,
            AutoSizeUtils.pt2px(this, 24f),
            AutoSizeUtils.pt2px(this, 24f),
            this,
            true
        ) {
            toggleCollect()
        }
        // A pull refresh reloads without the full-page loading view; the spinner is cleared when
        // the observer in `bindData` gets a result.
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { onRefresh() }

        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(
            adapter,
            view,
            position
        ) }
        mViewBinding.rvList.adapter = adapter
        footerView.findViewById<TextView>(R.id.empty_view).apply {
            val padding = AutoSizeUtils.pt2px(this@ScoreItemActivity, 18f)
            setPadding(0, padding, 0, padding)
            setBackgroundColor(resources.getColor(R.color.windowBackground))
        }

        adapter.addFooterView(footerView)
        bindRetryClick()

        // Sizes the title background to the 44pt bar plus the status bar, so the fading background
        // also covers the status bar area.
        mViewBinding.ivTitleBg.layoutParams.height =
            AutoSizeUtils.pt2px(activity, 44f) + ScreenUtils.getStatusBarHeight(activity)
        // Half the 182pt header height sets the collapse threshold; for example, if 182pt is
        // 364px, the title counts as collapsed once the bar is scrolled 182px or more.
        val verticalOffset = AutoSizeUtils.pt2px(activity, 182f) / 2
        mViewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onOffsetChanged(
                mViewBinding,
                verticalOffset,
                appBarLayout,
                i
            )
        })
        mViewBinding.tvTitle.typeface = typefaceAlimamaShuHeiTi(this)
        // The add action runs only for a logged-in user, and `SingleClick` guards against repeated
        // taps opening it twice.
        mViewBinding.llAdd.setOnClickIfLogin(this) {
            SingleClick.click { showAddDialog() }
        }

        mViewBinding.tvHot.setOnClickListener { onHotClick(it) }
        mViewBinding.tvNew.setOnClickListener { onNewClick(it) }
        mViewBinding.tvLow.setOnClickListener { onLowScoreClick(it) }
        mViewBinding.tvHight.setOnClickListener { onHighScoreClick(it) }

        // The observer is attached first, then `sortByHot` makes the first request and highlights
        // the hot tab.
        bindData()
        sortByHot()
    }

    private fun onRetryClick(view: View) {
        fetchData()
    }

    private fun onRefresh() {
        fetchData(isShowLoading = false)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 处理item的点击事件
        val option = options[position]
        ScoreDetailActivity.start(this, option.id, option.title)
    }

    private fun onOffsetChanged(
        mViewBinding: ActivityScoreItemBinding,
        verticalOffset: Int,
        appBarLayout: AppBarLayout?,
        i: Int
    ) {
        // AppBarLayout reports offsets of zero or below, so pull-to-refresh is active only while
        // the header is fully expanded.
        if (i >= 0) {
            mViewBinding.refreshLayout.isEnabled = true
        } else {
            mViewBinding.refreshLayout.isEnabled = false
        }
        if (i == 0) {
            if (titleCollapsed) {
                titleCollapsed = false
                updateTitleBarIcon()
                mViewBinding.titleBar.backStyleWhite()
            }
        } else {
            if (abs(i) >= verticalOffset) {
                if (!titleCollapsed) {
                    titleCollapsed = true
                    updateTitleBarIcon()
                    mViewBinding.titleBar.backStyleBlack()
                }
            } else {
                if (titleCollapsed) {
                    titleCollapsed = false
                    updateTitleBarIcon()
                    mViewBinding.titleBar.backStyleWhite()
                }
            }
        }

        // Background alpha grows in step with the scroll distance up to the threshold; for
        // example, with a threshold of 182px and i = -91 the alpha is 91/182 = 0.5.
        if (i == 0) {
            mViewBinding.ivTitleBg.alpha = 0f
        } else if (abs(i) >= verticalOffset) {
            mViewBinding.ivTitleBg.alpha = 1f
        } else {
            val fraction = abs(i).toFloat() / verticalOffset
            mViewBinding.ivTitleBg.alpha = fraction
        }
    }

    private fun onHotClick(view: View) {
        sortByHot()
    }

    private fun onNewClick(view: View) {
        sortByNew()
    }

    private fun onLowScoreClick(view: View) {
        sortByLowScore()
    }

    private fun onHighScoreClick(view: View) {
        sortByHighScore()
    }

    fun sortByHot() {
        // `sortType` must be set before `fetchData`, which reads it to build the request; the tab
        // colours are then updated to mark only this tab.
        sortType = SORT_HOT
        fetchData()
        setTabSelected(mViewBinding.tvHight, false)
        setTabSelected(mViewBinding.tvHot, true)
        setTabSelected(mViewBinding.tvNew, false)
        setTabSelected(mViewBinding.tvLow, false)
    }

    fun sortByLowScore() {
        sortType = SORT_LOW_SCORE
        fetchData()
        setTabSelected(mViewBinding.tvLow, true)
        setTabSelected(mViewBinding.tvHight, false)
        setTabSelected(mViewBinding.tvHot, false)
        setTabSelected(mViewBinding.tvNew, false)
    }

    fun sortByNew() {
        sortType = SORT_NEW
        fetchData()
        setTabSelected(mViewBinding.tvHight, false)
        setTabSelected(mViewBinding.tvHot, false)
        setTabSelected(mViewBinding.tvNew, true)
        setTabSelected(mViewBinding.tvLow, false)
    }

    fun sortByHighScore() {
        sortType = SORT_HIGH_SCORE
        fetchData()
        setTabSelected(mViewBinding.tvHight, true)
        setTabSelected(mViewBinding.tvHot, false)
        setTabSelected(mViewBinding.tvNew, false)
        setTabSelected(mViewBinding.tvLow, false)
    }

    /**
     * The collected icon takes priority whatever the scroll state; otherwise a dark icon sits over
     * the opaque collapsed background and a white one over the header image.
     */
    private fun updateTitleBarIcon() {
        if (scoreBean?.collect == true) {
            mViewBinding.titleBar.setMoreIconOnly(R.drawable.ic_show_sc_pre)
        } else if (titleCollapsed) {
            mViewBinding.titleBar.setMoreIconOnly(R.drawable.ic_show_sc_nor)
        } else {
            mViewBinding.titleBar.setMoreIconOnly(R.drawable.ic_show_sc_nor_white)
        }
    }

    private fun setTabSelected(view: TextView, select: Boolean) {
        if (select) {
            view.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            view.setTextColor(resources.getColor(R.color.color_999999))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Sends the un-collect notice only when the loaded entry is known to be uncollected; a
        // null `scoreBean` sends nothing.
        if (scoreBean?.collect == false) {
            Logger.log("评分收藏$scoreId 发送通知 我的评分收藏")
            EventBus.getDefault().post(ScoreCollectEvent(scoreId, false))
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScoreOptionEvent) {
        // The collect update and the option update are checked separately, so one event can carry
        // both.
        if (event.isCollect != null && event.id == scoreId) {
            Logger.log("评分项 收藏接收Event刷新回调")
            scoreBean?.collect = event.isCollect
            updateTitleBarIcon()
        }
        if (event.id != null && event.optionId != null && event.score != null && event.id == scoreId) {
            // `indexOfFirst` returns -1 when the option is not in the list, and that case is
            // skipped.
            val optionIndex = options.indexOfFirst { event.optionId == it.id }
            Logger.log("评分 刷新接收Event刷新回调 scoreId:${event.id} optionId:${event.optionId} index:${optionIndex}")
            if (optionIndex > -1) {
                options[optionIndex].score = event.score
                options[optionIndex].scoreCount = event.scoreCount
                adapter.notifyItemChanged(optionIndex)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    /**
     * 新增评分
     */
    private fun showAddDialog() {
        // The dialog is built once and reused; its callback disables the add button until
        // `submitScore` reports back, so one option cannot be submitted twice in a row.
        if (addDialog == null) {
            addDialog = ScoreAddDialog(this, scoreId, scoreViewModel) { option ->
                loadingDialog.setCancelable(false)
                mViewBinding.llAdd.disable()
                scoreViewModel.submitScore(option) {
                    mViewBinding.llAdd.enable()
                }
            }
        }
        addDialog?.show()
    }

    private fun toggleCollect() {
        SingleClick.click {
            Logger.log("点击收藏")
            // Collecting sets the local flag only in the success callback of `setCollected`, while
            // un-collecting clears it before the request is sent; both broadcast through
            // `EventManager` from inside the callback.
            if (scoreBean?.collect != true) {
                scoreViewModel.setCollected(scoreId, true) {
                    scoreBean?.collect = true
                    EventManager.sendScoreCollect(scoreId, true)
                }
            } else {
                scoreBean?.collect = false
                scoreViewModel.setCollected(scoreId, false) {
                    EventManager.sendScoreCollect(scoreId, false)
                }
            }
        }

    }

    private fun bindData() {
        // Each new result replaces `scoreBean`, stops the refresh spinner, restyles the collect
        // icon, reloads both header images and texts, and rebuilds the option list.
        scoreViewModel.scoreDetailLiveData.observe(this) { scoreBean ->
            this.scoreBean = scoreBean
            mViewBinding.refreshLayout.isRefreshing = false
            updateTitleBarIcon()
            Glide.with(this).load(scoreBean.imgUrl)
                .error(R.drawable.ic_img_default_icon).into(mViewBinding.ivImg)
            Glide.with(this).load(scoreBean.imgUrl).into(mViewBinding.ivBg)
            mViewBinding.ivImg.setOnClickListener {
                BigImagePreviewActivity.start(
                    this,
                    0,
                    arrayOf(scoreBean.imgUrl ?: "")
                )
            }
            mViewBinding.tvTitle.text = scoreBean.title
            mViewBinding.tvCon.text = scoreBean.description
            mViewBinding.tvUser.text = getString(
                R.string.score_item_create_user_name,
                "${scoreBean.createUserName ?: ""}"
            )
            options.clear()
            // A null or empty option list leaves `options` empty, which switches the page to its
            // empty view.
            scoreBean.options?.let {
                if (it.isNotEmpty()) {
                    options.addAll(it)
                }
            }
            if (options.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            // A full refresh is needed because the whole list was replaced, not just single items.
            adapter.notifyDataSetChanged()
        }
    }

    private fun bindRetryClick() {
        mViewBinding.pageStateSwitcher
            .setOnRetryClickListener { view -> onRetryClick(view) }
    }

    /**
     * A nullable flag defaulting to true; only the pull refresh passes false, so its own spinner
     * is shown instead of the loading view.
     */
    fun fetchData(isShowLoading: Boolean? = true) {
        scoreViewModel.loadScore(scoreId, sortType, isShowLoading)
    }

    companion object {

        const val SORT_HOT = "hot" //综合热度
        const val SORT_NEW = "new" //最新创建
        const val SORT_HIGH_SCORE = "highScore" //评分最高
        const val SORT_LOW_SCORE = "lowScore" //评分最低

        /**
         * The id may be null, in which case `scoreId` falls back to "".
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, ScoreItemActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
