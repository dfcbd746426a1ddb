/*
 * Shows fish-catch broadcasts from GoViewModel in a RecyclerView and keeps them current with two
 * main-thread polling loops. One loop reloads broadcasts from the last item's timestamp, and the
 * other syncs attitude data; each reschedules itself five seconds after its callback while
 * ServerConfig.isEnabled(). Broadcast results arrive through the observed viewModel.broadcasts and
 * replace items wholesale, while attitude results patch single rows through applyAttitude.
 * EventBus events delete or edit rows, and pull-to-refresh loads from the first item's timestamp.
 * onCreate creates the handlers before initView starts both loops, and onDestroyView stops them.
 */
package com.dratetia.mall.ui.go.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.FishBoardCastParam
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.AttitudeBean
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.dialog.go.AttitudeDialog
import com.dratetia.mall.ui.go.FishDetailActivity
import com.dratetia.mall.ui.go.adapter.FishBroadcastAdapter
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.event.go.FishBroadCastListEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config.ServerConfig
import java.util.Collections

class FishBroadcastListFragment : BaseFragment<FragmentListBinding>() {

    // 数据集和适配器
    @get:ViewModel
    val viewModel: GoViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    /**
     * The adapter holds this same list, so it is mutated in place and followed by a notify call
     * rather than reassigned.
     */
    val items: MutableList<FishBoardCastBean> = mutableListOf()
    private val adapter by lazy {
        // Lazy, so requireActivity() and the city and province names are read once, at first
        // access after attach.
        FishBroadcastAdapter(requireActivity(), items, UserRepository.getUser()?.userId, FishBroadcastFragment.cityName,
            FishBroadcastFragment.provinceName,
            { type, id -> onAddAttitude(type, id) },
            { id, view, position ->
                run {
                    val manger = mViewBinding.rvList.layoutManager as LinearLayoutManager
                    // If the tapped row is within two of the last fully visible position, the
                    // popup opens above the anchor. For example, with position 9 and lastPosition
                    // 10, 9 > 8 holds.
                    val lastPosition = manger.findLastCompletelyVisibleItemPosition()
                    AttitudeDialog(requireActivity(), AutoSizeUtils.pt2px(context, 32f)) { onAddAttitude(it, id) }.apply {
                        if (position > lastPosition - 2) {
                            setPopupGravity(Gravity.TOP)
                        }
                    }.showPopupWindow(view)
                }
            })
    }

    // 自动刷新控制
    private var autoRefreshEnabled = true
    private var refreshHandler: Handler? = null
    private val refreshInterval = 5000L
    private var syncHandler: Handler? = null
    private val syncInterval = 5000L

    /**
     * Set while an attitude submission is pending and cleared only in its callback.
     */
    private var adding = false

    override fun initView() {
        super.initView()
        // Recorded here so onResume can detect a login change made elsewhere.
        loginState = UserRepository.isLoggedIn()
        setupRecyclerView()
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // onDestroyView clears the flag, so it is reset for a recreated view on the same fragment
        // instance.
        autoRefreshEnabled = true
        adding = false
        bindData()
        startAutoRefresh()
        goFishAttitudeSync()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FishBroadCastListEvent) {
        // A delete removes the row locally first, and the viewModel is told only if the id matched
        // a row.
        if (!TextUtils.isEmpty(event.delId)) {
            val idx = items.indexOfFirst { it.id.equals(event.delId) }
            if (idx > -1) {
                Logger.debug("渔获广播 删除 接收Event刷新回调")
                items.removeAt(idx)
                adapter.notifyDataSetChanged()
                viewModel.deleteBroadcast(event.delId)
            }
        }
        event.fishDetailBean?.let {
            val idx = items.indexOfFirst { id -> id.id.equals(it.id) }
            if (idx > -1) {
                Logger.debug("渔获广播 编辑 接收Event刷新回调")
                // Only city, weight and length are copied from the edited bean.
                items[idx].city = it.city
                items[idx].weight = it.weight
                items[idx].length = it.length
                adapter.notifyItemChanged(idx)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            // Both outcomes stop the pull-to-refresh spinner.
            LoadingState.SUCCESS, LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
            }

            else -> {}
        }
    }

    private var loginState: Boolean? = null
    override fun onResume() {
        super.onResume()
        // When login state differs from the last recorded value, items go through
        // viewModel.updateList and the whole list is redrawn.
        if (loginState != UserRepository.isLoggedIn()) {
            loginState = UserRepository.isLoggedIn()
            Logger.debug("登录后改变数据状态")
            viewModel.updateList(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Main-looper handlers make posted runnables run on the UI thread, where they touch views.
        refreshHandler = Handler(Looper.getMainLooper())
        syncHandler = Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        refreshHandler = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.debug("===================停止渔获频道全部自动刷新===================")
        autoRefreshEnabled = false
        // This removes pending runs. A callback that arrives later can still post, but the next
        // run returns at the autoRefreshEnabled check.
        syncHandler?.removeCallbacks(syncRunnable)
        refreshHandler?.removeCallbacks(refreshRunnable)
    }

    private fun refreshList(newList: List<FishBoardCastBean>) {
        // Read before the data is replaced; false means the list is already at its bottom.
        val canScroll = mViewBinding.rvList.canScrollVertically(1)
        val originSize = items.size
        items.clear()
        items.addAll(newList)
        adapter.notifyDataSetChanged()
        // The list jumps to the end only on first fill or when the user was at the bottom, so a
        // user scrolled up keeps their position.
        if (originSize == 0 || !canScroll) {
            mViewBinding.rvList.scrollToPosition(adapter.itemCount - 1)
        }
    }

    private fun goFishAttitudeSync() {
        Logger.debug("===================开始自动请求表态===================")
        if (requireActivity().isFinishing || requireActivity().isDestroyed || !autoRefreshEnabled) {
            Logger.debug("===================关闭自动请求表态===================")
            return
        }
        viewModel.syncAttitudes {
            // The next sync is scheduled on every callback, including an empty result.
            syncHandler?.postDelayed(syncRunnable, syncInterval)
            Logger.debug("===================同步表态数据开始:${it.size}===================")
            if (it.isNotEmpty()) {
                it.forEach {
                    it.attitude?.let {
                        if (it.isNotEmpty()) {
                            // Each attitude list is sorted in place with the viewModel's
                            // comparator before it is applied.
                            Collections.sort(it, viewModel.attitudeComparator)
                        }
                    }
                    applyAttitude(it.id, it.attitude)
                }
            }
            Logger.debug("===================同步表态数据结束===================")
        }
    }

    private val syncRunnable = Runnable {
        // While ServerConfig is disabled, this run does nothing and no further sync is scheduled.
        if (ServerConfig.isEnabled()) {
            goFishAttitudeSync()
        }
    }

    private fun setupRecyclerView() {
        adapter.setOnItemClickListener { _, _, position ->
            FishDetailActivity.start(requireActivity(), id = items[position].id)
        }
        // 禁用所有的更新动画
        mViewBinding.rvList.itemAnimator = null
        // Item clicks index into items, which matches the adapter because both share the list.
        mViewBinding.rvList.adapter = adapter
    }

    // 渔获频道全部自动 刷新任务
    private val refreshRunnable = Runnable {
        if (ServerConfig.isEnabled()) {
            startAutoRefresh()
        }
    }

    private fun startAutoRefresh() {
        if (requireActivity().isFinishing || requireActivity().isDestroyed || !autoRefreshEnabled) {
            Logger.debug("===================关闭自动刷新渔获频道===================")
            return
        }
        Logger.debug("===================开始自动刷新渔获频道===================")
        var startTime: Long? = null
        if (items.isNotEmpty()) {
            // Polling continues from the last item's timestamp. An empty list gives null, which
            // also makes the sixth argument true.
            startTime = items[items.size - 1].timestamp
        }
        viewModel.loadBroadcasts(
            FishBoardCastParam(
            FishBroadcastFragment.cityName,
            LocationManager.mMapLocation?.latitude,
            LocationManager.mMapLocation?.longitude,
            1,
            20,
            startTime == null,
            startTime,
            FishBroadcastFragment.provinceName
        ), {
                // The interval is counted from the response callback, not from the request.
                refreshHandler?.postDelayed(refreshRunnable, refreshInterval)
            })
    }

    private fun loadRefresh() {
        var startTime: Long? = null
        if (items.isNotEmpty()) {
            // Pull-to-refresh uses the first item's timestamp and always passes true for the sixth
            // argument.
            startTime = items[0].timestamp
        }
        viewModel.loadBroadcasts(
            FishBoardCastParam(
            FishBroadcastFragment.cityName,
            LocationManager.mMapLocation?.latitude,
            LocationManager.mMapLocation?.longitude,
            1,
            20,
            true,
            startTime,
            FishBroadcastFragment.provinceName
        ), {
                mViewBinding.refreshLayout.isRefreshing = false
            })
    }

    // 提交赞数据
    private fun onAddAttitude(type: Int?, id: String?) {
        // Taps made while a submission is pending are dropped, not queued.
        if (adding) return
        adding = true
        viewModel.addAttitude(id, type) {
            adding = false
            applyAttitude(id, it)
        }
    }

    fun applyAttitude(id: String?, list: List<AttitudeBean>?) {
        // An empty id or an empty or null list is ignored, so a sync can never clear a row's
        // attitudes.
        if (TextUtils.isEmpty(id) || list.isNullOrEmpty()) return
        val index = items.indexOfFirst { it.id == id }
        Logger.debug("===================正在同步表态数据 index:$index id:$id ===================")
        // The id may be missing from items after a delete or a list replacement, and then nothing
        // happens.
        if (index > -1) {
            items[index].attitude = list
            adapter.notifyItemChanged(index)
        }
    }

    fun onRefresh() {
        loadRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData() {
        // Every emission replaces the whole list through refreshList.
        viewModel.broadcasts.observe(this) {
            refreshList(it)
        }
    }
}
