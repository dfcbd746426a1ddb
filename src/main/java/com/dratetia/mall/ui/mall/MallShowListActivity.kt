/*
 * Hosts a square list limited to one goods item under a title bar with a back button. launch
 * passes the goods id in the intent, and initView places SquareListFragment with type "goods" and
 * that id into fl_container.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallShowListBinding
import com.dratetia.mall.ui.show.fragment.SquareListFragment

class MallShowListActivity : BaseActivity<ActivityMallShowListBinding>() {

    companion object{
        fun launch(context: Context, goodsId: String) {
            context.startActivity(Intent(context, MallShowListActivity::class.java).apply {
                putExtra("GOODS_ID", goodsId)
            })
        }
    }

    /**
     * Null when the activity was started without the GOODS_ID extra, that is, other than through
     * launch.
     */
    private val goodId: String? by lazy {
        intent.getStringExtra("GOODS_ID")
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.mall_show_list_title))
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_container, SquareListFragment.newInstance("goods", goodsId = goodId)
            ).commit()
        }
    }


}
