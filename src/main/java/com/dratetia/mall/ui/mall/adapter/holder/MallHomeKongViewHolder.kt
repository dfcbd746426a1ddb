/*
 * Binds a MallKongBean into a home-page cell that reuses the category cell layout, showing the
 * item's icon and name. A tap first logs the item as JSON. It then opens a web page built from
 * renovationId or passes redirectUrl to AppNavManager.
 */
package com.dratetia.mall.ui.mall.adapter.holder

import android.app.Activity
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.databinding.ItemHomeCategorySBinding
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg

import app.config.AppLinks

import log.Logger

/**
 * 描述： 首页 黄金位
 */
class MallHomeKongViewHolder(
    val activity: Activity, val binding: ItemHomeCategorySBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, on the first tap that has a redirectUrl, and reused on later taps.
     */
    val navManager by lazy {
        AppNavManager()
    }

    fun bind(item: MallKongBean) {
        binding.root.setOnClickListener {
            Logger.log(JsonUtil.toJSONString(item).toString())
            //针对redirectUrl为空的 做处理  跳到h5 。
            if(TextUtils.isEmpty(item.redirectUrl)){
                // TextUtils.isEmpty is true for both null and "". Either case puts renovationId
                // into AppLinks.orderStatusUrlFormat and opens the result in MallWebActivity,
                // titled with the item's name.
                val url = String.format(AppLinks.orderStatusUrlFormat,item.renovationId)
                MallWebActivity.start(activity,url, item.name)
            }else{
                // Any non-empty redirectUrl is passed to navManager as it is.
                navManager.nav(activity,item.redirectUrl)
            }

        }
        Glide.with(binding.ivGoodsCategory)
            .load(item.icon?.httpImg())
            .placeholder(R.drawable.ic_img_default_icon)//占位图
            .error(R.drawable.ic_img_default_icon)//错误图
            .into(binding.ivGoodsCategory)
        binding.tvGoodsCategoryName.text = item.name
    }

}
