/*
 * Shows a punctuation's detail in its locked state: distance, star score, environment and
 * fish-type text, plus a list of the latest comments. The host PunctuationDetailActivity supplies
 * the detail bean, and bindDetail copies it into the fragment's state. Pull-to-refresh and every
 * onResume call reloadData, which asks the host to refresh and the view model to fetch comments.
 * The comments then arrive through the commentPage observer set up in bindData. Tapping the lock
 * icon while logged in opens an unlock dialog, and that dialog can start a reward video ad whose
 * close triggers another reload.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.FragmentPunctuationDetailAuthNotBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.PunctuationCommentActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationMsgAdapter
import com.dratetia.mall.util.TTADManager
import com.dratetia.mall.util.setOnRefreshListenerCustom
import app.dialog2.PunAuthDialog
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils
import log.Logger

/**
 * 未认证 标点详情
 */
class FragmentPunctuationDetailAuthNot : BaseFragment<FragmentPunctuationDetailAuthNotBinding>() {

  companion object {
    /**
     * The key is written only when needFinish is non-null, so passing null leaves the bundle
     * empty.
     */
    fun newInstance(needFinish: Boolean?): FragmentPunctuationDetailAuthNot {
      val bundle = Bundle()
      needFinish?.let {
        bundle.putBoolean("NEED_FINISH", it)
      }
      val fragmentPunctuationDetail = FragmentPunctuationDetailAuthNot()
      fragmentPunctuationDetail.arguments = bundle
      return fragmentPunctuationDetail
    }

  }

  /**
   * Stays null until bindDetail runs, and later reads fall back to 0 or skip their work while it
   * is null.
   */
  private var detailBean: PunctuationDetailBean? = null
  private val ttAdManger: TTADManager by lazy { TTADManager() }

  @ViewModel
  private val punctuationViewModel: PunctuationViewModel by lazy {
    ViewModelProvider(this).get(PunctuationViewModel::class.java)
  }

  private val comments = mutableListOf<PunctuationCommentBean>()

  /**
   * Reads with a default of false, so a fragment built with null still yields false here, not
   * null.
   */
  private val needFinish: Boolean? by lazy { arguments?.getBoolean("NEED_FINISH", false) }

  private val commentAdapter: PunctuationMsgAdapter by lazy {
    PunctuationMsgAdapter(
      requireActivity(), comments, needFinish
    )
  }

  override fun initView() {
    super.initView()

    // The top spacer is sized to the status bar plus 44pt, for example 24px plus 44pt converted to
    // pixels.
    val layoutParams = mViewBinding.topViewLine.layoutParams
    layoutParams.height =
      ScreenUtils.getStatusBarHeight(requireContext()) + AutoSizeUtils.pt2px(requireContext(), 44f)
    mViewBinding.srRefresh.setOnRefreshListenerCustom {
      reloadData()
    }

    mViewBinding.scoreView.setSrc(R.drawable.selector_punctuation_score)

    // The host must be PunctuationDetailActivity, or this cast throws ClassCastException. The same
    // holds in reloadData.
    val activity = requireActivity() as PunctuationDetailActivity
    val detailData = activity.detailBean
    if (detailData != null) {
      bindDetail(detailData)
    }
    mViewBinding.ivRock.setOnClickIfLogin(requireActivity()) {
      SingleClick.click {
        onRock()
      }
    }

    mViewBinding.tvCommentsAll.setOnClickIfLogin(requireActivity()) {
      detailBean?.id?.let { PunctuationCommentActivity.start(requireActivity(), it) }
    }

    bindData()
  }

  override fun onResume() {
    super.onResume()
    reloadData()
  }

  /**
   * 加载激励视频广告
   */
  private fun loadAd() {
    // Counts countCallBack invocations. On close, the page reloads only if at least one was
    // reported, so closing before that skips the refresh.
    var count = 0
    val adSlot = AdSlot.Builder()
      .setCodeId("YOUR_REWARD_AD_CODE_ID")
      .setOrientation(1)
      .setAdLoadType(TTAdLoadType.LOAD)
      .setRewardAmount(1)
      .setUserID("${UserRepository.getCurrentUser()?.userId},${detailBean?.id}")
      .build()
    ttAdManger.loadRewardVideoAd(
      requireActivity(),
      loadingDialog,
      adSlot,
      1,
      closeCallBack = {
        if (count > 0 ) {
          reloadData()
        }
      },
      countCallBack = {
        count ++
      }
    )
  }

  /**
   * 刷新数据
   */
  private fun reloadData() {
    val activity = requireActivity() as PunctuationDetailActivity
    activity.refreshDetail()
    (activity.detailBean?.id ?: detailBean?.id)?.let { punctuationViewModel.loadLatestComments(it) }
  }

  /**
   * 显示解锁对话框
   */
  private fun onRock() {
    // Passes the unlock limit, or 0 without a bean, and loads the ad only when that limit is
    // positive.
    PunAuthDialog(requireActivity(), detailBean?.unlockLimit ?: 0) {
      if ((detailBean?.unlockLimit ?: 0) > 0) {
        loadAd()
      }
    }.show()
  }

  /**
   * 数据回显 （必须 在关联的activity 拿到当前的 bean之后在进行调用）
   * @param detail com.dratetia.mall.bean.punctuation.PunctuationDetailBean
   */
  fun bindDetail(detail: PunctuationDetailBean) {
    Logger.log("加载认证标点数据 未解锁")
    detailBean = detail // 更新bean

    // 环境
    val env = StringBuffer()
    mViewBinding.tvDistance.text = detailBean?.distance ?: ""
    // Joins contents with single spaces and no trailing space: for three items a, b, c the
    // separator is added after indexes 0 and 1, giving "a b c".
    if (!detailBean?.environmentResults.isNullOrEmpty()) {
      val size = detailBean?.environmentResults!!.size
      detailBean?.environmentResults?.forEachIndexed { index, environmentBean ->
        env.append(environmentBean.content)
        if (size - 1 > index) { // 必须大于
          env.append(" ")
        }
      }
    }

    detailBean?.star?.let {
      mViewBinding.scoreView.setScore(it)
    }

    // 环境
    mViewBinding.tvEnvironment.text =
      if (TextUtils.isEmpty(env.toString())) getString(R.string.app_not_have) else env.toString()

    // 鱼种
    val y = StringBuffer()
    if (!detailBean?.fingerlingResults.isNullOrEmpty()) {
      val size = detailBean?.fingerlingResults!!.size
      detailBean?.fingerlingResults?.forEachIndexed { index, fishBean ->
        y.append(fishBean.content)
        if (size - 1 > index) { // 必须大于
          y.append(" ")
        }
      }
    }
    mViewBinding.tvFishType.text =
      if (TextUtils.isEmpty(y.toString())) getString(R.string.app_not_have) else y.toString()

  }

  /**
   * 数据回显
   */
  private fun bindData() {
    mViewBinding.rvCommentList.adapter = commentAdapter
    // Each emitted page replaces the whole list rather than appending, and an empty or null list
    // hides the RecyclerView.
    punctuationViewModel.commentPage.observe(this) {
      comments.clear()
      comments.addAll(it.list)
      commentAdapter.notifyDataSetChanged()
      if (it.list.isNullOrEmpty()) {
        mViewBinding.rvCommentList.gone()
      } else {
        mViewBinding.rvCommentList.visible()
      }
    }
  }

  /**
   * 停止下拉刷新
   */
  fun stopRefresh() {
    // Nothing in this fragment ends the refresh spinner, so the host must call this after
    // refreshing.
    mViewBinding.srRefresh.isRefreshing = false
  }
}
