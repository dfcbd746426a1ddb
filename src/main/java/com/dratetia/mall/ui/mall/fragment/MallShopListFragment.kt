/*
 * Shows the user's shopping cart and lets them toggle, resize or remove items, pick a delivery
 * address and commit an order. Every cart change goes through MallNewViewModel and is followed by
 * a quiet reload via loadData(false). The refreshed data comes back through the shopInfo LiveData
 * observed in bindData. That observer refills the shopCarts list the adapter shares, updates the
 * address line and sets the bottom bar's totals and button state. addressId is shared state: it
 * starts from the server's default address or an address delivered by MallShopListEvent, and it is
 * sent with each load and with the order commit.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.dratetia.mall.event.mall.MallShopListEvent

import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mall.ChangeShopCartParam
import com.dratetia.mall.api.params.mall.MallCheckItemsParam
import com.dratetia.mall.api.params.mall.MallOrderCommitParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.ShopCartItemBean
import com.dratetia.mall.bean.mall.ShopCartOrderBean
import com.dratetia.mall.databinding.FragmentShopBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.AddressListActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.ui.mall.adapter.MallShopListAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.toDisplayPrice

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import log.Logger

class MallShopListFragment : BaseFragment<FragmentShopBinding>() {
    /**
     * Stays null until either the server reports a default address or the user picks one; onSubmit
     * refuses to commit while it is null.
     */
    private var addressId: Int? = null
    /**
     * Decides whether onResume shows the full-page loading view; it is cleared after one use, so
     * only the next resume after it is set gets the loading view.
     */
    private var needRefresh: Boolean = false
    /**
     * The same list object is handed to the adapter, so bindData must clear and refill it in place
     * rather than reassign it, then notify the adapter.
     */
    private val shopCarts: MutableList<ShopCartOrderBean> = mutableListOf()
    /**
     * The three callbacks map to toggling an item's check state, changing its quantity and
     * deleting it. Being lazy and using requireActivity, the adapter is first built in initView,
     * after the fragment is attached.
     */
    private val adapter: MallShopListAdapter by lazy {
        MallShopListAdapter(requireActivity(), shopCarts
            ,
            { bean ->
                checkShopCartItems(bean)
            },
            { bean, quantity ->
                onUpdate(bean, quantity)
            },
            { id ->
                onDel(id)
            })
    }
    /**
     * Footer row appended under the cart list; it starts hidden and bindData shows it only while
     * the cart has items.
     */
    private val footerView: View by lazy {
        View.inflate(requireContext(), R.layout.layout_partner_footer_view, null)
    }
    @get:ViewModel
    val mallNewViewModel: MallNewViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }
    // Blocks overlapping cart requests until the previous one has returned
    private var canRequest = true
    override fun initView() {
        super.initView()

        bindData()


        mViewBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        initEmptyView()

        mViewBinding.btnSubmit.setOnClickListener {
            onSelectAddress(it)
        }

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            onRefresh()
        }

        mViewBinding.includeFragment.rvList.adapter = adapter

        // This second click listener on btnSubmit replaces the one set a few lines above, so a tap
        // on the button runs onSubmitClick. Address picking stays reachable through llAddress.
        mViewBinding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }

        mViewBinding.llAddress.setOnClickListener {
            onAddressLayoutClick(it)
        }

        loadingDialog.setCancelable(false)

        footerView.findViewById<TextView>(R.id.empty_view).apply {
            val padding = AutoSizeUtils.pt2px(requireContext(), 24f)
            setPadding(0, padding, 0, padding)
            setBackgroundColor(this@MallShopListFragment.resources.getColor(R.color.white))
        }

        // The footer is hidden before it is attached, so an empty or still-loading cart never
        // shows it. updateBottomBar puts the bar in its disabled state until data arrives.
        footerView.gone()
        adapter.addFooterView(footerView)
        updateBottomBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistering in onDestroy, so the fragment receives
        // address events for its whole lifetime, even while it is not visible.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallShopListEvent) {
        // Events without an address are ignored. Otherwise the chosen address replaces addressId
        // and the cart is reloaded without the page loading view, so totals reflect the new
        // address.
        if (event.addressBean != null) {
            addressId = event.addressBean?.addrId
            loadData(false)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // On both failure and success the pull-to-refresh spinner is stopped. Otherwise it
                // would keep spinning after a refresh started by onRefresh.
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                updateStateView()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        loadData(needRefresh)
        if (needRefresh) {
            needRefresh = false
        }
    }

    /**
     * A null argument counts as true, so onRetryClick's plain loadData() shows the full-page
     * loading view, while the cart actions pass false to reload quietly.
     */
    fun loadData(isShowPageLoading: Boolean? = null) {
        try {
            mallNewViewModel.loadShopInfo(addressId, isShowPageLoading ?: true)
        } catch (ex: Exception) {
        }
    }

    fun openAddressList() {
        AddressListActivity.start(requireContext(), addressId, 33)
    }

    fun onDel(id: Int?) {
        // Shares the canRequest gate with checkShopCartItems, so a deletion is dropped while a
        // toggle or another deletion is in flight. The gate reopens in the callback whether or not
        // the call succeeded.
        if (!canRequest) {
            return
        }
        canRequest = false
        mallNewViewModel.removeItemsById(id) { success ->
            canRequest = true
            if (success) {
                loadData(false)
                // The cart badge is refreshed only when the host is MallMainActivity; other hosts
                // just get the reload.
                if (activity is MallMainActivity) {
                    (activity as MallMainActivity).refreshCartCount()
                }
            }
        }
    }

    fun onSubmit() {
        if (addressId == null) {
            requireContext().toastShort(requireActivity().getString(R.string.app_select_address))
            return
        }
        val params = MallOrderCommitParams()
        // Orders are committed with the coupon and score options set to 0. Once the quiet commit
        // returns, the submit screen opens with the same address id, and the returned bean is not
        // used.
        params.addrId = addressId
        params.userChangeCoupon = 0
        params.userUseScore = 0
        mallNewViewModel.commitOrderQuiet(params, false){ bean ->
            MallShopOrderSubmitActivity.launch(requireContext(),addressId)
        }
    }

    /**
     * Quantity changes are not held back by canRequest. Each one sends the item's current check
     * state, price and ids with the new count, then reloads quietly.
     */
    fun onUpdate(bean: ShopCartItemBean?, quantity: Int) {

        val param = ChangeShopCartParam()
        param.prodId = bean?.prodId
        param.shopId = bean?.shopId
        param.count = quantity
        param.isCheck = bean?.isChecked
        param.basketId = bean?.basketId
        param.stockPointId = bean?.stockPointId
        param.price = bean?.nowPrice
        param.skuId = bean?.skuId
        mallNewViewModel.addToCart(param, false) {
            loadData(false)
        }
    }

    fun checkShopCartItems(bean: ShopCartItemBean?) {
        if (!canRequest) {
            return
        }
        // Only an explicit 0 becomes checked. For example, isChecked 0 sends 1, while 1 or a null
        // bean or field sends 0.
        val checked = if (bean?.isChecked == 0) {
            1
        } else {
            0
        }
        canRequest = false
        val param = MallCheckItemsParam(bean?.basketId, checked)
        mallNewViewModel.checkItems(param) { success ->
            canRequest = true
            if (success) {
                loadData(false)
            }
        }
    }

    fun updateStateView() {
        if (shopCarts.isEmpty()) {
            mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
        } else {
            mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        }

    }

    /**
     * Resets the bar to its inactive look: the submit button is disabled and grey, the totals are
     * blank and the price labels are hidden. bindData calls it whenever the cart is empty or its
     * count is not positive.
     */
    fun updateBottomBar() {
        mViewBinding.apply {
            btnSubmit.disable()
            btnSubmit.shapeDrawableBuilder.setSolidColor(
                resources.getColor(R.color.color_979797)
            )
            btnSubmit.shapeDrawableBuilder.intoBackground()

            tvTotalCount.text = ""
            tvTotalPrice.text = ""
            tvTotalPriceDw.gone()
            tvTotalPriceText.gone()
        }
    }

    fun initEmptyView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(
            17,
            "",
            emptyIcon = R.drawable.ic_shop_list_empy
        )
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            onRetryClick(it)
        }
    }

    fun bindData() {
        // Runs on every successful load, including the quiet reloads after each cart action.
        mallNewViewModel.shopInfo.observe(this) { bean ->
            Logger.w("mallShopInfoLiveData ${bean.shopCarts?.size}")
            shopCarts.clear()
            if (!bean.shopCarts.isNullOrEmpty()) {
                shopCarts.addAll(bean.shopCarts!!)
            }
            adapter.notifyDataSetChanged()
            // The server's default address is adopted only while none is set, so an address picked
            // through MallShopListEvent survives later reloads.
            if (addressId == null) {
                addressId = bean.userDeliveryInfo?.userAddr?.addrId
            }
            mViewBinding.tvAddress.text = bean.userDeliveryInfo?.userAddr?.addr


            if (shopCarts.isEmpty()) {
                updateBottomBar()
                footerView.gone()
            } else {
                footerView.visible()
                // The submit button is enabled only when the server count is above zero. For
                // example, a count of 3 fills tvTotalCount from the string resource with "3",
                // shows finalMoney as the price and turns the button purple. A count of 0 or null
                // falls back to updateBottomBar even though items are listed.
                if (bean.count != null && bean.count!! > 0) {
                    mViewBinding.apply {
                        tvTotalCount.text = getString(
                            R.string.mall_shop_list_total_count,
                            (bean.count ?: 0).toString()
                        )
                        tvTotalPrice.text = bean.finalMoney.toDisplayPrice()
                        btnSubmit.enable()
                        btnSubmit.shapeDrawableBuilder.setSolidColor(
                            resources.getColor(R.color.color_A000CA)
                        )
                        tvTotalPriceDw.visible()
                        tvTotalPriceText.visible()
                        btnSubmit.shapeDrawableBuilder.intoBackground()
                    }
                } else {
                    updateBottomBar()
                }
            }
            // Picks the empty view or the content view from the refilled list, the same check
            // onPageLoadingStateChanged makes on success.
            updateStateView()
        }
    }

    fun onBackClick(view: View) {
        requireActivity().finish()
    }

    fun onSelectAddress(view: View) {
        // SingleClick wraps the call so rapid repeated taps do not open the address list more than
        // once.
        SingleClick.click {
            openAddressList()
        }
    }

    fun onRefresh() {
        loadData(false)
    }

    fun onSubmitClick(view: View) {
        onSubmit()
    }

    fun onAddressLayoutClick(view: View) {
        openAddressList()
    }

    fun onRetryClick(view: View) {
        loadData()
    }
}
