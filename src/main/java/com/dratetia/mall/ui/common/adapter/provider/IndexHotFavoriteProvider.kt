/*
 * Renders the home-page module with itemViewType 4. It casts the CommonModuleBean to
 * IndexHotFavoriteBean, sizes the outer container, background and goods strip from the screen
 * width, loads the background with Glide and sets both titles. The goods go into a nested
 * RecyclerView that gets a new GoodsAdapter on every bind. Its view holders size each cell from
 * the screen width and open the goods detail screen on tap. The size fields are lazy, so the
 * provider's context is first read inside convert rather than at construction.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.setSize
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.IndexHotFavoriteBean
import com.dratetia.mall.databinding.ItemHotFavoriteGoodsBinding
import com.dratetia.mall.ui.mall.GoodsDetailActivity

/**
 * 首页-热销风向
 */
class IndexHotFavoriteProvider : BaseItemProvider<CommonModuleBean>() {
    /**
     * Computed once when the provider is constructed and reused for every size below.
     */
    private val dp12 = 12.dp2px()
    /**
     * Screen width minus 12dp on each side; for example 1080px with 12dp = 36px gives 1008.
     */
    private val contentWidth: Int by lazy { context.getScreenWidth() - dp12 * 2 }     //外层容器的宽度

    /**
     * toInt truncates: 1008 * 0.59259 = 597.3, giving 597.
     */
    private val contentHeight: Int by lazy  { //外层容器的高度
        (contentWidth * 0.59259F).toInt()
    }

    /**
     * Insets the goods strip another 12dp per side: 1008 - 72 = 936.
     */
    private val goodsContainerWidth by lazy {
        contentWidth - dp12 * 2
    }

    /**
     * 936 * 0.44648 = 417.9, truncated to 417.
     */
    private val goodsContainerHeight by lazy { //商品容器的高度
        (goodsContainerWidth * 0.44648F ).toInt()
    }

    override val layoutId: Int get() = R.layout.layout_index_hot_favorite
    /**
     * Each provider registered on the same multi-type adapter needs its own value; this module
     * uses 4.
     */
    override val itemViewType: Int get() = 4

    /**
     * The cast throws ClassCastException if a bean of another subtype is routed to this view type.
     */
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        val bean = item as IndexHotFavoriteBean
        val llContent = helper.getView<LinearLayout>(R.id.llContent)
        val ivBg = helper.getView<ImageView>(R.id.ivBg)
        val llGoods = helper.getView<LinearLayout>(R.id.llGoods)
        val tvTitle1 = helper.getView<TextView>(R.id.tvTitle1)
        val tvTitle2 = helper.getView<TextView>(R.id.tvTitle2)
        // The sizes are reapplied on every bind because holders are reused across items.
        llContent.setSize(contentWidth, contentHeight)
        ivBg.setSize(contentWidth, contentHeight)
        llGoods.setSize(goodsContainerWidth, goodsContainerHeight)
        Glide.with(ivBg).load(bean.backgroundPath).into(ivBg)
        tvTitle1.text = bean.title1
        tvTitle2.text = bean.title2

        //加载商品
        val rvGoodsList = helper.getView<RecyclerView>(R.id.rvGoodsList)
        // Removing before adding keeps a rebound holder from stacking the same decoration again,
        // which would add the spacing twice.
        rvGoodsList.removeItemDecoration(itemDecoration)
        rvGoodsList.addItemDecoration(itemDecoration)
        // The adapter keeps the bean's list by reference; an empty list shows no cells.
        rvGoodsList.adapter = GoodsAdapter(bean.recommendGoods)
    }

    /**
     * A single instance shared by every bound list, which is what lets removeItemDecoration find
     * it on a later bind.
     */
    private val itemDecoration = GridSpacingItemDecoration(8F.dp2px())

    private inner class GoodsAdapter(private val goodsList: List<GoodsBean>) : RecyclerView.Adapter<GoodsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            val binding = ItemHotFavoriteGoodsBinding.inflate(LayoutInflater.from(parent.context))
            return GoodsViewHolder(binding)
        }

        override fun getItemCount() = goodsList.size

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            holder.bind(goodsList[position])
        }

    }

    private inner class GoodsViewHolder(private val binding: ItemHotFavoriteGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(goods: GoodsBean) {
            // Side length of each square cell: with 1080px and 84dp = 252px, (1080 - 252) / 3 =
            // 276.
            val margins = (getScreenWidth() - 84.dp2px()) / 3
            binding.root.setOnClickListener {
                // A null goodsId is passed on as an empty string.
                GoodsDetailActivity.gotoThis(binding.root.context, goods.goodsId ?: "")
            }
            binding.rlGoods.setSize(margins, margins)
            // Top margin from the cell side: 276 * 0.09278 = 25.6, giving 25.
            binding.llBottom.setMargins(0, (margins.toFloat() * 0.09278F).toInt(), 0, 0)
            // If customizeRemark is null the text is set to null and the TextView shows nothing.
            binding.tvFavoriteCount.text = goods.customizeRemark?.collect
            // The favorite label is as wide as the cell and 276 * 0.21134 = 58px tall, pinned to
            // the parent's bottom.
            val layoutParams = RelativeLayout.LayoutParams(margins, (margins.toFloat() * 0.21134F).toInt())
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.tvFavoriteCount.layoutParams = layoutParams
            binding.tvSaleCount.text = goods.customizeRemark?.sales
            // Uses the enclosing provider's context, which this inner class can reach.
            Glide.with(context).load(goods.goodsImg).into(binding.ivGoods)
        }
    }
}
