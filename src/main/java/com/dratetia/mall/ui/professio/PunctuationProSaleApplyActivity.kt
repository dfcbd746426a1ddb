/*
 * Hosts an after-sale screen that puts one of three fragments into fl_content, chosen by the type
 * extra. Apply and not-signed-in modes swap in their fragment at once. Result mode asks the view
 * model to load details by refund number, and the saleDetail observer then shows the result
 * fragment with the refund status and audit remark. Loading-state callbacks drive the page
 * switcher, and retry repeats the same load. Matching EventBus events can switch the fragment
 * later, so the activity registers in initView and unregisters in onDestroy.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunctuationProSaleApplyBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.fragment.PunctuationProNotSingInFragment
import com.dratetia.mall.ui.professio.fragment.PunctuationProSaleApplyFragment
import com.dratetia.mall.ui.professio.fragment.PunctuationProSaleResultFragment

import com.dratetia.mall.event.professio.PunctuationProSaleApplyEvent

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PunctuationProSaleApplyActivity : BaseActivity<ActivityPunctuationProSaleApplyBinding>() {

    @ViewModel
    val punctuationViewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }

    /**
     * Extras are read lazily, once, on first access, so a later change to the intent is not seen.
     */
    val orderNo: String? by lazy { intent.getStringExtra(EXTRA_ORDER_NO) }
    val refundNo: String? by lazy { intent.getStringExtra(EXTRA_REFUND_NO) }
    /**
     * Falls back to TYPE_APPLY when the extra is missing, including when start was given a null
     * type.
     */
    private val type: Int by lazy { intent.getIntExtra(EXTRA_TYPE, PunctuationProSaleApplyActivity.TYPE_APPLY) }

    companion object {
        const val EXTRA_REFUND_NO = "PARAM_REFUND_NO"
        const val EXTRA_TYPE = "PARAM_TYPE"
        const val EXTRA_ORDER_NO = "PARAM_ORDER_NO"

        const val TYPE_APPLY = 0
        const val TYPE_RESULT = 1
        const val TYPE_NOT_SIGN_IN = 2


        /**
         * type is nullable, so callers that pass null get the apply form.
         */
        fun start(context: Context, orderNo: String? = null, refundNo: String? = null, type: Int?) {
            Intent(context, PunctuationProSaleApplyActivity::class.java).apply {
                putExtra(EXTRA_REFUND_NO, refundNo)
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_ORDER_NO, orderNo)
                context.startActivity(this)
            }
        }
    }

    private fun showApplyFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            PunctuationProSaleApplyFragment.newInstance(orderNo)
        )
            .commit()
    }

    private fun showNotSignInFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            PunctuationProNotSingInFragment.newInstance(
                getString(R.string.punctuation_pro_sale_not_sing_in_title),
                getString(R.string.punctuation_pro_sale_not_sing_in_con)
            )
        )
            .commit()
    }

    /**
     * Replacing rather than adding keeps a single fragment in fl_content each time the state
     * changes.
     */
    private fun showResultFragment(state: Int?, remark: String? = null) {
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            PunctuationProSaleResultFragment.newInstance(state, remark)
        )
            .commit()
    }

    // state: 0 = apply form, 1 = audit result, 2 = not signed in
    private fun showForState(
        state: Int?,
        refundStatus: Int? = null,
        remark: String? = null
    ) {
        // The literals match TYPE_APPLY, TYPE_RESULT and TYPE_NOT_SIGN_IN. A null or unknown state
        // leaves the current fragment in place.
        when (state) {
            0 -> {
                showApplyFragment()
            }
            1 -> {
                showResultFragment(refundStatus, remark)
            }
            2 -> {
                showNotSignInFragment()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Any other type value shows nothing until an event or the detail load arrives. Only
        // TYPE_RESULT needs the network.
        when (type) {
            TYPE_APPLY -> {
                showApplyFragment()
            }
            TYPE_RESULT -> {
                punctuationViewModel.loadSaleDetailPage(refundNo)
            }
            TYPE_NOT_SIGN_IN -> {
                showNotSignInFragment()
            }
        }
    }


    override fun initView() {
        super.initView()
        mViewBinding.run {
            EventBus.getDefault().register(this@PunctuationProSaleApplyActivity)
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.punctuation_pro_sale_apply_title))

            pageStateSwitcher.setOnRetryClickListener { retryLoad() }

            // The observer passes TYPE_RESULT (1), so every loaded detail shows the result
            // fragment with that bean's status and remark.
            punctuationViewModel.saleDetail.observe(this@PunctuationProSaleApplyActivity) { bean ->
                showForState(TYPE_RESULT, bean.refundStatus, bean.auditRemark)
            }
            // Runs after the observer is attached, so a result loaded by initData reaches it.
            this@PunctuationProSaleApplyActivity.initData()

        }

    }

    override fun onDestroy() {
        // Unregisters before super so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PunctuationProSaleApplyEvent) {
        // Only events for this activity's own order number apply. If orderNo is null, every event
        // is ignored. The remark is not passed, so the result fragment gets null for it.
        if (null != orderNo && orderNo == event.orderNo) {
            showForState(event.state, event.refundStatus)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {

            }
        }
    }


    fun retryLoad() {
        // Reloads with the same refundNo, and the result comes back through the saleDetail
        // observer.
        punctuationViewModel.loadSaleDetailPage(refundNo)
    }

}
