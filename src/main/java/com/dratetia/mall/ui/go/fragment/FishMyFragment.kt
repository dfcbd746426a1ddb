/*
 * Shows the signed-in user's caught-fish collection as a two-column grid with counts, and lets
 * them open a species, add a catch through a camera scan, or buy VIP. initView wires the list,
 * refresh and click handlers, observes recharge info from GoViewModel, registers with EventBus and
 * runs the first load; every later onResume reloads without the page spinner. load asks the view
 * model for the fish record, rebuilds fishList in place and notifies the adapter, which holds that
 * same list. A WeChat pay result arrives as a ThirdPartyPayEvent and is acted on only while
 * payPending is set by the no-VIP dialog's pay callback.
 */
package com.dratetia.mall.ui.go.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.FishCatchListBean
import com.dratetia.mall.databinding.FragmentFishMyBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.dialog.RecordNoVipDialog
import com.dratetia.mall.ui.go.FishAddSelectActivity
import com.dratetia.mall.ui.go.FishListActivity
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.go.adapter.MyFishAdapter
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.permissionsCameraAlert
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceYouSheBiaoTiHei
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import com.dratetia.mall.ui.dialog.RecordVipDialog
import com.dratetia.mall.event.ThirdPartyPayEvent

class FishMyFragment : BaseFragment<FragmentFishMyBinding>() {
    companion object{
        /**
         * Opens MyFishActivity with the given user id under the "USERID" extra; a null id is put
         * as is.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, MyFishActivity::class.java)
            intent.putExtra("USERID", userId)
            context.startActivity(intent)
        }
    }
    @get:ViewModel
    val viewModel: GoViewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }
    /**
     * Resolved once, on first access, from the stored user info; it stays null if no user is
     * stored at that moment, and later login changes do not update it.
     */
    private val userId: String? by lazy {
        val bean = UserRepository.getUserInfo()
        bean?.userId
    }

    private var recordDialog : RecordNoVipDialog? = null
    private var payPending = false //标记是否等待支付回调

    /**
     * Shared by reference with the adapter, so load must mutate this list in place rather than
     * replace it.
     */
    val fishList = mutableListOf<FishCatchListBean>()
    private val adapter: MyFishAdapter by lazy {
        MyFishAdapter(requireActivity(), fishList, userId)
    }

    private val vipDialog: RecordVipDialog by lazy {
        RecordVipDialog(
            requireActivity()
        )
    }

    /**
     * Lets onResume skip the first resume, because initView has already called load.
     */
    private var firstLoad = true
    override fun initView() {
        super.initView()
        // Balanced by the unregister in onDestroy; registering twice on the same instance would
        // make EventBus throw.
        EventBus.getDefault().register(this)
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { load() }
        mViewBinding.tvText.typeface = typefaceYouSheBiaoTiHei(requireActivity())
        mViewBinding.pageStateSwitcher.showContentView()
        mViewBinding.rvList.layoutManager = GridLayoutManager(requireActivity(), 2)
        mViewBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(requireActivity())
                .horSize(AutoSizeUtils.pt2px(requireActivity(), 12f))
                .verSize(AutoSizeUtils.pt2px(requireActivity(), 12f)).build()
        )
        initAdapter()
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { reload() }
        // Only loads recharge info; the rechargeInfoLive observer below decides which dialog to
        // show.
        mViewBinding.llVip.setOnClickIfLogin(requireActivity()) {
            SingleClick.click {
                viewModel.loadRechargeInfo()
            }
        }

        mViewBinding.ivAdd.setOnClickIfLogin(requireActivity()) {
            SingleClick.click {
                onFishAdd()
            }
        }

        viewModel.rechargeInfoLive.observe(this){
            // A hasRight of true shows the VIP dialog; false or null falls through to the purchase
            // dialog.
            if (it.hasRight == true){
                vipDialog.show()
            } else{
                if (recordDialog == null){
                    // Built once and reused. The pay callback sets payPending before launching
                    // WeChat pay, so the resulting ThirdPartyPayEvent is recognised.
                    recordDialog = RecordNoVipDialog(requireActivity(), it, viewModel) { wechat ->
                        payPending = true
                        ThirdPartyManager.payWeiXinMall(requireActivity(), wechat)
                    }
                }
                recordDialog?.show()
            }
        }

        load()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        // Pay events not started from this fragment's dialog are ignored, and the flag is cleared
        // before handling so a repeated event is not handled twice.
        if (payPending) {
            payPending = false
            Logger.d("开通VIP 接收Event刷新回调 ${event.isSuccess}")
            handlePayResult(event.isSuccess)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            // Success only stops the pull-to-refresh spinner; the content or empty view is chosen
            // in load's callback.
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.setRefreshing(false)

            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.setRefreshing(false)
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation only clears the flag.
        if (firstLoad) {
            firstLoad = false
        } else {
            load(false)
        }
    }

    private fun initAdapter() {
        mViewBinding.rvList.adapter = adapter
        //设置条目点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val userId = userId
            // A non-empty userId that differs from the current user means another user's list:
            // only unlocked entries open, with no add tile.
            if (!TextUtils.isEmpty(userId) && !userId.equals(UserRepository.getUserInfo()?.userId)) {
                if (fishList[position].unlocked == true) {
                    FishListActivity.start(requireActivity(), fishList[position].fingerlingId, fishList[position].content)
                } else {
                    requireActivity().toastShort(getString(com.dratetia.mall.R.string.my_fish_unlocked_null))
                }
            } else {
                // Own list: the last cell is the placeholder that load appends, so it opens the
                // add screen instead of a species.
                if (position == fishList.size - 1) {
                    FishAddSelectActivity.start(requireActivity(), null, 0x25)
                } else {
                    if (fishList[position].unlocked == true) {
                        FishListActivity.start(
                            requireActivity(),
                            fishList[position].fingerlingId,
                            fishList[position].content
                        )
                    } else {
                        requireActivity().toastShort(getString(com.dratetia.mall.R.string.my_fish_unlocked_null))
                    }
                }
            }
        }

    }

    /**
     * A null argument would throw at the !! below; the default true shows the page loading view.
     */
    fun load(isShowPageLoading: Boolean? = true) {
        if (!UserRepository.isLogin()) {
            // Logged out: the grid is emptied but the content view is shown, not the empty view.
            mViewBinding.refreshLayout.setRefreshing(false)
            fishList.clear()
            adapter.notifyDataSetChanged()
            mViewBinding.pageStateSwitcher.showContentView()
            return
        }
        viewModel.loadFishRecord(isShowPageLoading!!) {
            // A null unlockCount is shown as 0; catchCount is printed as is, so null would show as
            // "null".
            mViewBinding.tvTypeNum.text = (it.unlockCount ?: 0).toString()
            mViewBinding.tvNum.text = it.catchCount.toString()
            fishList.clear()
            if (!it.fishCatchList.isNullOrEmpty()) {
                val userId = userId
                // For another user only unlocked catches are kept; for the own list every catch is
                // kept, locked or not.
                val noMy = !TextUtils.isEmpty(userId) && userId != UserRepository.getUserInfo()?.userId
                if (noMy) {
                    it.fishCatchList?.forEach { b ->
                        if (b.unlocked == true) {
                            fishList.add(b)
                        }
                    }
                } else {
                    fishList.addAll(it.fishCatchList!!)
                }
            }
            val userId = userId
            if (TextUtils.isEmpty(userId) || userId.equals(UserRepository.getUserInfo()?.userId)) {
                // Appends an empty FishCatchListBean as the add tile, so three catches give four
                // cells and the own list is never empty.
                fishList.add(FishCatchListBean())
            }
            // Can only be empty when viewing another user who has no unlocked catches.
            if (fishList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun reload() {
        load(false)
    }

    private fun handlePayResult(success: Boolean) {
        if (success) {
            // Guards against showing the VIP dialog a second time if it is already on screen.
            if (vipDialog.isShowing) return
            vipDialog.show()
        } else {
            // Any failure, including cancellation reported as not successful, gives the same
            // toast.
            requireActivity().toastShort(getString(com.dratetia.mall.R.string.app_pay_error))
        }
    }

    private fun onFishAdd() {
        // A denied camera permission shows a toast; a granted one starts the scan screen.
        permissionsCameraAlert(requireActivity(), {
            ToastUtils.toastShort(requireContext(), requireContext().getString(com.dratetia.mall.R.string.dratetia_permission_error))
        }){
            Logger.d("摄像头权限开启成功")
            IdentifyFishScanActivity.start(requireContext(), 0x0D, null, true)
        }
    }

}
