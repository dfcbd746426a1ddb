/*
 * Shows a prize's delivery address and tracking log. start serializes an optional
 * PrizeActivityBean into the "PARAMS" extra. In initView, fillAddress parses that extra first, so
 * activityBean is set before initData asks the view model for the log by prizeActivityId. The
 * deliveryLog observer refills the shared traces list that the adapter renders and picks between
 * empty and content views. onPageLoadingStateChanged drives the loading, error and final views,
 * and the retry button and pull-to-refresh both call loadData again.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryTrackBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntLogBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntLogAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.setOnRefreshListenerCustom
import androidx.lifecycle.ViewModelProvider
import log.Logger

/**
 * @Description: 物流轨迹 MallTreasureHuntLogActivity
 */
class MallTreasureHuntLogActivity : BaseActivity<ActivityMallTreasureHuntLogBinding>() {

  @ViewModel
  private val viewModel: MallPrizeActivityViewModel by lazy {
    ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java)
  }

  companion object {

    /**
     * When no bean is given, no extra is written. paramsJson is then null, activityBean stays null
     * and the log is requested with a null id.
     */
    fun start(context: Context, activityBean: PrizeActivityBean? = null) {
      val intent = Intent(context, MallTreasureHuntLogActivity::class.java)
      activityBean?.let {
        intent.putExtra("PARAMS", JsonUtil.toJSONString(it))
      }
      context.startActivity(intent)
    }
  }

  override fun initView() {
    super.initView()
    // Must run before initData, because loadData reads activityBean?.prizeActivityId.
    fillAddress()
    mViewBinding.apply {
      titleBar.setTitle(getString(R.string.mall_treasure_hunt_log_title))
      titleBar.setBackClick { onBackPressed() }
    }
    initRetry()
    mViewBinding.includeContent.pageStateSwitcher.setEmpty(17)
    mViewBinding.includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))
    initRecyclerView()
    // Pull-to-refresh reloads through loadData(false). The spinner is cleared by the observer or
    // by a FAILURE/SUCCESS state.
    mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
      refreshData()
    }
    initData()
  }

  private var activityBean: PrizeActivityBean? = null;
  /**
   * Read lazily on first use. It is null when start was called without a bean.
   */
  private val paramsJson by lazy {
    intent.getStringExtra("PARAMS")
  }

  private fun fillAddress() {
    // Parsing is skipped when the extra is null or empty, or when it contains "{}" anywhere. In
    // those cases activityBean stays null.
    if (!TextUtils.isEmpty(paramsJson) && !paramsJson!!.contains("{}")) {
      Logger.info("params:$paramsJson")
      activityBean = JsonUtil.parseObject(paramsJson, PrizeActivityBean::class.java)
    }

    // Each value falls back to "" when the bean, its address or the field is null, so with no bean
    // the address text is just ",,".
    val receiver = activityBean?.userAddrDto?.receiver ?: ""
    val mobile = activityBean?.userAddrDto?.mobile ?: ""
    val province = activityBean?.userAddrDto?.province ?: ""
    val city = activityBean?.userAddrDto?.city ?: ""
    val area = activityBean?.userAddrDto?.area ?: ""
    val addr = activityBean?.userAddrDto?.addr ?: ""

    val addressBuffer = StringBuffer()
    // A null receiver or mobile is appended as empty text. Province, city, area and addr
    // default to empty and are joined with no separator, after two comma-separated fields.
    addressBuffer.append(receiver).append(",")
    addressBuffer.append(mobile).append(",")
    addressBuffer.append(province)
        .append(city)
        .append(area)
        .append(addr)

    mViewBinding.tvAddress.text = addressBuffer.toString()
  }

  /**
   * One list instance is shared with the adapter. The observer changes it in place and then
   * notifies the adapter, so it must never be reassigned.
   */
  private val traces: MutableList<MallBizOrderDeliveryTrackBean> = ArrayList()
  private val adapter by lazy {
    MallTreasureHuntLogAdapter(traces)
  }

  private fun initRecyclerView() {
    mViewBinding.apply {
      includeContent.rvList.adapter = adapter
      includeContent.rvList.itemAnimator = null //关闭itemAnimator动画
    }
  }

  /**
   * 初始化数据
   */
  override fun initData() {
    // Clears the refresh spinner and updates the carrier and tracking-number text. traces is
    // replaced only when both body and body.traces are non-null. Otherwise the previous entries
    // stay and decide the empty-or-content view.
    viewModel.deliveryLog.observe(this) { body: MallBizOrderDeliveryLogBean? ->
      mViewBinding.includeContent.refreshLayout.isRefreshing = false
      body?.let {
        mViewBinding.tvDvy.text = "${it.companyName}  ${it.dvyFlowId}"
        it.traces?.let { data ->
          traces.clear()
          traces.addAll(data)
        }
      }
      adapter.notifyDataSetChanged()
      if (traces.isEmpty()) {
        mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
      } else {
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
      }
    }
    // Called after the observer is registered, so the first result is handled.
    loadData(true)

  }

  private fun loadData(isShowLoading: Boolean) {
    // The result arrives only through the deliveryLog observer. activityBean may be null here, and
    // then a null id is sent.
    viewModel.loadDeliveryLog(activityBean?.prizeActivityId)
  }

  private fun refreshData() {
    loadData(false)
  }

  override fun onPageLoadingStateChanged(state: LoadingState) {
    when (state) {
      LoadingState.LOADING -> {
        mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
      }

      LoadingState.FAILURE -> {
        mViewBinding.includeContent.refreshLayout.isRefreshing = false
        mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
      }

      // Repeats the observer's empty-or-content choice from the current traces, so the page leaves
      // the loading view whichever callback comes last.
      LoadingState.SUCCESS -> {
        mViewBinding.includeContent.refreshLayout.isRefreshing = false
        if (traces.isEmpty()) {
          mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
        } else {
          mViewBinding.includeContent.pageStateSwitcher.showContentView()
        }
      }

      else -> {

      }
    }
  }

  private fun initRetry() {
    // Retry after a network error reissues the same request for the current activityBean.
    mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
      loadData(true)
    }
  }
}
