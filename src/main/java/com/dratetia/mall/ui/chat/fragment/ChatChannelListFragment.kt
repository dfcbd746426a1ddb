/*
 * Shows chat channels, optionally filtered by city and province, and opens a group chat when one
 * is tapped. initView wires the back, city and select buttons, pull-to-refresh and retry, then
 * loads at once. Every load goes through loadChannels, which asks ChatViewModel using the current
 * cityCode and provinceCode and refills channelList, the same list the adapter was built on. The
 * codes change only in onEvent, which EventBus calls on the main thread while the fragment is
 * registered between onCreate and onDestroy. Loading-state callbacks switch the page between
 * loading, error and content, while the load callback chooses between empty and content.
 */
package com.dratetia.mall.ui.chat.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.ChatChannelBean
import com.dratetia.mall.databinding.FragmentChatChannelListBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.adapter.ChatChannelAdapter
import com.dratetia.mall.ui.go.GoCityActivity
import com.dratetia.mall.ui.go.MainGoActivity
import com.dratetia.mall.util.ImManager
import com.dratetia.mall.event.go.ChatChannelEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatChannelListFragment : BaseFragment<FragmentChatChannelListBinding>() {
    @get:ViewModel
    val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }
    /**
     * The adapter holds this same list, so it must be changed in place with clear and addAll,
     * never reassigned, or the adapter keeps showing the old rows.
     */
    val channelList = mutableListOf<ChatChannelBean>()
    /**
     * Lazy, so requireActivity() runs on first use in setupAdapter, when the fragment is attached.
     */
    private val listAdapter: ChatChannelAdapter by lazy {
        ChatChannelAdapter(requireActivity(), channelList)
    }

    /**
     * When both codes are null the load has no location filter; onEvent sets them together.
     */
    private var cityCode: String? = null
    private var provinceCode: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        getMViewBinding().apply {
            ivBack.setOnClickListener { (requireActivity() as MainGoActivity).onBackPressed() }
            rlCity.setOnClickListener { openCityPicker() }
            rlSelect.setOnClickListener { onSelectAction() }
            includeFragment.pageStateSwitcher.showContentView()
        }

        setupPageState()
        setupAdapter()

        getMViewBinding().includeFragment.refreshLayout.setColorSchemeResources(R.color.refresh_progress)//加载进度
        getMViewBinding().includeFragment.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)//背景色
        getMViewBinding().includeFragment.refreshLayout.setOnRefreshListener {
            reloadChannels()
        }
        loadChannels(true)
    }

    private fun setupAdapter() {
        //item 点击回调
        listAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(position)
        }
        //设置适配器
        getMViewBinding().includeFragment.rvList.adapter = listAdapter
    }

    private fun setupPageState() {
        getMViewBinding().includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)

        // Retry from the error view reloads with forceLoading true and the current codes.
        getMViewBinding().includeFragment.pageStateSwitcher.setOnRetryClickListener { view ->
            loadChannels(true)
        }
    }

    fun onSelectAction() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate until the unregister in onDestroy; EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatChannelEvent) {
        // Events with a null location are ignored. An empty city resets the filter to nationwide:
        // both codes become null and the fixed label is shown. For example, a city of "" gives
        // cityCode=null and provinceCode=null, so the next load is unfiltered.
        if (event.location != null) {
            Logger.log("城市频道 接收Event刷新回调 ${event.location?.city}")
            val bean = event.location
            if (TextUtils.isEmpty(bean?.city)) {
                getMViewBinding().tvCity.text = "全国"
                cityCode = null
                provinceCode = null
            } else {
                cityCode = bean?.cityCode
                provinceCode = bean?.provinceCode
                getMViewBinding().tvCity.text = bean?.city
            }
            loadChannels(true)
        }
    }

    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        // Only LOADING, FAILURE and SUCCESS change the page; other states fall through. SUCCESS
        // also stops the refresh spinner, in case a pull-to-refresh started the load.
        when (loadingState) {
            LoadingState.LOADING -> {
                getMViewBinding().includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().includeFragment.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                getMViewBinding().includeFragment.refreshLayout.isRefreshing = false
                getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
            }
            else -> {
            }
        }
    }

    private fun loadChannels(forceLoading: Boolean) {
        // The callback replaces the whole list and redraws the whole adapter. Zero items shows the
        // centered empty view set in setupPageState.
        viewModel.loadChatChannels(cityCode, provinceCode, forceLoading) { data ->
            getMViewBinding().includeFragment.refreshLayout.isRefreshing = false
            channelList.clear()
            channelList.addAll(data)
            listAdapter.notifyDataSetChanged()
            if (channelList.isEmpty()) {
                getMViewBinding().includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    private fun startChat(busChannelId: String?, channelName: String?) {
        Logger.log("跳转聊天  id:$busChannelId name:$channelName")
        // If the IM connection is not open, the user only sees a toast and no chat starts.
        if (!ImManager.isOpen) {
            context?.toastShort(getString(R.string.im_init_alert))
            return
        }
        // The group info is saved before the chat opens, using the same id and name.
        ImManager.getInstance()
            .saveRongGroupInfo(busChannelId, channelName)
        ImManager.getInstance().startGroupChat(requireActivity(), busChannelId)
    }

    fun joinChannel(position: Int) {
        // The position comes from the adapter click and indexes channelList directly. The join
        // request runs first, and the chat opens only from its callback.
        val channel = channelList[position]
        viewModel.joinChatChannel(channel.busChannelId) {
            startChat(channel.busChannelId, channel.channelName)
        }
    }

    fun handleItemClick(position: Int) {
        joinChannel(position)
    }

    fun openCityPicker() {
        requireActivity().let {
            GoCityActivity.start(it, 18)
        }
    }

    fun reloadChannels() {
        // This is the pull-to-refresh path and passes forceLoading false, unlike the initial,
        // retry and city-change loads.
        loadChannels(false)
    }
}
