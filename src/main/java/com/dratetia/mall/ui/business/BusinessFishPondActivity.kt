/*
 * Lets the user pick environment items from a grid in one of two modes, chosen by a boolean extra,
 * then posts the picks on EventBus and closes. Items already chosen arrive as a JSON string, are
 * parsed in initView and seeded into the adapter's selection map by id. The mode then fixes the
 * selection cap, the title, which view-model loader runs and which event field carries the result.
 * Both view-model LiveData streams feed updateList, which refills the list the adapter was built
 * on. Loading-state callbacks switch the page between loading, error and content views.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.ActivityBusinessFishPondBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.adapter.BusinessFishPondAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.event.business.BusinessInfoEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import com.google.gson.reflect.TypeToken

class BusinessFishPondActivity : BaseActivity<ActivityBusinessFishPondBinding>() {
    companion object Launcher {
        /**
         * params is expected to be a JSON array of EnvironmentBean for the items already chosen;
         * null or empty starts with nothing selected.
         */
        fun start(context: Context, isFish: Boolean, params: String? = null) {
            val intent = Intent(context, BusinessFishPondActivity::class.java)
            intent.putExtra("FLAG", isFish)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    @get:ViewModel
    private val businessViewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }

    /**
     * Holds the items shown in the list, not the selection; the selection lives in adapter.selectedMap,
     * keyed by id, and is what gets submitted.
     */
    private val selectedList = mutableListOf<EnvironmentBean>()
    /**
     * A missing extra reads as false, which selects the cap-5 mode that calls loadEnvironments.
     */
    private val isFishFlag by lazy { intent.getBooleanExtra("FLAG", false) }
    private val params by lazy { intent.getStringExtra("PARAMS") }//选择的列表

    /**
     * The adapter is built on selectedList itself, so updateList has to change that list in place
     * rather than swap in a new one.
     */
    private val adapter by lazy { BusinessFishPondAdapter(this, selectedList) }


    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            if (!TextUtils.isEmpty(params)) {
                Logger.d("已选择的数据$params")
                JsonUtil.parseArray<EnvironmentBean>(
                    params,
                    EnvironmentListType().type
                ).forEach {
                    // Beans without an id are dropped, and if two beans share an id the later one
                    // takes the map slot.
                    it.id?.let { id ->
                        adapter.selectedMap[id] = it
                    }
                }
            }
            // Example: isFish=true gives a cap of 20 and the punctuation_fish_type title, while
            // false gives a cap of 5 and the business_info_fish_type title.
            if (isFishFlag) {
                adapter.maxSelect = 20
                titleBar.tvTitle.text = getString(R.string.punctuation_fish_type)
            } else {
                adapter.maxSelect = 5
                titleBar.tvTitle.text = getString(R.string.business_info_fish_type)
            }
            val itemDecoration = GridItemDecoration.Builder(activity)
                .horSize(AutoSizeUtils.pt2px(activity, 11f))
                .verSize(AutoSizeUtils.pt2px(activity, 10f))
                .build()
            rvList.addItemDecoration(itemDecoration)
            rvList.adapter = adapter
            // Hands the current selection to BusinessInfoEvent listeners, then closes. The mode
            // decides which setter carries the map.
            btnSubmit.setOnClickIfLogin(activity) {
                val event = BusinessInfoEvent()
                if (isFishFlag) {
                    event.apply {
                        fishBean = adapter.selectedMap
                    }
                } else {
                    event.apply {
                        fishPoneBean = adapter.selectedMap
                    }
                }
                Logger.d("选择鱼塘鱼种 发送Event改变事件")
                EventBus.getDefault().post(event)
                finish()
            }
            // Whichever stream emits replaces the whole list, though requestData only triggers one
            // of the two loaders.
            businessViewModel.environmentsLiveData.observe(this@BusinessFishPondActivity) {
                updateList(it)
            }
            businessViewModel.otherEnvironmentsLiveData.observe(this@BusinessFishPondActivity) {
                updateList(it)
            }
            // Runs only after both observers are attached, so the first result is not missed.
            requestData()
        }
    }

    /**
     * 更新列表
     */
    private fun updateList(list: List<EnvironmentBean>?) {
        // A null list leaves the current items and page state as they were.
        list?.let {
            selectedList.clear()
            selectedList.addAll(it)
            adapter.notifyDataSetChanged()
            // An empty result shows the empty view instead of a blank grid.
            if (selectedList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * 请求分类数据
     */
    private fun requestData() {
        if (isFishFlag) {
            businessViewModel.loadUserEnvironments(true)
        } else {
            businessViewModel.loadEnvironments(true)
        }
    }

    /**
     * Any other state leaves the switcher on its current view.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    /**
     * The subclass keeps the generic List<EnvironmentBean> type at runtime, which erasure would
     * otherwise drop, and its type tells JsonUtil.parseArray what to build.
     */
    class EnvironmentListType : TypeToken<List<EnvironmentBean>>()
}
