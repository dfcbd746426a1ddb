/*
 * Shows the equipment-show list for one goods item by putting a SquareListFragment, filtered by
 * the "goods" type and that item's id, into flContent. gotoThis packs the id, name and image path
 * into a GoodsBean extra; lastGoods reads it back lazily when initView builds the fragment. If the
 * extra is missing, the fragment receives a null goodsId.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.databinding.ActivityGoodsShowListBinding
import com.dratetia.mall.ui.show.fragment.SquareListFragment

/**
 * 显示指定商品的装备秀列表页
 *
 */
class GoodsShowListActivity : BaseActivity<ActivityGoodsShowListBinding>() {
    /**
     * Read once, on first use in initView; null when the activity is started without the extra.
     */
    private val lastGoods by lazy {
        intent?.getParcelableExtra<GoodsBean>(KEY_LAST_GOODS)
    }

    override fun initView() {
        super.initView()
        getMViewBinding().apply {
            titleBar.tvTitle.text = "装备秀"
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Only goodsId is taken from lastGoods; a null lastGoods passes a null goodsId to the
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContent,
                SquareListFragment.newInstance("goods", goodsId = lastGoods?.goodsId)
            )
            .commit()
    }

    companion object {
        private const val KEY_LAST_GOODS = "GOODS"
        /**
         * The GoodsBean carries only id, name and image; this screen reads only its goodsId.
         */
        fun gotoThis(
            context: Context,
            goodsId: String,
            goodsName: String,
            goodsImagePath: String
        ) {
            val intent = Intent(context, GoodsShowListActivity::class.java)
            intent.putExtra(
                KEY_LAST_GOODS, GoodsBean(
                    goodsId = goodsId,
                    goodsName = goodsName,
                    goodsImg = goodsImagePath
                )
            )
            context.startActivity(intent)
        }
    }
}
