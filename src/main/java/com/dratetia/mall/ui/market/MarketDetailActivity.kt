/*
 * Shows one market post, picked by the "ID" extra, with a list of nearby posts below it. initView
 * wires the views, subscribes the observers and calls loadData(true, true), which requests only
 * the post detail. When the detail arrives and its status is not -1, the detail observer fills the
 * header, bottom bar and submit button, then requests the first page of nearby posts. The shared
 * posts list backs the adapter, and page holds the next page to fetch. The activity stays on
 * EventBus from onCreate to onDestroy so that edits made elsewhere refresh the header and the
 * share view.
 */
package com.dratetia.mall.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.databinding.ActivityMarketDetailBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.market.adapter.MarketAdapter
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.util.fileAlert
import com.dratetia.mall.util.deleteDirectory
import com.dratetia.mall.util.getTextSymbol
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.saveBitmapFile
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.widget.market.MarketDetailView
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config.ServerConfig
import com.dratetia.mall.event.market.MarketMyEvent
import com.dratetia.mall.event.market.MarketDetailEvent
import log.Logger

class MarketDetailActivity : BaseActivity<ActivityMarketDetailBinding>(), OnLoadMoreListener {

    /**
     * Lazily read once; it is -1 when the intent carries no "ID" extra.
     */
    private val marketId by lazy {
        intent.getIntExtra("ID", -1)
    }

    /**
     * Null until the first detail arrives. After that it is replaced by the detail observer or by
     * a MarketDetailEvent for this post.
     */
    private var postDetail: MarketPostDetailBean? = null

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and outlives
     * configuration changes.
     */
    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(MarketViewModel::class.java)
    }

    /**
     * Added once as the adapter's header in initView, so it scrolls above the nearby posts.
     */
    private val marketView by lazy { MarketDetailView(this) }
    /**
     * The adapter holds this same list. Observers change it in place and then call
     * notifyDataSetChanged.
     */
    private val posts = mutableListOf<MarketPostDetailBean>()
    /**
     * Reset to 1 on refresh. It moves to the response's page + 1 only when hasNextPage is true.
     */
    private var page = 1
    private val adapter by lazy { MarketAdapter(this, posts) }

    /**
     * 刷新列表
     */
    private fun refreshData() {
        // isRefresh = true makes loadData reload the detail. The nearby posts then reload through
        // the detail observer rather than here.
        loadData(false, true)
    }

    /**
     * 显示分享弹框
     */
    private fun showShareDialog() {
        // All the work runs inside fileAlert's callback, which first logs that permission was
        // granted.
        fileAlert(this) {
            Logger.log("权限申请成功，开始存储文件")
            val child = ServerConfig.getExternalDir() + "share/market/"
            // Clears the folder first because each save gets a fresh timestamped name, so old
            // share images would otherwise pile up.
            deleteDirectory(child)
            val getFile = saveBitmapFile(
                mViewBinding.marketShareView.getBitmap(),
                child + "/share_img_market" + System.currentTimeMillis() + ".png"
            )
            // A null file means the bitmap could not be saved; the user gets a toast and no dialog
            // opens.
            if (getFile == null) {
                toastShort(getString(R.string.file_input_local_error))
            } else {
                //判断当前用户是否为发布者
                val 弹框选项 = if (postDetail?.creator.equals(UserRepository.getToken()?.userId)) {
                    arrayOf(0, 1)
                } else {
                    arrayOf(7)
                }
                ShareDialog(
                    this, ShareBean(
                        shareImgUrl = getFile.absolutePath,
                        shareType = 2,
                        imgWidth = 150,
                    ), false,  弹框选项) { position ->
                    when (position) {
                        0 -> {
                            //编辑
                            MarketPublishActivity.start(this@MarketDetailActivity, postDetail)
                        }
                        // loadDetail sends the cancel request. On success the deleteResult
                        // observer posts MarketMyEvent and closes this screen.
                        1 -> {
                            //删除
                            loadDetail()
                        }
                        7 -> {
                            //举报
                            val creator = postDetail?.creator
                            ShowReportActivity.start(
                                this@MarketDetailActivity, postDetail?.id.toString(), "MARKET", creator
                            )
                        }
                    }
                }.show()
            }
        }
    }

    fun openMessageInput(){
        // Only status 0 opens the input screen; any other status makes this a no-op.
        if (postDetail?.status == 0){
            MarketMsgInputActivity.start(this, postDetail)
        }
    }


    /**
     * Called once from initView, before the first load is requested.
     */
    fun observeData() {
        viewModel.postPage.observe(this) {
            // Page 1 replaces the list and later pages append. For example, page 1 with
            // hasNextPage true sets page to 2, and the next load-more appends page 2.
            if (it.page == 1) {
                posts.clear()
            }
            posts.addAll(it.list)
            // Tells the header whether any related posts exist.
            marketView.setMore(posts.isNotEmpty())
            mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // Decides whether the adapter keeps offering load-more or shows the end state.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.deleteResult.observe(this) {
            // Only a true result acts. The deleted id is broadcast through MarketMyEvent before
            // the activity finishes.
            if (it) {
                EventBus.getDefault().post(MarketMyEvent(delId = this.marketId))
                finish()
            }
        }
        viewModel.postDetail.observe(this) {
            postDetail = it
            // Status -1 shows the empty view and returns early. In that case no header data,
            // bottom bar or nearby posts load, and llRight stays hidden as initView left it.
            val isDeleted = postDetail?.status == -1
            if (isDeleted) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                return@observe
            } else {
                mViewBinding.llRight.visible()
                //顺便加载详情底下的相关推荐
                requestPosts(false, true)
            }
            val binding = mViewBinding
            marketView.setData(this,it)
            binding.marketShareView.setData(this, postDetail)
            binding.llBottom.visible()
            Glide.with(binding.ivAvatar)
                .load(it.avatar?.httpImg())
                .error(R.drawable.ic_user_def_avatar)
                .into(binding.ivAvatar)
            binding.tvName.text = getTextSymbol(it.userName, true)

            // The creator always gets the enabled "look msg" button, whatever the status. Other
            // users get status 0 enabled, 1 and 2 visible but greyed, and any other status hidden.
            if (it.creator.equals(UserRepository.getToken()?.userId)) {
                binding.btnSubmit.text = getString(R.string.market_detail_look_msg)
                binding.btnSubmit.visible()
                setSubmitEnabled(true)
            } else{
                when (postDetail?.status) {
                    0 -> {
                        binding.btnSubmit.text = getString(R.string.market_msg_input_submit)
                        setSubmitEnabled(true)
                        binding.btnSubmit.visible()
                    }
                    1 -> {
                        binding.btnSubmit.text = getString(R.string.market_state_success)
                        setSubmitEnabled(false)
                        binding.btnSubmit.visible()
                    }
                    2 -> {
                        binding.btnSubmit.text = getString(R.string.market_state_gq)
                        setSubmitEnabled(false)
                        binding.btnSubmit.visible()
                    }
                    else -> {
                        binding.btnSubmit.gone()
                    }
                }
            }
        }
        // Runs once at setup; the observers above notify the adapter when data arrives.
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置提交按钮的背景颜色
     */
    private fun setSubmitEnabled(enabled : Boolean) {
        // Only changes the background colour. The click listener stays attached, but for a
        // non-creator onSubmitClick reaches openMessageInput, which does nothing unless status is
        // 0.
        val binding = mViewBinding
        if (enabled) {
            binding.btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            binding.btnSubmit.shapeDrawableBuilder.intoBackground()
        } else {
            binding.btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_999999))
        }
        binding.btnSubmit.shapeDrawableBuilder.intoBackground()
    }

    /**
     * The bottom bar and right menu start hidden until a valid detail arrives. The header is added
     * and the observers are subscribed before the first load.
     */
    override fun initView() {
        super.initView()
        val binding = mViewBinding
        binding.llBottom.gone()
        //返回
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        //提交按钮
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        //分享按钮
        binding.llShare.setOnClickListener {
            onShareClick(it)
        }
        binding.llRight.gone()
        binding.llRight.setOnClickListener { onRightClick(it) }
        binding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER, getString(R.string.square_detail_empty))
        binding.includeFragment.rvList.adapter = adapter
        binding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                .setOrientation(LinearLayout.VERTICAL)
                .build()
        )
        adapter.addHeaderView(marketView)
        binding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            onRefresh()
        }
        binding.includeFragment.refreshLayout.setBackgroundColor(resources.getColor(R.color.windowBackground))
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // This activity is the load-more listener; see onLoadMore.
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        bindRetry()
        observeData()
        // With isRefresh true only the detail is requested, and the isShowPageLoading argument is
        // not used on that path.
        loadData(true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration here is paired with unregister in onDestroy, so events reach this activity
        // only while it exists.
        super.onCreate(savedInstanceState)
        //注册Event
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 当前帖子被编辑后刷新详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketDetailEvent) {
        // Only events for this marketId apply. They update postDetail, the header and the share
        // view, but not the name, avatar or submit button.
        if (event.bean != null) {
            if (event.bean?.id == marketId) {
                Logger.log("集市详情 编辑 接收Event刷新回调")
                postDetail = event.bean
                marketView.setData(this, event.bean)
                mViewBinding.marketShareView.setData(this, event.bean)
            }
        }
    }


    /**
     * 页面加载状态变更
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        // FAILURE and SUCCESS both stop the pull-to-refresh spinner. Any other state is ignored.
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                mViewBinding.includeFragment.pageStateSwitcher.showErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    /**
     * 加载数据
     */
    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        // Only isRefresh == true reloads the detail; both false and null fall through to fetching
        // the current page of nearby posts.
        if (isRefresh == true)
            viewModel.loadPostDetail(marketId, LocationManager.getLocation()?.latitude, LocationManager.getLocation()?.longitude)
        else
            requestPosts(isShowPageLoading, isRefresh)
    }

    /**
     * 请求集市附近的集市贴
     */
    private fun requestPosts(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true)
            page = 1
        // Asks for 20 posts per page. The location fields are null when LocationManager has no
        // location. isShowPageLoading!! throws if null is passed explicitly.
        viewModel.loadNearbyPosts(
            page,
            20,
            LocationManager.getLocation()?.province,
            LocationManager.getLocation()?.city,
            LocationManager.getLocation()?.latitude,
            LocationManager.getLocation()?.longitude,
            marketId,
            isShowPageLoading!!
        )
    }

    /**
     * Shows the page loading view and reloads the detail, which then reloads the nearby posts.
     */
    private fun onRetryClick(v: View) {
        //页面加载重试
        loadData(true, true)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSubmitClick(v: View) {
        SingleClick.click {
            // The creator goes to MarketMsgActivity with true; others go through
            // openMessageInput's status check.
            if (postDetail?.creator.equals(UserRepository.getToken()?.userId)) {
                MarketMsgActivity.start(this@MarketDetailActivity, true)
            } else {
                openMessageInput()
            }
        }
    }


    private fun onShareClick(v: View) {
        SingleClick.click {
            showShareDialog()
        }
    }

    /**
     * The top-right menu opens the same share dialog as the share button.
     */
    private fun onRightClick(v: View) {
        SingleClick.click {
            showShareDialog()
        }
    }

    private fun onRefresh() {
        refreshData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens a new instance of this screen for the tapped post's id.
        start(this, posts[position].id)
    }

    private fun bindRetry() {
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener { v ->
            onRetryClick(v)
        }
    }

    override fun onLoadMore() {
        // isRefresh defaults to false here, so this requests the nearby posts page currently
        // stored in page.
        loadData(false)
    }

    /**
     * 删除当前帖子
     */
    private fun loadDetail(){
        // Sends the cancel request for the current post id; the outcome comes back through
        // deleteResult.
        viewModel.cancelPost(postDetail?.id)

    }

    companion object {
        /**
         * id travels as the "ID" extra that marketId reads.
         */
        fun start(context: Context, id: Int?) {
            val mIntent = Intent(context, MarketDetailActivity::class.java)
            mIntent.putExtra("ID", id)
            context.startActivity(mIntent)
        }
    }

}
