/*
 * Binds one product cell in the mixed mall list and places it as the left or right cell of a
 * two-column grid. It loads the image, name, sales text and a price that depends on stock and
 * coupon data. It then picks a click action from `type`. `applyMargins` stores a `position` on
 * each bean and reads the previous bean's stored `position`. So each cell's side depends on the
 * item before it having been placed during an earlier bind.
 */
package com.dratetia.mall.ui.mall.adapter.provider

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.dialog.mall.PublishSkuDialog
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @see com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
 * @see com.dratetia.mall.bean.mall.ProductBean             数据
 */
class MallHomeGoodsProvider(private val activity: Activity, val type: Int? = -1, private val viewModel: MallNewViewModel? = null) : BaseItemProvider<CommonModuleBean>() {
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // The cast assumes that every item routed to this provider is a `ProductBean`; any other
        // subclass throws `ClassCastException` here.
        val goods = item as ProductBean
        val llGoods = helper.getView<LinearLayout>(R.id.llGoods)
        val ivGoods = helper.getView<RoundedImageView>(R.id.ivGoods)
        val tvGoodsName = helper.getView<TextView>(R.id.tvGoodsName)
        val tvGoodsPrice = helper.getView<TextView>(R.id.tvGoodsPrice)
        val tvSaleCount = helper.getView<TextView>(R.id.tvSaleCount)
        val rbSelect = helper.getView<TextView>(R.id.rbSelect)

        // Margins are worked out against the adapter's full data list, not just this item; with no
        // adapter attached, `applyMargins` returns early.
        applyMargins(item, getAdapter()?.data, llGoods)

        Glide.with(ivGoods).load(goods.pic?.httpImg()).into(ivGoods)
        tvGoodsName.text = goods.prodName
        tvSaleCount.text = context.getString(R.string.mall_home_goods_pay, ProductBean.getGoodsSale(activity, goods.soldNum))
        // A price only shows with stock of at least 1; a null or zero stock shows "--". The
        // after-coupon minimum price wins over the plain minimum price.
        if (goods.minPriceStock != null && goods.minPriceStock!! >= 1) {
            if (goods.minPriceAfterCoupon != null) {
                tvGoodsPrice.text = goods.minPriceAfterCoupon.toDisplayPrice()
            } else {
                tvGoodsPrice.text = goods.minPrice.toDisplayPrice()
            }
        } else {
            tvGoodsPrice.text = "--"
        }
        tvGoodsPrice.typeface = typefaceAlimamaShuHeiTi(context)
        // Types 0 and 1 put the cell in publish mode, with a select marker and no sales count. The
        // default of -1 and null both fall to the detail branch.
        if (type == 0 || type == 1) {
            rbSelect.visible()
            tvSaleCount.gone()
            llGoods.setOnClickListener {
                onPublishClick(item, it)
            }
        } else {
            rbSelect.gone()
            tvSaleCount.visible()
            llGoods.setOnClickListener {
                onDetailClick(goods, it)
            }
        }
    }

    /**
     * 显示发布弹窗
     */
    private fun onPublishClick(item: CommonModuleBean, it: View) {
        // With no view model the click does nothing; the dialog opens only once the product detail
        // callback delivers.
        viewModel?.loadProductCallback((item as ProductBean).prodId) { detail ->
            PublishSkuDialog(activity, detail, viewModel, type).show()
        }
    }

    /**
     * 跳转详情
     */
    private fun onDetailClick(goods: ProductBean, it: View) {
        MallGoodDetailActivity.start(context, goods.prodId)
    }

    /**
     * The cell's side comes from its neighbour. Index 0 is always left. An item after a span-2
     * entry restarts on the left. Otherwise the item takes the side opposite its predecessor.
     * Example: for [banner(span 2), A, B, C], A is left, B is right and C is left. Left cells get
     * the 5pt outer margin on the left and 2.5pt inside; right cells mirror this.
     */
    fun applyMargins(bean: CommonModuleBean, list: MutableList<out CommonModuleBean>?, view: View) {
        list ?: return
        val defTopAndBottom = AutoSizeUtils.pt2px(context, 2.5f)
        val bottomPadding = AutoSizeUtils.pt2px(context, 5f)
        val sidePadding = AutoSizeUtils.pt2px(context, 5f)
        // `indexOf` uses equality, so of several equal beans only the first one's index is found.
        // A bean not in the list gives -1 and matches no branch, so its margins and position are
        // left unchanged.
        val index = list.indexOf(bean)
        when {
            (index == 0) -> {
                //第一个商品
                view.setMargins(sidePadding, 0, defTopAndBottom, bottomPadding)
                bean.position = CommonModuleBean.POSITION_LEFT
            }
            (index > 0) -> {
                val preBean = list[index - 1]
                val preType = MallCommonAdapter.spanSizeOf(preBean)
                // 前一项类型为 2 时从左侧开始
                if (preType == 2) {
                    view.setMargins(sidePadding, 0, defTopAndBottom, bottomPadding)
                    bean.position = CommonModuleBean.POSITION_LEFT
                } else {
                    val preItemPosition = preBean.position
                    if (preItemPosition == CommonModuleBean.POSITION_RIGHT) {
                        bean.position = CommonModuleBean.POSITION_LEFT
                        view.setMargins(sidePadding, 0, defTopAndBottom, bottomPadding)
                    } else {
                        bean.position = CommonModuleBean.POSITION_RIGHT
                        view.setMargins(defTopAndBottom, 0, sidePadding, bottomPadding)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * This view type is how the multi-type adapter routes items to this provider.
     */
    override val itemViewType: Int get() {
        return 6
    }

    override val layoutId: Int get() {
        return R.layout.item_mall_home_goods
    }
}
