/*
 * Renders the "mine" tab: a profile header, notice badges, a paged grid of district options and a
 * version-update entry. initView sets the click listeners and registers LiveData observers on
 * userViewModel for the district list, notice counts and version before calling initData. After
 * that, onResume and onHiddenChanged both call refreshData. refreshData chooses between a full
 * loadData and a rebind from cached state, then always calls refreshLoginState. loadData binds
 * cached user data first and rebinds when fetchLoginUser calls back, so the header shows at once
 * and then updates.
 */
package com.dratetia.mall.ui.main

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.user.NoticeCountBean
import com.dratetia.mall.databinding.FragmentMineBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.VersionDialog
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.mine.MyNoticeNewActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.mine.SystemSettingActivity
import com.dratetia.mall.ui.mine.adapter.MineOptionBannerAdapter
import com.dratetia.mall.ui.professio.PunctuationProBuyActivity
import com.dratetia.mall.ui.professio.PunctuationProMyActivity
import com.dratetia.mall.ui.professio.PunctuationProSaleActivity
import com.dratetia.mall.ui.professio.PunctuationProWalletActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.setNum
import com.zhpan.bannerview.BannerViewPager
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * All three view models are created lazily with this fragment as the ViewModelProvider owner,
     * so each is created on first access and shared by every method here.
     */
    @ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    @ViewModel
    val showViewModel: ShowViewModel by lazy {
        ViewModelProvider(this).get(ShowViewModel::class.java)
    }

    @ViewModel
    private val mallNewViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    /**
     * Used only by openIm.
     */
    private val navManager by lazy { AppNavManager() }

    /**
     * The navigation runs inside SingleClick.click, as it does in the other navigation handlers in
     * this fragment.
     */
    fun onSettingClick(v: View) {
        SingleClick.click({
            requireActivity().goto(SystemSettingActivity::class.java)
        })
    }

    fun onCustomerServiceClick(v: View?) {
        SingleClick.click({
            openIm()
        })
    }

    fun onNoticeClick(v: View?) {
        SingleClick.click({
            requireActivity().goto(MyNoticeNewActivity::class.java)
        })
    }

    //长按复制id
    fun onUserInfoLongClick(v: View?): Boolean {
        // Acts only when a user is logged in: it copies the userId and toasts it. It returns true
        // in every case, which tells Android the long press was consumed.
        if (userViewModel.hasLoginUser()){
            context?.let { it.copy(userViewModel.currentUser?.userId) }
            context?.let { it.toastShort("ID:${userViewModel.currentUser?.userId}") }
        }
        return true
    }

    /**
     * 登录
     * @param v View?
     */
    fun onLoginClick(v: View?) {
        openLogin()
    }

    /**
     * Steps marked by isLoggedIn use UserRepository.isLoggedIn(), while the header binding uses
     * userViewModel.hasLoginUser(). fetchMineData runs whether or not anyone is logged in.
     */
    fun loadData() {
        //读取缓存数据展示
        bindUserInfoToView()
        //初始化数据
        userViewModel.fetchMyNewsCount()
        userViewModel.fetchLoginUser {
            //接口拉取最新数据展示
            bindUserInfoToView()
        }
        if (UserRepository.isLoggedIn()){
            fetchUserInfo() //获取消息数量
            //拉取余额
            refreshBalance()
            userViewModel.loadUserInfo()
        }
        fetchMineData()
    }

    /**
     * A logged-in user always gets a full loadData. A logged-out user gets a cached rebind only
     * when the hosting MainActivity reports isMineEnabled(); otherwise loadData runs. refreshUser
     * follows in every branch.
     */
    fun refreshData() {
        //刷新界面内容
        if (userViewModel.hasLoginUser()){
            loadData()
        } else {
            if ((activity as MainActivity).isMineEnabled()) {
                bindUserInfoToView()
            } else {
                loadData()
            }
        }
        //刷新数据
        refreshUser()
    }

    override fun initView() {
        super.initView()
        //页面点击事件
        mViewBinding.ivSetting.setOnClickListener { onSettingClick(it) }
        mViewBinding.ivCustomerService.setOnClickListener { onCustomerServiceClick(it) }
        mViewBinding.ivMineNotice.setOnClickListener { onNoticeClick(it) }
        mViewBinding.llUserInfo.setOnLongClickListener { onUserInfoLongClick(it) }
        // 潜越路发布
        mViewBinding.llPunRoadPublish.setOnClickIfLogin(requireActivity()) {
            requireActivity().goto(PunctuationProMyActivity::class.java)
        }

        // 潜越路购买
        mViewBinding.llPunRoadBuy.setOnClickIfLogin(requireActivity()) {
            requireActivity().goto(PunctuationProBuyActivity::class.java)
        }

        // 潜越路出售
        mViewBinding.llPunRoadSale.setOnClickIfLogin(requireActivity()) {
            requireActivity().goto(PunctuationProSaleActivity::class.java)
        }

        // 潜越路钱包
        mViewBinding.llPunRoadWallet.setOnClickIfLogin(requireActivity()) {
            requireActivity().goto(PunctuationProWalletActivity::class.java)
        }

        // Observers are registered before initData so their callbacks are already in place when
        // the first results are delivered.
        bindOptionData()

        observeNoticeCount()
        //初始化数据
        initData()
    }
    /**
     * Kept so a second tap on the version entry does not open another dialog while one is showing.
     */
    private var versionDialog: VersionDialog? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a fragment with hide/show does not trigger onResume, so the page is refreshed
        // here when it becomes visible again.
        if (!hidden) {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun observeNoticeCount() {
        // Also registers the version observer through updateVersion.
        userViewModel.noticeCountLiveData.observe(this) { data ->
            bindNoticeCount(data)
        }
        updateVersion()
    }

    /**
     * 将用户数据显示至页面
     */
    @SuppressLint("SetTextI18n")
    private fun bindUserInfoToView() {
        // Both branches reassign the llHead and llUserInfo click listeners, so every bind leaves
        // them matching the current login state.
        val hasLogin = userViewModel.hasLoginUser()
        val user = userViewModel.currentUser
        if (hasLogin) {
            mViewBinding.tvNickName.text = userViewModel.currentUser?.nickname
            mViewBinding.tvUserId.text = "潜越ID:${userViewModel.getUserId()}"
            mViewBinding.tvState.text =
                "信用:${PunctuationProDetailBean.getCreditScoreStr(userViewModel.currentUser?.creditScore ?: 0)}"
            mViewBinding.tvUserId.visible()
            mViewBinding.llUserInfo.visible()
            mViewBinding.tvNull.gone()
            Glide.with(requireContext()).load(user?.avatar)
                .placeholder(R.drawable.ic_user_def_avatar_1)
                .error(R.drawable.ic_user_def_avatar_1).into(mViewBinding.ivAvatar)

            // When logged in, the header and the user-info row both open the personal center.
            mViewBinding.llHead.setOnClickIfLogin(activity) {
                openPersonalCenter()
            }
            mViewBinding.llUserInfo.setOnClickIfLogin(activity) {
                openPersonalCenter()
            }
            mViewBinding.ivRight.visible()
        } else {

            // When logged out, a header tap opens login and a user-info tap calls onUserInfoClick.
            mViewBinding.llHead.setOnClickListener { onLoginClick(it) }
            mViewBinding.llUserInfo.setOnClickListener { onUserInfoClick(it) }
            mViewBinding.ivRight.gone()
            mViewBinding.tvNickName.text = "未登录"
            // tvUserId becomes invisible, so it keeps its layout space, while llUserInfo is
            // removed from the layout.
            mViewBinding.tvUserId.invisible()
            mViewBinding.llUserInfo.gone()
            mViewBinding.tvNull.visible()

            //如果进入未登录状态，则指示器重置
            userViewModel.resetNoticeCounts()
            mViewBinding.tvUserId.text = ""
            mViewBinding.ivAvatar.setImageResource(R.drawable.ic_user_def_avatar_1)
        }
    }

    private fun bindNoticeCount(data: NoticeCountBean?) {
        //设置红点/*我的消息 订单消息 退货消息*/
        setNum(mViewBinding.tvNotice,
            (data?.myLatestNewsCount ?: 0) + (data?.orderNoticeNum ?: 0) + (data?.goodsFeedbackCount
                ?: 0)
        )
        // cusCount is passed to setNum unchanged, even when it is null.
        setNum(mViewBinding.tvCus, data?.cusCount)

    }

    /**
     * 更新通知数量
     * @param data NoticeCountBean?
     */
    fun updateNoticeCount(data: NoticeCountBean?) {
        try {
            // This is callable from outside the fragment. It binds only after the view exists, and
            // any exception is logged instead of being thrown.
            if (isViewCreated()) {
                bindNoticeCount(data)
            }
        } catch (e: Exception) {
            Logger.w(e.message)
        }
    }

    private fun onUserInfoClick(it: View?) {

    }

    /**
     * 获取用户数量信息
     */
    fun fetchUserInfo() {
        // Requests only the unread customer-service count.
        userViewModel.fetchCusCount()//用户未读客服消息数
    }


    /**
     * 绑定数据
     */
    private fun bindOptionData() {
        // Each emission rebuilds the option banner through setOptionData.
        userViewModel.districtListLiveData.observe(this) {
            setOptionData(it)
        }
    }

    /**
     * 拉取我的
     */
    private fun fetchMineData() {
        // The district list fetched here is delivered to the observer set up in bindOptionData.
        userViewModel.fetchDistrictList()
        userViewModel.fetchConfig()
    }

    /**
     * 刷新用户
     */
    private fun refreshUser() {
        userViewModel.refreshLoginState()
    }

    /**
     * 打开客服
     */
    private fun openIm() {
        // Navigates with the "im" key and passes mallNewViewModel to the nav manager.
        navManager.nav(requireActivity(), "im", viewModel = mallNewViewModel)
    }

    /**
     * 打开登录
     */
    private fun openLogin() {
        SingleClick.click({
            activity?.goto(WechatLoginActivity::class.java)
        })
    }

    /**
     * 打开个人中心
     */
    private fun openPersonalCenter() {
        SingleClick.click({
            // Passes the current userId from userViewModel to the personal center.
            PersonalCenterActivity.start(requireActivity(), userViewModel.getUserId())
        })
    }

    /**
     * 刷新余额
     */
    private fun refreshBalance() {
        userViewModel.loadBalances()
    }

    private fun updateVersion() {
        userViewModel.versionLiveData.observe(this) {
            try {
                it?.number?.let { number ->
                    // 版本号大于92时显示更新入口
                    if (number.toDouble() > 92.0) {
                        Glide.with(requireContext()).asGif().load(R.drawable.gif_version)
                            .into(mViewBinding.ivVersion)
                        mViewBinding.rbVersionState.visible()
                        // The dialog receives the bean from this emission.
                        mViewBinding.rbVersionState.setOnClickListener { view: View->
                            if (versionDialog != null && versionDialog!!.isShowing) {
                                return@setOnClickListener
                            }
                            versionDialog = VersionDialog(requireActivity(), it)
                            versionDialog?.show()
                        }
                    } else {
                        mViewBinding.rbVersionState.invisible()
                    }
                }
            } catch (e: Exception) {
                Logger.w(e.message)
            }
        }
    }
    /**
     * Splits the list into pages of at most 10. For example, 23 items give pages of 10, 10 and 3.
     * With exactly 20 items, the second page is added at index 19 and the list is reset. The index
     * == size-1 check then finds the list empty, so no empty page is added. A null or empty list
     * leaves datas empty, and the banner and indicator are hidden.
     */
    private fun setOptionData(districtBeans : List<DistrictBean>?){
        // 每10个选项分为一页
        val datas : MutableList<List<DistrictBean>> = mutableListOf()
        if (!districtBeans.isNullOrEmpty()){
            var newestList = mutableListOf<DistrictBean>()
            val size = districtBeans.size
            districtBeans.forEachIndexed { index, districtBean ->
                newestList.add(districtBean)
                if (newestList.size == 10){
                    datas.add(newestList)
                    newestList = mutableListOf()
                }
                if (index == size-1 && newestList.isNotEmpty()){
                    datas.add(newestList)
                }
            }
        }
        Logger.d("setOptionData:${datas.size}")
        mViewBinding.apply {
            if (datas.isNotEmpty()){
                llBanner.visible()
                // The indicator and its 10pt bottom margin appear only when there is more than one
                // page. A second page exists only when the first holds 10 items. For example, 8
                // items form one page and get no indicator.
                if (datas[0].size > 5){
                    if (datas.size > 1){
                        indicatorView.visible()
                        bannerOption.apply {
                            setMargins(0, 0, 0, AutoSizeUtils.pt2px(this@MineFragment.context, 10f))
                        }
                    }else {
                        bannerOption.apply {
                            setMargins(0)
                        }
                        indicatorView.gone()
                    }
                }else {
                bannerOption.apply {
                    setMargins(0)
                }
                indicatorView.gone()
                }
                (bannerOption as BannerViewPager<List<DistrictBean>>).apply {
                    setAdapter(MineOptionBannerAdapter(requireActivity(), mallNewViewModel))
                    setIndicatorView(indicatorView)
                    setAutoPlay(false)
                    setIndicatorSliderWidth(AutoSizeUtils.pt2px(context,12f),AutoSizeUtils.pt2px(context,12f))
                    setIndicatorHeight(AutoSizeUtils.pt2px(context,2f))
                    setIndicatorSliderColor(resources.getColor(R.color.color_D8D8D8),resources.getColor(R.color.color_333333))
                    create(datas)
                }
            }else {
                llBanner.gone()
                indicatorView.gone()
            }
        }
    }
}
