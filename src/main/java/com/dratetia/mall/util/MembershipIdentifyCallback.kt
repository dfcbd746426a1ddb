/*
 * Handles the reply to a membership benefits request made before an identify action: it caches the
 * data, then blocks when the used count has reached the limit and otherwise calls pass. API and
 * network failures call pass too.
 */
package com.dratetia.mall.util

import android.app.Activity
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.R
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean

private class MembershipIdentifyCallback(
    private val activity: Activity,
    private val block: (() -> Unit)?,
    private val pass: () -> Unit,
) : ApiCallback3<ApiResult<MembershipBenefitsBean?>?> {

    override fun onSuccess(result: ApiResult<MembershipBenefitsBean?>?) {
        MembershipAdPolicy.cache(result?.data,true)
        val limit = result?.data?.identifyLimit
        val used = result?.data?.identifyUsed ?: 0

        // A null limit never blocks, and used defaults to 0, so a limit of 3 with 3 used blocks.
        if (limit != null &&  used >= limit) {
            // 用完了
            MembershipNav.openOnLimit(
                activity,
                activity.getString(R.string.membership_identify_used_up)
            )
            block?.invoke()

        } else {
            pass()
        }

    }

    override fun onFailure(result: ApiResult<MembershipBenefitsBean?>?) {
        pass()
    }

    override fun onRequestFailure(throwable: Throwable) {
        pass()
    }
}
