/*
 * Keeps the membership benefits and prepay results as LiveData and merges server responses with
 * state held by MembershipAdPolicy. The callback classes in this package call applyCatalog and
 * applyUserInfo, the two merge points, before they post or return a result. applyUserInfo fills
 * gaps from the benefits currently shown. applyCatalog adds paid-user fields when a catalog
 * response carries no user state. loadCatalogFallback and queryOrder wrap repository calls so that
 * their callback fires on every outcome.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean
import com.dratetia.mall.bean.membership.MembershipPrepayBean
import com.dratetia.mall.mvvm.repository.MembershipRepository
import com.dratetia.mall.util.MembershipAdPolicy

class MembershipViewModel : MVVMBaseViewModel() {

    /**
     * Created on first use, so building the view model makes no repository.
     */
    private val repository: MembershipRepository by lazy { MembershipRepository() }

    /**
     * Both merge methods read this value. Because postValue is asynchronous, they see the last
     * value delivered to the main thread, not a post still pending.
     */
    val benefitsLiveData = MutableLiveData<MembershipBenefitsBean?>()

    val prepayLiveData = MutableLiveData<MembershipPrepayBean?>()

    fun loadBenefits() {
        benefitsLiveData.postValue(null)
    }

    fun loadBenefitsOnce(callback: (MembershipBenefitsBean?) -> Unit) {
        callback(null)
    }

    internal fun loadCatalogFallback(callback: (MembershipBenefitsBean?) -> Unit) {
        // The callback fires once on every outcome: the merged catalog on success, null on a
        // server or request failure.
        repository.benefits(object : ApiCallback3<ApiResult<MembershipBenefitsBean>> {
            override fun onSuccess(result: ApiResult<MembershipBenefitsBean>?) {
                callback(applyCatalog(result?.data))
            }

            override fun onFailure(result: ApiResult<MembershipBenefitsBean>?) {
                callback(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(null)
            }
        })
    }

    fun loadInfo(callback: ((MembershipBenefitsBean?) -> Unit)? = null) {
        callback?.invoke(null)
    }

    internal fun applyCatalog(catalog: MembershipBenefitsBean?): MembershipBenefitsBean? {
        if (catalog != null) {
            // The catalog is handed to the policy cache before the paid check below, so that check
            // runs after the cache call.
            MembershipAdPolicy.cache(catalog)
            // A catalog has user state when planLevel is non-blank and not "free", or when
            // expireDate is non-blank. For example, "free" with a null expireDate gives false,
            // while "gold" gives true.
            val hasUserState =
                catalog.planLevel?.takeIf { it != "free" }?.isNotBlank() == true ||
                    catalog.expireDate?.isNotBlank() == true
            if (!hasUserState && MembershipAdPolicy.isPaid()) {
                catalog.planLevel = MembershipAdPolicy.planLevel()
                catalog.canOfflineCache = MembershipAdPolicy.canOfflineCache()
                // Values already shown take precedence. Policy values fill only the fields that
                // are still null. expireDate has no policy fallback.
                val cached = benefitsLiveData.value
                catalog.expireDate = cached?.expireDate
                catalog.spotCouponRemain = cached?.spotCouponRemain ?: MembershipAdPolicy.spotCouponRemain()
                catalog.giftSignPostIds = cached?.giftSignPostIds ?: MembershipAdPolicy.giftSignPostIds()
            }
        }
        return catalog
    }

    /** Fills missing plans and compare rows from the current benefits, then caches the user state. */
    internal fun applyUserInfo(user: MembershipBenefitsBean?): MembershipBenefitsBean? {
        // A null user returns null unchanged and caches nothing.
        if (user != null) {
            val cached = benefitsLiveData.value
            // An empty list counts as missing, just like null.
            if (user.plans.isNullOrEmpty()) {
                user.plans = cached?.plans
            }
            if (user.rows.isNullOrEmpty()) {
                user.rows = cached?.rows
            }
            // Unlike the catalog call in applyCatalog, this call passes true.
            MembershipAdPolicy.cache(user, true)
        }
        return user
    }

    fun prepay(planCode: String) {
    }

    /**
     * The callback takes no arguments and fires on success, failure and request failure alike, so
     * callers learn only that the query ended.
     */
    fun queryOrder(orderNo: String, callback: () -> Unit) {
        repository.query(orderNo, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                callback()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                callback()
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback()
            }
        })
    }

}
