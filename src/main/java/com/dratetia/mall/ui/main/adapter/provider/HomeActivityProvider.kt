/*
 * Renders the home activity module. The first HomeBean in the module's list supplies the header
 * title, the right-hand subtitle and the background image. Its targets fill a horizontal strip
 * below. When the list is empty, the whole content block is hidden instead. One spacing decoration
 * is created lazily and kept on the provider, so every view this provider binds shares it.
 */
package com.dratetia.mall.ui.main.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.recyclerview.decoration.LinearSpacingItemDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.bean.home.HomeTargetsBean
import com.dratetia.mall.ui.main.adapter.HomeActivityAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//首页活动
class HomeActivityProvider: BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() = R.layout.item_home_activity_provider
    private var itemDecoration: LinearSpacingItemDecoration? = null

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

        val llContent = helper.getView<View>(R.id.ll_content)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val ivBg = helper.getView<RoundedImageView>(R.id.iv_bg)
        val tvRight = helper.getView<TextView>(R.id.tv_right)

        // The cast throws a ClassCastException if a different CommonModuleBean subtype is
        // registered under this view type.
        val activityBean = item as HomeModuleBean
        activityBean.list.apply {
            if(isNotEmpty()){
                llContent.visible()
                if(itemDecoration==null){
                    itemDecoration = LinearSpacingItemDecoration(
                        AutoSizeUtils.pt2px(context, 5f)
                    )
                }
                val rvList = helper.getView<RecyclerView>(R.id.rv_list)
                // Targets are copied into a fresh list, so a null targets list yields an empty
                // adapter rather than a failure.
                val targets = mutableListOf<HomeTargetsBean>()
                val homeBean = item.list[0]
                tvRight.text = homeBean.subTitle
                tvName.text = homeBean.title
                Glide.with(ivBg).load(homeBean.imgUrl).into(ivBg)
                homeBean.targets?.apply {
                    targets += this
                }
                val mAdapter = HomeActivityAdapter(context,targets)
                // The layout is horizontal and refuses vertical scrolling, so vertical drags over
                // the strip are left to the outer list.
                rvList.layoutManager = object: LinearLayoutManager(context,
                    HORIZONTAL,false
                ){
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // Removing before adding keeps a recycled view from collecting a second copy of
                // the same decoration, which would double the spacing.
                rvList.removeItemDecoration(itemDecoration!!)
                rvList.addItemDecoration(itemDecoration!!)
                rvList.adapter = mAdapter
            }else{
                llContent.gone()
            }

        }
    }

    /**
     * This is the view type under which the multi-type adapter routes activity modules to this
     * provider.
     */
    override val itemViewType: Int get() = 12

}
