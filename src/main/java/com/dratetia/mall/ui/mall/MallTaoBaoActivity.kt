/*
 * Opens a goods list screen from start(), which puts an item id and a model number into the
 * Intent; both are read back lazily on first use. initView sets the title bar, back handling, an
 * 8pt divider and the list adapter, then calls initData and initListeners in that order. The
 * adapter is built over the same goodsList instance this activity holds. Page loading states
 * switch the pageStateSwitcher between loading, network-error and content views.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.TaokeBean
import com.dratetia.mall.bean.mall.GoodsBuyBean
import com.dratetia.mall.databinding.ActivityMallTaoBaoBinding
import com.dratetia.mall.ui.mall.adapter.MallGoodsTaobaoAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallTaoBaoActivity : BaseActivity<ActivityMallTaoBaoBinding>() {


    companion object {
        fun start(context: Context, id: Int?, modelNumber: String) {
            val intent = Intent(context, MallTaoBaoActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("MODEL_NUMBER", modelNumber)
            context.startActivity(intent)
        }
    }

    /**
     * The id is put as a nullable Int, so it is read generically and stringified: an id of 42
     * gives "42", and a null or missing id gives "".
     */
    private val goodsId by lazy { intent.extras?.get("ID")?.toString() ?: "" }
    /**
     * Null when the MODEL_NUMBER extra is absent.
     */
    private val modelNumber by lazy { intent.getStringExtra("MODEL_NUMBER") }


    var taoke: TaokeBean? = null;
    val goodsList = mutableListOf<GoodsBuyBean>()
    /**
     * The adapter's click callback here is an empty lambda, so a tap on a row's buy area reaches
     * it and does nothing further.
     */
    private val adapter by lazy { MallGoodsTaobaoAdapter(this, goodsList) { } }


    override fun initView() {
        super.initView()
        mViewBinding.titleBar.apply {
            setTitle("淘宝同款")
            setBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // The gap between rows is 8pt converted to pixels, so it scales with the screen.
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 8f))
                .build()
        )
        mViewBinding.rvList.adapter = adapter
        // Runs only after the adapter is attached to rvList.
        initData()
        initListeners()
    }

    override fun initData(){
    }
    fun initListeners(){

    }



    /**
     * Any state other than LOADING, FAILURE or SUCCESS leaves the current view unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        else -> Unit }
    }

}
