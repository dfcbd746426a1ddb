/*
 * Lets the user search for brands, select some, and post the selection back through EventBus
 * before the screen closes. Search input and the retry and refresh handlers call the view model's
 * loadBrands. Its brands LiveData is observed in bindData and copied into a list that the adapter
 * holds. Loading states and that observer both switch the page between the loading, error, empty
 * and content views. initView wires the views, preselects brands from the launch JSON, then
 * registers the observer and starts the first load.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandInfoBean
import com.dratetia.mall.databinding.ActivityMallBizSignBrandBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizSignBrandAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizApplyEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class MallBizSignBrandActivity : BaseActivity<ActivityMallBizSignBrandBinding>() {
    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }
    /**
     * This one list is shared with the adapter and is refilled in place, so the adapter's
     * reference stays valid across loads.
     */
    private val brands: MutableList<MallBrandInfoBean> = mutableListOf()
    private val adapter by lazy { MallBizSignBrandAdapter(brands) }
    /**
     * This is null when start was called without params.
     */
    private val params by lazy { intent.getStringExtra(PARAM_PARAMS) }
    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.run {
                setBackClick {
                    onBackPressed()
                }
                setTitle(getString(R.string.mall_biz_sign_brand))
            }
            searchView.run {
                tvSearch.setTextColor(this@MallBizSignBrandActivity.resources.getColor(R.color.color_333333))
                rlSearch.setBackgroundColor(this@MallBizSignBrandActivity.resources.getColor(R.color.color_EEEEEE))
                // Submitting a search reloads with isRefresh true, while text changes through
                // changeCallback reload with isRefresh false.
                setSearch { keyword ->
                    viewModel.loadBrands(keyword, isRefresh = true)
                }
                changeCallback = {
                    viewModel.loadBrands(it, isRefresh = false)
                }
            }

            // Confirming requires at least one selected brand; with none, the screen shows a toast
            // and stays open.
            titleBar.setMoreText(getString(R.string.app_ok)) {
                if (adapter.selectedBrands.isEmpty()) {
                    this@MallBizSignBrandActivity.toastShort(getString(R.string.mall_biz_sign_brand_select_null))
                    return@setMoreText
                }
                // Hand the selected brands back to the caller
                EventBus.getDefault().post(MallBizApplyEvent(adapter.selectedBrands.values.toMutableList()))
                finish()
            }

            searchView.setHint(getString(R.string.mall_biz_sign_brand_search_hint))
            includeFragment.rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@MallBizSignBrandActivity, 11f)).build()
            )

            includeFragment.rvList.adapter = adapter
            includeFragment.refreshLayout.setOnRefreshListenerCustom { refresh() }
            // Pull-to-refresh is switched off here, so a swipe does not trigger the listener set
            // on the line above.
            includeFragment.refreshLayout.isEnabled = false
            setupEmptyView()
            // Preselect the brands passed in as JSON
            if (!TextUtils.isEmpty(params) && !params.equals("{}")) {
                Logger.e("params:${params}")
                // The JSON must be an array of MallBizSignBrandInfoBean, and BrandInfoListType
                // supplies that element type to the parser.
                val _list: List<MallBizSignBrandInfoBean> = JsonUtil.parseArray(params, BrandInfoListType().type)
                _list.forEach {
                    // A null brandId maps to key -1, as in the adapter, so several brands without an
                    // id collapse into one entry, and a repeated id keeps the last one parsed.
                    adapter.selectedBrands[it.brandId?:-1] = it
                }
            }
        }
        bindData()
        loadData()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            // On failure the refresh spinner is stopped, so it does not keep spinning over the
            // error view.
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
            }
            // The empty or content view is chosen from the list as it stands now, so the observer
            // in bindData may have already changed it.
            LoadingState.SUCCESS -> {
                if (brands.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    fun setupEmptyView() {
        // The empty view is centred with no text and an icon, and its 101pt top margin is
        // converted to pixels.
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER,"", marginTop = AutoSizeUtils.pt2px(this, 101F),emptyIcon = R.drawable.ic_score_empty)
        // Retry reloads using whatever search key is currently typed.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener { loadData() }
    }

    private fun bindData() {
        viewModel.brands.observe(this) {
            brands.clear()
            // The non-null assertion throws if the LiveData ever emits null.
            brands.addAll(it!!)
            if (brands.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // The whole list has been replaced, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadData() {
        // No isRefresh is passed, so the view model's default applies.
        viewModel.loadBrands(mViewBinding.searchView.getKey())
    }

    private fun refresh() {
        loadData()
    }

    companion object {
        private const val PARAM_PARAMS = "PARAMS"
        /**
         * params is the JSON list of brands to preselect; leaving it null opens the screen with no
         * selection.
         */
        fun start(context: Context,params:String? = null) {
            val intent = Intent(context, MallBizSignBrandActivity::class.java)
            intent.putExtra(PARAM_PARAMS,params)
            context.startActivity(intent)
        }
    }

    /**
     * The TypeToken subclass keeps the generic List element type available at runtime despite
     * erasure.
     */
    internal class BrandInfoListType : TypeToken<List<MallBizSignBrandInfoBean>>()
}
