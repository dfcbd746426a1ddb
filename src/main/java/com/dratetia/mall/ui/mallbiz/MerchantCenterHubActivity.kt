/*
 * Builds the merchant hub screen. It shows a header summarizing the logged-in user's store and
 * mall status, a stats row for the store, a grid of store actions and a three-tab footer. Every
 * part reads `UserRepository.loginUser`. `initView` binds once, `refreshMerchantProfile` fetches
 * user info and rebinds, and `onResume` rebinds again so changes made on child screens appear on
 * return. Each grid entry carries an action key in `DistrictBean.redirectUrl`, and `onEntryClick`
 * dispatches on that key. Most branches first pass through `requireStoreId`, which stops the
 * action when no store id exists.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.databinding.ActivityMerchantCenterHubBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.chat.ChatActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.samecity.MerchantRightPolicy
import com.dratetia.mall.ui.samecity.SameCityAlbumManageActivity
import com.dratetia.mall.ui.samecity.SameCityBizStatActivity
import com.dratetia.mall.ui.samecity.SameCityBookingManageActivity
import com.dratetia.mall.ui.samecity.SameCityDealManageActivity
import com.dratetia.mall.ui.samecity.SameCityDealVerifyActivity
import com.dratetia.mall.ui.samecity.SameCityReviewManageActivity
import com.dratetia.mall.ui.samecity.SameCityShopApplyActivity
import com.dratetia.mall.ui.samecity.SameCityShopHoursActivity
import com.dratetia.mall.ui.samecity.SameCityShopPowerActivity
import com.dratetia.mall.ui.samecity.SameCityShopPublishActivity
import com.dratetia.mall.ui.samecity.SameCityShopShareActivity
import com.dratetia.mall.ui.show.adapter.ShowOptionAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setMsgCount
import com.dratetia.mall.util.startWithMerchantFooter

/**
 * 商家中心
 */
class MerchantCenterHubActivity : BaseActivity<ActivityMerchantCenterHubBinding>() {

    companion object {
        /**
         * Starts the hub with a plain intent that carries no extras, so the screen takes all its
         * state from the repository.
         */
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MerchantCenterHubActivity::class.java))
        }

        // 到店动作
        private const val ACT_STORE_EDIT = "mc_store_edit"
        /**
         * These keys are matched exactly in `onEntryClick`, and a key with no branch there does
         * nothing when tapped. `ACT_STORE_FISH` is the key given to the shop-hours entry, and it
         * opens `SameCityShopHoursActivity`.
         */
        private const val ACT_STORE_BOOKING = "mc_store_booking"
        private const val ACT_STORE_DEAL = "mc_store_deal"
        private const val ACT_STORE_VERIFY = "mc_store_verify"
        private const val ACT_STORE_REVIEW = "mc_store_review"
        private const val ACT_STORE_PUBLISH = "mc_store_publish"
        private const val ACT_STORE_ALBUM = "mc_store_album"
        private const val ACT_STORE_FISH = "mc_store_fish"
        private const val ACT_STORE_POWER = "mc_store_power"
        private const val ACT_STORE_SHARE = "mc_store_share"
        private const val ACT_STORE_SETTLE = "mc_store_settle"
    }

    /**
     * The view model comes from `ViewModelProvider(this)`, so it is scoped to this activity and is
     * created on first access.
     */
    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    @ViewModel
    private val sameCityViewModel: SameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    /**
     * Listeners are attached before the first bind. The first bind uses the cached login user, and
     * `refreshMerchantProfile` then rebinds asynchronously once fresh user info arrives.
     */
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setHomeClick { openMainHome() }
        mViewBinding.titleBar.setTitle(getString(R.string.mine_seller_center))
        mViewBinding.tvSettleHint.setOnClickListener {
            SingleClick.click { startWithMerchantFooter(MallSettleInActivity::class.java) }
        }
        mViewBinding.tvStatMore.setOnClickListener {
            SingleClick.click {
                // The store check runs before the rights check. A user without a store gets the
                // settle-in hint rather than the upgrade prompt.
                requireStoreId() ?: return@click
                if (!MerchantRightPolicy.fullStatOpen()) {
                    MerchantRightPolicy.promptUpgrade(
                        this,
                        getString(R.string.merchant_center_tab_data)
                    )
                    return@click
                }
                startWithMerchantFooter(SameCityBizStatActivity::class.java, 1)
            }
        }
        bindHeader()
        bindStat()
        bindFooter()
        renderGroups()
        refreshMerchantProfile()
        // A null `partnerCount` is shown as 0 on the footer's service badge.
        userViewModel.conversationSyncUnreadLiveData.observe(this) {
            mViewBinding.merchantCenterFooter.tvServiceBadge.setMsgCount(it.partnerCount ?: 0)
        }
    }

    /**
     * Rebinds from the cached user without requesting the profile again. The unread count is
     * requested here rather than once in `initView`, so the badge is refreshed every time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        bindHeader()
        bindStat()
        renderGroups()
        userViewModel.conversationUnread()
    }

    private fun openMainHome() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("INDEX", 0)
            // `CLEAR_TOP` with `SINGLE_TOP` brings an existing `MainActivity` to the front and
            // finishes the activities above it, this hub included. It is not recreated as a new
            // instance.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    /**
     * The center tab is tinted with the main color to mark it as the current page, and the other
     * two tabs are muted.
     */
    private fun bindFooter() {
        val footer = mViewBinding.merchantCenterFooter
        val tint = resources.getColor(R.color.mainColor)
        val muted = resources.getColor(R.color.color_999999)
        footer.ivFooterCenter.setColorFilter(tint)
        footer.tvFooterCenter.setTextColor(tint)
        footer.ivFooterData.setColorFilter(muted)
        footer.tvFooterData.setTextColor(muted)
        footer.ivFooterService.setColorFilter(muted)
        footer.tvFooterService.setTextColor(muted)
        // Tapping the current tab is an intentional no-op.
        footer.llFooterCenter.setOnClickListener { SingleClick.click { } }
        // This entry needs only a store id. Unlike `tvStatMore`, it does not check
        // `MerchantRightPolicy.fullStatOpen()`.
        footer.llFooterData.setOnClickListener {
            SingleClick.click {
                requireStoreId() ?: return@click
                startWithMerchantFooter(SameCityBizStatActivity::class.java, 1)
            }
        }
        footer.llFooterService.setOnClickListener {
            SingleClick.click {
                ChatActivity.start(this, 0)
            }
        }
    }

    private fun refreshMerchantProfile() {
        // Logged-out users keep whatever the cached bind produced. When the request succeeds, its
        // callback rebinds the header, the stats and the grid.
        if (!UserRepository.isLogin) return
        userViewModel.requestUserInfo {
            bindHeader()
            bindStat()
            renderGroups()
        }
    }

    /**
     * Returns null when there is no user, no `sameCityInfo` or no id. This screen treats that null
     * as having no store.
     */
    private fun currentShopId(): Int? = UserRepository.loginUser?.sameCityInfo?.id

    private fun bindStat() {
        val id = currentShopId()
        // Without a store, the stats row is hidden and no request is sent.
        if (id == null) {
            mViewBinding.llStat.gone()
            return
        }
        mViewBinding.llStat.visible()
        sameCityViewModel.sameCityBizStatOverview(id, { stat ->
            mViewBinding.tvStatFavorite.text = (stat?.favoriteCount ?: 0L).toString()
            mViewBinding.tvStatComment.text = (stat?.commentCount ?: 0L).toString()
            mViewBinding.tvStatBooking.text = (stat?.bookingTotal ?: 0L).toString()
            mViewBinding.tvStatDeal.text = (stat?.dealSold ?: 0L).toString()
        }, false)
    }

    private fun bindHeader() {
        val user = UserRepository.loginUser
        val store = user?.sameCityInfo
        val mall = user?.shopDetail
        // `hasMall` is true only when `shopStatus` is exactly 1. Any other status, or a null one,
        // counts as having no mall.
        val hasStore = store?.id != null
        val hasMall = mall?.shopStatus == 1
        // Name precedence runs store name, then mall name, then the screen title when the nickname
        // is blank, and finally the nickname. For example, a store named "A" together with an open
        // mall named "B" shows "A".
        val name = when {
            hasStore && !store?.targetName.isNullOrBlank() -> store?.targetName
            hasMall && !mall?.shopName.isNullOrBlank() -> mall?.shopName
            user?.nickname.isNullOrBlank() -> getString(R.string.mine_seller_center)
            else -> user?.nickname
        }
        mViewBinding.tvName.text = name
        val tags = ArrayList<String>()
        if (hasStore) tags.add(getString(R.string.merchant_center_settled_store))
        if (hasMall) tags.add(getString(R.string.merchant_center_settled_mall))
        // With both a store and a mall, the two tags are joined as "store · mall". With neither,
        // the settle-in hint is shown instead.
        mViewBinding.tvSub.text = if (tags.isEmpty()) {
            getString(R.string.same_city_biz_hub_settle_hint)
        } else {
            tags.joinToString(" · ")
        }
        // Logo precedence is the reverse of the name: the mall logo comes first. `imgUrl` is a
        // comma-separated list, so "x.jpg,y.jpg" loads only "x.jpg".
        val logo = when {
            hasMall && !mall?.shopLogo.isNullOrBlank() -> mall?.shopLogo?.httpImg()
            hasStore && !store?.imgUrl.isNullOrBlank() ->
                store?.imgUrl?.split(",")?.firstOrNull()?.httpImg()
            else -> user?.avatar?.httpImg()
        }
        // A null or failed logo URL falls back to the launcher icon.
        Glide.with(this).load(logo).error(R.mipmap.ic_launcher).into(mViewBinding.ivAvatar)
        // The settle-in hint is hidden only when the mall is open. Having a store alone still
        // shows it.
        if (hasMall) {
            mViewBinding.tvSettleHint.gone()
        } else {
            mViewBinding.tvSettleHint.visible()
        }
    }

    private fun renderGroups() {
        // This method runs on every bind, so the old groups must be removed first or the groups
        // would pile up.
        mViewBinding.llOptionGroups.removeAllViews()
        val hasStore = UserRepository.loginUser?.sameCityInfo?.id != null
        addGroup(
            mViewBinding.llOptionGroups,
            getString(R.string.same_city_biz_hub_store),
            storeEntries(hasStore)
        )
        // The post requests another layout after the grid is attached, so the height of the
        // non-scrolling grid is measured again.
        mViewBinding.llOptionGroups.post { mViewBinding.llOptionGroups.requestLayout() }
    }

    private fun storeEntries(hasStore: Boolean): List<DistrictBean> {
        // A user without a store sees only the settle-in entry, which is the one action that does
        // not require a store id.
        if (!hasStore) {
            return listOf(
                entry(getString(R.string.same_city_biz_hub_settle), R.drawable.ic_mc_settle, ACT_STORE_SETTLE)
            )
        }
        return listOf(
            entry(getString(R.string.same_city_biz_booking_manage), R.drawable.ic_mc_booking, ACT_STORE_BOOKING),
            entry(getString(R.string.same_city_biz_deal_manage), R.drawable.ic_mc_deal, ACT_STORE_DEAL),
            entry(getString(R.string.same_city_biz_verify_title), R.drawable.ic_mc_verify, ACT_STORE_VERIFY),
            entry(getString(R.string.same_city_biz_review_manage), R.drawable.ic_mc_review, ACT_STORE_REVIEW),
            entry(getString(R.string.same_city_biz_album_manage), R.drawable.ic_mc_album, ACT_STORE_ALBUM),
            entry(getString(R.string.same_city_shop_detail_edit), R.drawable.ic_mc_edit, ACT_STORE_EDIT),
            entry(getString(R.string.same_city_shop_publish_title), R.drawable.ic_mc_publish, ACT_STORE_PUBLISH),
            entry(getString(R.string.same_city_shop_detail_hours), R.drawable.ic_mc_hours, ACT_STORE_FISH),
            entry(getString(R.string.same_city_shop_detail_power), R.drawable.ic_mc_power, ACT_STORE_POWER),
            entry(getString(R.string.same_city_shop_share), R.drawable.ic_mine_zip_share, ACT_STORE_SHARE)
        )
    }

    // 动作标识放在 redirectUrl 中，点击时据此分发
    private fun entry(name: String, icon: Int, action: String): DistrictBean =
        DistrictBean(null, name, action, 0, null, icon)

    private fun addGroup(
        container: LinearLayout,
        title: String,
        items: List<DistrictBean>
    ) {
        // An empty list adds no group at all, not even its title.
        if (items.isEmpty()) return
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_mine_group, container, false)
        view.findViewById<TextView>(R.id.tv_group_title).text = title
        val rv = view.findViewById<RecyclerView>(R.id.rv_group)
        rv.visibility = View.VISIBLE
        // The grid has five columns and its vertical scrolling is disabled, so it sizes to its
        // rows inside the page instead of scrolling by itself.
        rv.layoutManager = object : GridLayoutManager(this, 5) {
            override fun canScrollVertically() = false
        }
        rv.itemAnimator = null
        // The adapter receives a copy of the list. Clicks are resolved against the original
        // `items`, and `getOrNull` ignores positions outside it.
        val adapter = ShowOptionAdapter(
            items.toMutableList(),
            R.layout.item_mine_district
        )
        adapter.setOnItemClickListener { _, _, position ->
            items.getOrNull(position)?.let { onEntryClick(it) }
        }
        rv.adapter = adapter
        container.addView(view)
    }

    /**
     * Returns null after showing the settle-in hint and re-requesting the profile. Callers abort
     * on null, and the refresh may let a later tap succeed if the store was created elsewhere.
     */
    private fun requireStoreId(): Int? {
        val id = currentShopId()
        if (id == null) {
            toastShort(getString(R.string.same_city_biz_hub_settle_hint))
            refreshMerchantProfile()
        }
        return id
    }

    private fun onEntryClick(bean: DistrictBean) {
        // Every branch runs inside `SingleClick.click`, and `return@click` leaves only that
        // lambda.
        SingleClick.click {
            when (bean.redirectUrl) {
                // —— 到店
                ACT_STORE_PUBLISH -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityShopPublishActivity::class.java)
                }
                ACT_STORE_EDIT -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityShopApplyActivity::class.java) {
                        putExtra("FLAG", 2)
                    }
                }
                ACT_STORE_BOOKING -> {
                    requireStoreId() ?: return@click
                    // The booking rights check comes after the store check, so a user without a
                    // store never sees the upgrade prompt here.
                    if (!MerchantRightPolicy.bookingOpen()) {
                        MerchantRightPolicy.promptUpgrade(
                            this,
                            getString(R.string.merchant_power_quota_other)
                        )
                        return@click
                    }
                    startWithMerchantFooter(SameCityBookingManageActivity::class.java)
                }
                ACT_STORE_VERIFY -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityDealVerifyActivity::class.java)
                }
                ACT_STORE_DEAL -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityDealManageActivity::class.java)
                }
                ACT_STORE_REVIEW -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityReviewManageActivity::class.java)
                }
                ACT_STORE_ALBUM -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityAlbumManageActivity::class.java)
                }
                ACT_STORE_FISH -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityShopHoursActivity::class.java)
                }
                ACT_STORE_POWER -> {
                    // The store is read before `requireStoreId`. `STATUS` is true only when
                    // `expire` is exactly true, so null becomes false. `TIME` is passed as-is and
                    // may be null.
                    val store = UserRepository.loginUser?.sameCityInfo
                    val id = requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityShopPowerActivity::class.java) {
                        putExtra("ID", id)
                        putExtra("STATUS", store?.expire == true)
                        putExtra("TIME", store?.expirationTime)
                    }
                }
                ACT_STORE_SHARE -> {
                    requireStoreId() ?: return@click
                    startWithMerchantFooter(SameCityShopShareActivity::class.java)
                }
                // Settling in is the only action that runs without a store id.
                ACT_STORE_SETTLE -> startWithMerchantFooter(MallSettleInActivity::class.java)
            }
        }
    }

}
