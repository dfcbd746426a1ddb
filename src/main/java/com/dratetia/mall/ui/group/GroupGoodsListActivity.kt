/*
 * Hosts a single GroupGoodsListFragment in flContent and titles the screen from the FLAG extra
 * passed to start. The optional PARAMS string is forwarded to the fragment as its param.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityGroupGoodsListBinding
import com.dratetia.mall.ui.group.fragment.GroupGoodsListFragment
import com.dratetia.mall.ui.main.MainActivity

class GroupGoodsListActivity : BaseActivity<ActivityGroupGoodsListBinding>() {
    companion object {
        fun start(context: Context, sortType: Int? = null,params: String? = null) {
            val intent = Intent(context, GroupGoodsListActivity::class.java)
            intent.putExtra("FLAG", sortType)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    private val sortType by lazy { intent.getIntExtra("FLAG", -1) }
    private val params by lazy { intent.getStringExtra("PARAMS") }

    override fun initView() {
        super.initView()
        // The caller's FLAG becomes the fragment's flag, while its sortType is fixed at 4 and the
        // selection UI is hidden.
        val fragment = GroupGoodsListFragment.newInstance(sortType = 4, flag = sortType, hideSelect = true,param = params)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Values 0 to 3 each choose a title; any other value, including the -1 default, leaves the
        // title unchanged.
        when (sortType) {
            0 -> {
                mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_new_fish)
            }
            1 -> {
                mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_pin)
            }
            2 -> {
                mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_recommend)
            }
            3 -> {
                mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_like)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit()
    }

    override fun onBackPressed() {
        // When AppManager tracks only this activity, MainActivity is opened first, so going back
        // leads there instead of leaving the app.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }
}
