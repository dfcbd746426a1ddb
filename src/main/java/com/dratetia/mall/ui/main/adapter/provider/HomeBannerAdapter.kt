/*
 * Shows JumpBean images as banner pages and handles a tap by relType. 1 or 5 navigate through
 * AppNavManager with redirectUrl, 2 opens an article detail by relId, and 6 opens the mall web
 * screen with redirectUrl.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.content.Context
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.AppNavManager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter constructor(val context: Context) :
    BaseBannerAdapter<JumpBean>() {
    override fun bindData(
        holder: BaseViewHolder<JumpBean>, item: JumpBean, position: Int, pageSize: Int
    ) {
        val ivImg: RoundedImageView = holder.findViewById(R.id.iv_img)
        Glide.with(context).load(item.imgPath).error(R.drawable.ic_img_default_icon).into(ivImg)
        ivImg.setOnClickListener {
            // These are separate ifs, but relType is a single value, so at most one branch runs
            // and any other relType makes the tap do nothing.
            if (item.relType == 1 ||  item.relType == 5) {
                navManger.nav(context, item.redirectUrl)
            }
            if (item.relType == 2) {
                // A null relId is passed on as an empty string.
                ArticleDetailActivity.start(context, item.relId ?: "")
            }
            if (item.relType == 6) {
                MallWebActivity.start(context, item.redirectUrl)
            }

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_child
    }

    /**
     * Created on the first tap that needs it, then reused by every page of this adapter.
     */
    val navManger: AppNavManager by lazy {
        AppNavManager()
    }
}
