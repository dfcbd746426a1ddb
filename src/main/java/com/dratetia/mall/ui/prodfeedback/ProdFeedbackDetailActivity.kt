/*
 * Displays a single price-feedback record passed in by another screen. start serialises the bean
 * to JSON under the "PARAMS" extra. The activity reads that extra lazily, parses it back in
 * showDetail, and fills in the name, image, SKU, price, link and third-party name. When no bean
 * was passed, the extra is absent and the views keep their layout defaults.
 */
package com.dratetia.mall.ui.prodfeedback

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.databinding.ActivityProdFeedbackDetailBinding
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class ProdFeedbackDetailActivity : BaseActivity<ActivityProdFeedbackDetailBinding>() {

    companion object Launcher {
        /**
         * bean defaults to null, and in that case no extra is added and the screen opens with
         * nothing filled in.
         */
        fun start(context: Context, bean: GoodPriceFeedbackBean? = null) {
            val intent = Intent(context, ProdFeedbackDetailActivity::class.java)
            bean?.let {
                intent.putExtra("PARAMS", JsonUtil.toJSONString(it))
            }
            context.startActivity(intent)
        }
    }

    private val jsonParams by lazy { intent.getStringExtra("PARAMS") }

    private var feedbackBean: GoodPriceFeedbackBean? = null

    private fun showDetail() {
        // Returns early on a missing or empty extra, or one containing "{}", so parseObject only
        // ever sees text; the !! below relies on this check.
        if (TextUtils.isEmpty(jsonParams) || jsonParams.orEmpty().contains("{}")) return
        feedbackBean =
            JsonUtil.parseObject(jsonParams!!, GoodPriceFeedbackBean::class.java)

        with(mViewBinding) {
            tvName.text = feedbackBean?.prodName
            // Glide ties the load to ivImg, and the default icon is shown if loading fails.
            Glide.with(ivImg).load(feedbackBean?.img?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)

            tvSku.text =
                getString(R.string.goods_feedback_detail_sku, feedbackBean?.skuName.orEmpty())

            // thirdPrice goes through toDisplayPrice with "0" and then has trailing zeros removed
            // before it is placed in the price template.
            tvPrice.text = getString(
                R.string.goods_feedback_detail_price,
                feedbackBean?.thirdPrice.toDisplayPrice("0")
                    .removeTrailingZeros()
            )

            tvThirdUrl.text = feedbackBean?.thirdLink.orEmpty()
            tvThirdName.text = feedbackBean?.thirdName.orEmpty()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.goods_feedback_detail_title))
        mViewBinding.titleBar.setBackClick {
            finish()
        }
        showDetail()
    }
}
