/*
 * Shows one user's profile page, chosen by the user id in the launching intent, and switches
 * layout and click handlers depending on whether that id matches the logged-in user. initView must
 * run first: it sets isMine, builds the tab fragments and registers the LiveData observers. Every
 * onResume then calls loadUserData, which asks the view models for data; the observers in
 * observeData render whatever they emit. Follow and block state live in isFollowing, beFollow and
 * blackFlag. The view-model callbacks and EventBus events from other screens update these fields,
 * and refreshFollowButton redraws the follow button from them.
 */
package com.dratetia.mall.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UserCenterBean
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.databinding.ActivityPersonalCenterBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.equipment.EquipmentActivity
import com.dratetia.mall.ui.go.AchievementShowActivity
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.go.fragment.AchievementOtherFragment
import com.dratetia.mall.ui.professio.fragment.PunctuationProUserFragment
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.ui.show.fragment.SquareListFragment
import com.dratetia.mall.util.EventManager
import app.dialog3.CommonDialog
import screen.ScreenUtils
import event.RefreshMyPublishEvent
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.dialog.ReportDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalCenterActivity : BaseActivity<ActivityPersonalCenterBinding>() {

    companion object Starter {
        const val TYPE_UNSET = 0
        const val TYPE_DEFAULT = 0
        const val TYPE_SHARE = 1

        /**
         * Returns without launching when userId is null or empty. Otherwise the id goes in
         * "USERID" and the type in "FLAG", the keys that the lazy properties below read back.
         */
        fun start(context: Context, userId: String?, type: Int? = TYPE_DEFAULT) {
            Logger.log("PersonalCenterActivity userId:$userId")
            if (userId.isNullOrEmpty() || userId == "") return

            context.startActivity(Intent(context, PersonalCenterActivity::class.java).apply {
                this.putExtra("USERID", userId)
                this.putExtra("FLAG", type)
            })
        }
    }

    /**
     * Read once on first access. It falls back to TYPE_DEFAULT when the launcher gave no flag, and
     * only TYPE_SHARE changes behaviour, by opening tab 1.
     */
    private val typeFlag by lazy { intent.getIntExtra("FLAG", TYPE_DEFAULT) }

    private fun getType(): Int = typeFlag

    /**
     * Falls back to an empty string when the extra is missing. An empty id never matches the
     * logged-in user, so it takes the other-user branch.
     */
    private val userId by lazy { intent.getStringExtra("USERID") ?: "" }
    /**
     * Set only in initView. refreshFollowButton, refreshShopEntry, setupTabs and the observer all
     * branch on it, so they give the own-page result only after initView has run.
     */
    private var isMine = false

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    @ViewModel
    private val equipmentViewModel: EquipmentViewModel by lazy {
        ViewModelProvider(this).get(EquipmentViewModel::class.java)
    }

    @ViewModel
    private val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    @ViewModel
    private val goViewModel: GoViewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    private var isFollowing: Boolean = false
    /**
     * Starts as null until the profile data or a type-5 event supplies it. ReportDialog receives
     * it as isBlack, and the onBlack handler tests it against true to pick unblock or block.
     */
    private var blackFlag: Boolean? = null //黑名单标记
    private var userCenter: UserCenterBean? = null
    private var initialTab = 0

    /**
     * Compared with strict greater-than against the parsed equipment text. For example, "3500"
     * parses to 3500.0 and shows tvEquipmentState, while "3000" hides it.
     */
    private val equipmentThreshold = 3000 // 设备变量的阈值，超过这个值显示文字

    /**
     * Used only while isFollowing is true, to choose between the two followed-state button texts.
     */
    private var beFollow: Boolean? = false
    /**
     * Placeholder of size 2. initView replaces it with 4 fragments on the user's own page or 3 on
     * someone else's.
     */
    private var fragments: Array<Fragment?> = arrayOfNulls(2)


    override fun initView() {
        super.initView()

        ImmersionBar.with(activity).statusBarDarkFont(true).init()

        mViewBinding.apply {

            tvContent.initWidth(getScreenWidth(activity))
            // Sets the title bar height to 44pt converted to pixels plus the status bar height, so
            // the bar sits below the status area that ImmersionBar draws over.
            llTitle.layoutParams.height =
                AutoSizeUtils.pt2px(this@PersonalCenterActivity, 44f) + ScreenUtils.getStatusBarHeight(
                    activity
                )

            // 判断是否为自己的页面
            if (!userId.isNullOrEmpty() && userId == userViewModel.userId) {
                // Click handlers for follow list, fans, avatar and edit are attached only on the
                // user's own page; another user's page gets the login-guarded follow button
                // instead.
                isMine = true
                // 1. 处理自己的页面
                llFollowFish.gone() // 隐藏钓鱼/关注 区块
                llEdit.visible()     // 显示编辑区块

                llFollow.setOnClickListener { onFollowClick(it) }
                llFans.setOnClickListener { onFansClick(it) }
                ivAvatar.setOnClickListener { onAvatarClick(it) }
                btnEdit.setOnClickListener { onEditClick(it) }

                ivPublish.setImageResource(R.drawable.ic_square_send) // 自己可以发布
            } else {
                // 2. 处理他人的页面
                llFollowFish.visible() // 显示钓鱼/关注 区块
                llEdit.gone()         // 隐藏编辑区块

                ivPublish.setImageResource(R.drawable.ic_user_more)

                // The click runs only through setOnClickIfLogin, which is given the activity.
                btnFollow.setOnClickIfLogin(activity) {//关注/取消关注 点击事件
                    toggleFollow()
                }
            }

            // Both start hidden. loadCenterData reveals tvFishNum when a fish count arrives, and
            // the equipment observer reveals tvEquipmentState when the value is over the
            // threshold.
            tvFishNum.gone()

            tvEquipmentState.gone()

            // 共用
            llMyPopularity.visible()

            llMyPopularity.setOnClickListener { onPopularityClick(it) }
            ivBack.setOnClickListener { onBackClick(it) }


            // Fragment order has to match the tab titles built in setupTabs. On the own page it is
            // violations, show, collection, achievements (4 tabs); on another user's page the
            // collection tab is absent (3 tabs).
            if (isMine) {
                fragments = arrayOfNulls<Fragment?>(4)

                fragments[0] = PunctuationProUserFragment.newInstance(userId)// 钓鱼犯规
                fragments[1] = SquareListFragment.newInstance(
                    selectType = "person",
                    userId = userId
                ) //用户秀场
                fragments[2] = SquareListFragment.newInstance(selectType = "collect") // 我的收藏
                fragments[3] = AchievementOtherFragment.newInstance(userId) //成就列表

                // A TYPE_SHARE launch opens index 1, the user's show list, in both branches.
                if (getType() == TYPE_SHARE) initialTab = 1
            } else {
                fragments = arrayOfNulls(3)

                fragments[0] = PunctuationProUserFragment.newInstance(userId)// 钓鱼犯规
                fragments[1] = SquareListFragment.newInstance(
                    selectType = "person",
                    userId = userId
                ) //用户秀场
                fragments[2] = AchievementOtherFragment.newInstance(userId) //成就列表

                if (getType() == TYPE_SHARE) initialTab = 1
            }

            // The adapter is set before setupTabs binds the indicator to vpContent and before
            // currentItem is assigned, so initialTab selects a page that already exists.
            vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)


            setupTabs()

            vpContent.currentItem = initialTab

            btnFish.setOnClickListener(::onFishClick)
        }



        // The observers are registered once here. The data requests that feed them are sent from
        // onResume through loadUserData, so each return to the screen re-renders through these
        // same observers.
        observeData()
    }

    //数据的初始化
    private fun loadUserData() {

        //黑名单
        userViewModel.checkFollowStatus(userId = userId) { isVisit, msg ->
            if (isVisit) {
                // When the callback reports the profile as visible, the content is shown.
                // Otherwise the page shows the empty view with the returned message centred.
                mViewBinding.multiPage.showContentView()
            } else {
                mViewBinding.multiPage.setEmpty(Gravity.CENTER, msg)
                mViewBinding.multiPage.showEmptyView()
            }
        }

        // These three loads run on every onResume. refreshShopEntry here uses whatever userCenter
        // holds so far, and the observer calls it again once new data arrives.
        loadCenterData()

        loadEquipment()

        refreshShopEntry()
    }


    /**
     * 切换关注状态
     */
    private fun toggleFollow() {
        // Branches on the local isFollowing. The flag flips, the button redraws and the broadcast
        // goes out only inside the success callback. Because isFollowing is updated before
        // sendFollow, a type-4 event carrying the same state for this user changes nothing in
        // onRefreshMyPublish.
        if (isFollowing) {
            userViewModel.unfollowUser(userId ?: "") {
                isFollowing = false
                refreshFollowButton()

                Logger.log("关注取消成功 发送Event改变事件")

                EventManager.sendFollow(
                    userId,
                    isFollowing
                )
            }
        } else {
            userViewModel.followUser(userId ?: "") {
                isFollowing = true
                refreshFollowButton()

                Logger.log("关注成功 发送Event改变事件")

                EventManager.sendFollow(
                    userId,
                    isFollowing
                )
            }
        }
    }

    private fun showBadge(badgeBean: BadgeLookBean?, userId: String?) {
        mViewBinding.apply {
            // Hides the badge icon when there is no badge, no image, or no user id. Otherwise it
            // loads the image and makes a tap open AchievementShowActivity with that badge.
            if (badgeBean == null || badgeBean.badgeImg.isNullOrEmpty() || userId.isNullOrEmpty()) {
                ivAchievement.gone()
                return
            }


            Glide.with(this@PersonalCenterActivity).load(badgeBean.badgeImg)
                .into(ivAchievement)

            ivAchievement.visible()
            ivAchievement.setOnClickListener { AchievementShowActivity.start(this@PersonalCenterActivity, userId, badgeBean) }
        }

    }

    /**
     * 刷新关注按钮的UI和文本
     */
    private fun refreshFollowButton() {
        mViewBinding.apply {
            // Does nothing on the user's own page, where the follow button belongs to the hidden
            // block.
            if (!isMine) {
                // Followed state: white fill with a color_333333 stroke and text, using the
                // alternate text when beFollow is true. Not-followed state: color_A000CA fill and
                // stroke with white text.
                if (isFollowing) {
                    // 已关注状态
                    if (beFollow == true) {
                        btnFollow.text = getString(R.string.follow_yes_be)
                    } else {
                        btnFollow.text = getString(R.string.follow_yes)
                    }

                    // 修改背景和边框颜色
                    btnFollow.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.white))
                        .setStrokeColor(activity.resources.getColor(R.color.color_333333)).intoBackground()

                    // 修改文字颜色
                    btnFollow.setTextColor(activity.resources.getColor(R.color.color_333333))
                } else {
                    // 未关注状态
                    btnFollow.text = getString(R.string.square_follow)
                    // 修改背景和边框颜色
                    btnFollow.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_A000CA))
                        .setStrokeColor(activity.resources.getColor(R.color.color_A000CA)).intoBackground()

                    // 修改文字颜色
                    btnFollow.setTextColor(activity.resources.getColor(R.color.white))
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 点击事件处理
    ///////////////////////////////////////////////////////////////////////////


    private fun onFishClick(it: View) {
        // Opens MyFishActivity for the profile's user id.
        MyFishActivity.start(this, userId)
    }

    private fun onFollowClick(view: View) {
        openFollowActivity()
    }

    private fun onFansClick(view: View) {
        openFollowing()
    }

    private fun onAvatarClick(view: View) {
        // Both the avatar tap and the edit button open UserInfoActivity.
        activity.goto(UserInfoActivity::class.java)
    }

    private fun onEditClick(view: View) {
        activity.goto(UserInfoActivity::class.java)
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onPopularityClick(view: View) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 功能方法
    ///////////////////////////////////////////////////////////////////////////

    @SuppressLint("SetTextI18n")
    private fun loadCenterData() {
        userId.let {
            // Popularity shows "0" when the record or its popularity field is null.
            goViewModel.loadUserCenterRecord(userId) {
                //我的人气
                mViewBinding.tvMyPopularity.text = it?.popularity ?: "0"

                // tvFishNum is shown only when fishCount is non-empty.
                if (it?.fishCount.isNullOrEmpty()) mViewBinding.tvFishNum.gone() else mViewBinding.tvFishNum.visible()
                //我的钓鱼
                mViewBinding.tvFishNum.text = it?.fishCount.toString()

            }
        }
    }

    private fun loadEquipment() {
        // Returns nothing directly. The value arrives through equipmentViewModel.textLiveData,
        // which observeData watches.
        equipmentViewModel.loadText(userId)
    }

    private fun openFollowing() {
        MyFollowActivity.start(activity, 1)
    }

    private fun openFollowActivity() {
        activity.goto(MyFollowActivity::class.java)
    }

    private fun openFans() {
        MyFollowActivity.start(activity, 2)
    }

    private fun updateBlack(flag: Boolean?) {
        // A null flag does nothing. blackFlag changes only in handleFriendAction's callback, so
        // the next ReportDialog opens with the flag as of the last completed action.
        flag ?: return
        chatViewModel.handleFriendAction(flag, userId) {
            blackFlag = flag
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据监听
    ///////////////////////////////////////////////////////////////////////////
    private fun observeData() {

        // Runs on each emission. Click listeners set inside it replace the ones set by earlier
        // emissions.
        userViewModel.userCenterLiveData.observe(this) { data ->

            this.userCenter = data
            // Taken from the profile data, where it can be overwritten later by updateBlack or a
            // type-5 event.
            blackFlag = data?.isBlack

            mViewBinding.apply {

                if (isMine) {
                    // On the own page the publish icon opens the editor. On another user's page it
                    // opens ReportDialog, offering a report that starts ShowReportActivity with
                    // status "PRIVATE_CHAT", and a block toggle.
                    ivPublish.setOnClickIfLogin(activity) {
                        //跳转发布编辑器
                        activity.goto(PublishShowActivity::class.java)
                    }

                } else {
                    ivPublish.setOnClickIfLogin(activity) {
                        //更多操作：举报、拉黑
                        ReportDialog(
                            this@PersonalCenterActivity,
                            isBlack = blackFlag,
                            showId = userId,
                            onSubmit = {
                                ShowReportActivity.start(
                                    this@PersonalCenterActivity,
                                    status = "PRIVATE_CHAT",
                                    targetId = userId
                                )
                            },
                            onBlack = {
                                if (blackFlag == true) {
                                    // Unblocking happens at once. Blocking first shows a
                                    // CommonDialog whose final lambda calls updateBlack(true).
                                    updateBlack(false)
                                } else {
                                    CommonDialog(this@PersonalCenterActivity, getString(R.string.black_dialog_title), getString(R.string.black_dialog_con), null, null, false, null, { updateBlack(true) }).show()
                                }
                            }
                        ).show()
                    }
                }

                btnFollow.visible()
                // userCenter is assigned at the top of this observer, so this call sees the data
                // just received.
                refreshShopEntry()

                // The full-size avatar preview is attached only for another user with an avatar.
                // The own page keeps the onAvatarClick handler set in initView.
                if (!data.avatar.isNullOrEmpty() && (userId.isNullOrEmpty() || userId != userViewModel.userId)) {
                    ivAvatar.setOnClickListener {
                        BigImagePreviewActivity.start(
                            this@PersonalCenterActivity, 0, arrayOf(data.avatar!!)
                        )
                    }
                }

                //粉丝数
                if (data.fanNum != null) {
                    // Fan and follow counts fall back to "0" when the field is null.
                    tvFansNum.text = "${data.fanNum}"
                } else {
                    tvFansNum.text = "0"
                }

                //关注数
                if (data.followNum != null) {
                    tvFollowNum.text = "${data.followNum}"
                } else {
                    tvFollowNum.text = "0"
                }

                //IP属地
                tvTitle.text = "IP：${data.area}"

                //认证
                if (data.sameCityInfo?.id != null) {
                    ivAuth.setImageResource(R.drawable.ic_shop_auth)
                    tvAuthentication.text = getString(R.string.personal_center_auth_shop)
                    tvAuthentication.setTextColor(resources.getColor(R.color.color_user_auth_shop))
                    llAuth.visible()
                } else if (data.isAuthentication == 1) {
                    tvAuthentication.text = getString(R.string.personal_center_auth, data.title)
                    tvAuthentication.setTextColor(resources.getColor(R.color.color_user_auth))
                    llAuth.visible()
                } else {
                    llAuth.gone()
                }

                //用户名
                tvNickName.text = data.nickname

                //签名
                if (!data.signature.isNullOrEmpty()) {
                    // An empty or null signature is replaced with the placeholder string.
                    tvContent.setOriginalText(data.signature.toString())
                } else {
                    tvContent.setOriginalText(getString(R.string.personal_center_sigature_null))
                }

                //头像
                if (data.avatar.isNullOrEmpty()) {
                    // Loads the bundled default avatar when none is given.
                    Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
                } else {
                    Glide.with(ivAvatar).load(data.avatar).into(ivAvatar)
                }

                rlShowData.setOnClickListener {
                    // Opens EquipmentActivity for the user id taken from the data.
                    EquipmentActivity.start(this@PersonalCenterActivity, data.userId)
                }

                //成就标签展示

                showBadge(data.badge, data.userId)

                // Both follow fields are set before refreshFollowButton, which reads them. Only
                // isFollow == 1 counts as followed.
                isFollowing = data.isFollow == 1
                beFollow = data.beFollow

                refreshFollowButton()

            }

        }

        // Not set means no change: tvEquipmentState keeps its current visibility unless a value
        // parses.
        equipmentViewModel.textLiveData.observe(this) {
            // 将设备变量转换为数值
            try {
                // A null or non-numeric text throws, and the catch below swallows it, leaving
                // tvEquipmentState as it was (hidden from initView on first load).
                val equipmentValue = it!!.toDouble()

                // 根据设备变量的值决定显示或隐藏文字
                if (equipmentValue > equipmentThreshold) {
                    // 显示文字
                    mViewBinding.tvEquipmentState.visible()
                } else {
                    // 隐藏文字
                    mViewBinding.tvEquipmentState.gone()
                }
            } catch (e: Exception) {
                // 转换失败的处理逻辑
            }
        }
    }


    private fun refreshShopEntry() {

        // Another user's page shows llEdit only when that user has a same-city shop. In that case
        // it shows just the shop button, which opens the shop detail, and hides the edit button
        // and the viewEdit view.
        if (!isMine) {
            mViewBinding.llFollowFish.visible()
            //显示编辑或跳转店铺

            if (userCenter?.sameCityInfo?.id != null) {
                mViewBinding.llEdit.visible()
                mViewBinding.btnShop.visible()
                mViewBinding.viewEdit.gone()
                mViewBinding.btnEdit.gone()

                mViewBinding.tvShop.text = getString(R.string.personal_center_goto_shop)

                mViewBinding.btnShop.setOnClickIfLogin(this) {
                    SameCityShopDetailActivity.start(this@PersonalCenterActivity, userCenter?.sameCityInfo?.id, true)
                }

            } else {
                mViewBinding.llEdit.gone()
            }
            return
        }


        // On the own page the edit button is always shown. The shop button and viewEdit appear
        // only when userCenter carries a shop id.
        mViewBinding.llFollowFish.gone()
        //显示编辑或跳转店铺
        mViewBinding.llEdit.visible()
        mViewBinding.btnEdit.visible()

        mViewBinding.tvShop.text = getString(R.string.personal_center_edit_shop)

        if (userCenter?.sameCityInfo?.id == null) {
            mViewBinding.btnShop.gone()
            mViewBinding.viewEdit.gone()
        } else {
            mViewBinding.btnShop.visible()
            mViewBinding.viewEdit.visible()
            mViewBinding.btnShop.setOnClickIfLogin(this) {
                SameCityShopDetailActivity.start(this@PersonalCenterActivity, userCenter?.sameCityInfo?.id, true)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration here is matched by unregister in onDestroy, so events reach only a live
        // instance.
        super.onCreate(savedInstanceState)

        //注册监听
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        PublishShowActivity.onDelete(null)

        //注销监听
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because every branch touches views or view state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyPublish(data: RefreshMyPublishEvent) {

        Logger.log("个人中心 接收Event刷新回调")

        when (data.refreshType) {
            1 -> {
                // Type 1 re-runs the profile check without a callback, so the visible/empty page
                // state is not updated by this call.
                userViewModel.checkFollowStatus(userId) //重新加载个人基础数据
            }

            2 -> { //重新加载钓鱼记录Fregment数据
                // Each fragment reload is guarded by a size check so that the index exists.
                if (fragments.isNotEmpty()) {
                    (fragments[0] as SquareListFragment).reloadData()
                }
            }

            3 -> { //重新加载秀场Fregment数据
                if (fragments.size > 1) {
                    (fragments[1] as SquareListFragment).reloadData()
                }
            }

            4 -> { //对于关注操作的回调监听
                //根据userId来判断是否要刷新
                if (data.userId.equals(userId)) {
                    //根据关注状态判断是否刷新
                    if (data.follow != null && data.follow != isFollowing) {
                        isFollowing = data.follow!!
                        refreshFollowButton()
                    }
                }
            }

            5 -> { //对于拉黑操作拦截的回调监听
                //根据userId来判断是否要刷新
                if (data.userId.equals(userId)) {
                    //根据拉黑装填那判断是否刷新
                    if (data.black != null) {
                        // Only the flag is updated. It takes effect the next time ReportDialog is
                        // opened.
                        blackFlag = data.black
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads all profile data every time the screen comes back, so changes made on other
        // screens are shown.
        loadUserData()
    }


    private fun setupTabs() {
        val tabItems = mutableListOf(
            getString(R.string.personal_center_pun_road),
            getString(R.string.personal_center_show),
            getString(R.string.personal_center_achievement)
        )
        // Inserting the collection title at index 2 gives the own page [violations, show,
        // collection, achievements], matching the four fragments built in initView.
        if (isMine) {
            tabItems.add(2, getString(R.string.personal_center_show_colloct))
        }

        //手动绑定ViewPage和MagicTab
        mViewBinding.magicIndicator.navigator =
            CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    activity = activity,
                    nameList = tabItems.toList(),
                    normalColor = R.color.color_777777,
                    textSize = AutoSizeUtils.pt2px(this, 13f).toFloat(),
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD),
                    vpContent = mViewBinding.vpContent,
                    indicatorType = 1,
                    indicatorWidth = AutoSizeUtils.pt2px(this, 23f).toFloat(),
                    indicatorHeight = AutoSizeUtils.pt2px(this, 2f).toFloat(),

                    )
            ) //绑定TabIndicator和ViewPage
        // Connects ViewPager scroll and selection to the indicator so that the selected tab
        // follows the page.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }
}
