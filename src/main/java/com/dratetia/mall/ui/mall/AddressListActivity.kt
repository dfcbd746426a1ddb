/*
 * Shows the user's mall addresses, lets them add, edit, delete or set a default, and for some
 * launch flags lets them pick one and hand it back. loadAddresses fetches through
 * MallNewViewModel, replaces addressList in place and refreshes the adapter and the empty or
 * content view. The current pick lives in adapter.selectedAddressId: it is seeded from the "ID"
 * extra, changed by row taps and cleared when that address is deleted. onBackPressed reads it and
 * posts an EventBus event chosen by the "FLAG" extra. Every resume after the first reloads the
 * list, so changes made in AddressAddActivity show up.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dratetia.mall.event.mall.MallShopListEvent
import com.dratetia.mall.event.mall.MallOrderSubmitEvent
import com.dratetia.mall.event.mall.MallTreasureHuntMyEvent

import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.databinding.ActivityAddressListBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.AddressListAdapter
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus

class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {
    /**
     * Only changed in place (clear, addAll, removeAt, field writes), and each change is followed
     * by adapter.notifyDataSetChanged().
     */
    private val addressList = mutableListOf<MallAddressBean>()

    /**
     * Each row callback gets a row index into addressList and runs its action inside
     * SingleClick.click.
     */
    private val adapter by lazy {
        AddressListAdapter(this, addressList,
            { index ->
                SingleClick.click {
                    deleteAddress(index)
                }
            },
            { index ->
                SingleClick.click {
                    editAddress(index)
                }
            },
            { index ->
                SingleClick.click {
                    setDefaultAddress(index)
                }
            }
        )
    }

    /**
     * Defaults to -1 when the extra is absent, which matches no branch in the click listener or
     * onBackPressed.
     */
    private val activityFlag: Int by lazy { intent.getIntExtra("FLAG", -1) }
    private val initialAddrId: Int by lazy { intent.getIntExtra("ID", -1) }

    @get:ViewModel
    private val viewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.let { binding ->
            binding.titleBar.setTitle(getString(R.string.address_list_title))
            binding.titleBar.setBackClick {
                onBackPressed()
            }
            initEmptyView()
            binding.btnSubmit.setOnClickListener { this.submitClick(it) }
            binding.includeFragment.rvList.addItemDecoration(
                LinearItemDecoration.Builder(this)
                    .setDividerHeight(AutoSizeUtils.pt2px(this, 12F)).build()
            )
            // Seeded before any data loads, so backing out without a tap still reports the
            // preselected address if it appears in the loaded list.
            adapter.selectedAddressId = initialAddrId
            adapter.addHeaderView(SpaceView(this))
            // Rows are selectable only for flags 27, 33 and 45; a tap records the row's addrId,
            // then onBackPressed posts it and closes the screen.
            adapter.setOnItemClickListener { adapter, _, position ->
                when (activityFlag) {
                    27,
                    33,
                    45 -> {
                        this.adapter.selectedAddressId = addressList[position].addrId
                        onBackPressed()
                    }
                }
            }

            // Pull-to-refresh is off; reloads come only from onResume and the retry button.
            binding.includeFragment.refreshLayout.isEnabled = false
            binding.includeFragment.rvList.adapter = adapter

            loadAddresses()
        }
    }

    /**
     * Runs after every load, deletion and successful loading state, so the empty view shows
     * exactly when the list has no rows.
     */
    private fun updateEmptyState() {
        if(addressList.isEmpty()) {
            mViewBinding.includeFragment.pageStateSwitcher
                .showEmptyView()
        }else{
            mViewBinding.includeFragment.pageStateSwitcher
                .showContentView()
        }
    }
    private fun initEmptyView() {
        mViewBinding.includeFragment.pageStateSwitcher.let {
            it.setEmpty(17)
            it.setOnRetryClickListener { retryClick(it) }
        }
    }

    private fun retryClick(view: View) {
        loadAddresses()
    }

    private fun submitClick(view: View) {
        SingleClick.click {
            AddressAddActivity.start(this)
        }
    }

    /**
     * Other states leave the switcher as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> updateEmptyState()
            else -> {}
        }
    }

    companion object {
        fun start(context: Context, addrId: Int?, flag: Int?) {
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra("FLAG", flag)
            intent.putExtra("ID", addrId)
            context.startActivity(intent)
        }
    }

    // the first resume follows initView, which has already loaded the list
    private var skipNextResume = true
    /**
     * Later resumes, for example returning from the add or edit screen, refetch the whole list.
     */
    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        loadAddresses()
    }

    private fun loadAddresses() {
        // The callback replaces the list's contents, so a reload never leaves duplicate rows.
        viewModel.loadAddresses(true) {
            addressList.clear()
            addressList.addAll(it)
            adapter.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    /**
     * The local change waits for the server call to succeed. If row 0 had commonAddr 1 and row 2
     * is tapped, row 0 becomes 0 and row 2 becomes 1, so at most one row is marked default.
     */
    private fun setDefaultAddress(index: Int) {
        viewModel.setDefaultAddress(addressList[index].addrId) {
            val oldDefaultAddressIndex = addressList.indexOfFirst { it.commonAddr == 1 }
            if (oldDefaultAddressIndex > -1) {
                addressList[oldDefaultAddressIndex].commonAddr = 0
            }
            addressList[index].commonAddr = 1
            adapter.notifyDataSetChanged()
        }

    }

    private fun deleteAddress(index: Int) {
        // The id is read before the call so the callback can tell whether the deleted address was
        // the current pick.
        val addrId = addressList[index].addrId
        viewModel.deleteAddress(addressList[index].addrId) {
            if(adapter.selectedAddressId == addrId) {
                // Clearing the pick stops onBackPressed from reporting an address that no longer
                // exists.
                adapter.selectedAddressId = null
            }
            addressList.removeAt(index)
            adapter.notifyDataSetChanged()
            updateEmptyState()
            toastShort(getString(R.string.app_del_success))
        }
    }

    private fun editAddress(index: Int) {
        AddressAddActivity.start(this, addressList[index])
    }

    /**
     * Flags 27 and 33 always post, using MallAddressBean(0) when no row matches the pick. Flag 45
     * posts only when a match exists. Any other flag posts nothing.
     */
    override fun onBackPressed() {
        when (activityFlag) {
            27 ->
                EventBus.getDefault().post(MallOrderSubmitEvent(addressList.find { it.addrId == adapter.selectedAddressId } ?: MallAddressBean(0)))
            33 ->
                EventBus.getDefault().post(MallShopListEvent(addressList.find { it.addrId == adapter.selectedAddressId } ?: MallAddressBean(0)))
            45 -> {
                val index = addressList.indexOfFirst { it.addrId == adapter.selectedAddressId }
                if (index > -1){
                    EventBus.getDefault().post(MallTreasureHuntMyEvent(addressList[index]))
                }
            }
        }
        super.onBackPressed()
    }
}
