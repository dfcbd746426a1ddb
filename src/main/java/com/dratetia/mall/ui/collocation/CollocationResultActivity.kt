/*
 * Shows the result list for a collocation selection. The selection arrives as a JSON string in the
 * "PARAMS" intent extra. initView parses it into params, observes the view model's LiveData, then
 * requests the goods. Each emission replaces the shared list that backs the adapter, and showList
 * switches between the content and empty views. Rows report collect taps to onCollect, which
 * toggles the favourite state through the view model and lets only one request run at a time.
 */
package com.dratetia.mall.ui.collocation

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.CollocationGoodsSelectParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.databinding.ActivityCollocationResultBinding
import com.dratetia.mall.mvvm.viewmodel.CollocationViewModel
import com.dratetia.mall.ui.collocation.adapter.CollocationResultAdapter
import com.dratetia.mall.ui.dialog.GoodsShareDialog
import com.dratetia.mall.ui.main.MainActivity

//搭配结果
class CollocationResultActivity : BaseActivity<ActivityCollocationResultBinding>(){

    /**
     * Stays null when the extra is empty; then no request is sent and the retry button does
     * nothing.
     */
    private var params : CollocationGoodsSelectParams? = null

    companion object{
        /**
         * collocationParams should be JSON of a CollocationGoodsSelectParams; passing null opens
         * an empty screen.
         */
        fun gotoThis(context: Context,collocationParams:String? = null){
            val intent =  Intent(context,CollocationResultActivity::class.java)
            intent.putExtra("PARAMS",collocationParams)
            context.startActivity(intent)
        }
    }

    /**
     * Owned by this activity and handed to the adapter; it is mutated in place, so each change
     * must be followed by a notify call.
     */
    private val list = mutableListOf<CollocationGoodsSelectBean>()
    private val  listAdapter : CollocationResultAdapter by lazy {
        CollocationResultAdapter(activity ,list){
            onCollect(it)
        }
    }

    private val jsonParams :String? by lazy {
        intent?.getStringExtra("PARAMS")
    }

    @ViewModel
    private val viewModel : CollocationViewModel by lazy {
        ViewModelProvider(this).get(CollocationViewModel::class.java)
    }

    override fun onBackPressed() {
        // When AppManager reports a single activity, goto is called with MainActivity before the
        // default back handling runs.
        if (AppManager.size() == 1){
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun initView() {
        super.initView()
        // Share stays hidden until showList finds at least one item.
        mViewBinding.titleBar.ivShare.invisible()
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            params?.let {
                viewModel.collocationSelectGoods(it, true)
            }
        }
        mViewBinding.titleBar.ivShare.setOnClickListener {
            onShare()
        }
        mViewBinding.titleBar.ivBack.setOnClickListener {
            this@CollocationResultActivity.onBackPressed()
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.collocation_title)
        mViewBinding.rvList.adapter = listAdapter
        mViewBinding.rvList.itemAnimator = null
        listAdapter.loadMoreModule.loadMoreEnd(false)

        //源数据
        if (!TextUtils.isEmpty(jsonParams)){
            // Parsing must happen before the request below, which reads params.
            params = JSON.parseObject(jsonParams,CollocationGoodsSelectParams::class.java)
        }
        // The observer is registered before the first request so the first result is not missed;
        // every emission clears the list and refills it completely.
        viewModel.collocationGoodsSelectLData.observe(this){ infoList->
            list.clear()
            list.addAll(infoList!!)
            listAdapter.notifyDataSetChanged()
            showList()
        }
        params?.let {
            viewModel.collocationSelectGoods(it, true)
        }
    }

    //展示列表和空界面
    private fun showList(){
        // An empty result hides share and shows the empty view; otherwise share becomes visible.
        if (list.size == 0){
            mViewBinding.titleBar.ivShare.invisible()
            mViewBinding.pageStateSwitcher.showEmptyView()
        }else{
            mViewBinding.titleBar.ivShare.visible()
            mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    /**
     * 分享
     */
    private fun onShare(){
        val leftPrice = if (params?.leftPrice.isNullOrEmpty()) null else params?.leftPrice!!
        val rightPrice = if (params?.rightPrice.isNullOrEmpty()) null else params?.rightPrice!!
        val collocationId = params?.collocationId
        val programmeNum = params?.programmeNum
        // The share uses type 2 with the collocation id as text; the id is null when params is
        // missing.
        val shareBean = ShareBean(type = 2, id = collocationId?.toString())
        GoodsShareDialog(this,shareBean).show()
    }

    //对应状态
    override fun onPageLoadingStateChanged(state: LoadingState) {
        // Loading and network-error views follow the view model's state, and other states are
        // ignored.
        when(state){
            LoadingState.LOADING ->{
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE ->{
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS->{
                mViewBinding.pageStateSwitcher.showContentView()
            }else -> {}
        }
    }

    //收藏/取消收藏搭配
    private var clickCollect : Boolean = false
    fun onCollect(position: Int){
        // Blocks further taps while a request is pending; both callbacks clear the flag, so a null
        // (failed) result re-enables taps without changing the row.
        if (clickCollect)
            return
        clickCollect = true
        val collectBean = list[position]
        // isCollect 1 means the item is already collected, so it is removed by its collectId;
        // otherwise the item's goods ids are collected.
        if (collectBean.isCollect == 1){
            viewModel.collocationUnCollect(collectBean.collectId!!){
                clickCollect = false
                if (it != null){
                    list[position].isCollect = 0
                    listAdapter.notifyItemChanged(position)
                }
            }
        }else{
            val goodsIds = mutableListOf<String>()
            collectBean.goodsDetails?.forEach {
                goodsIds.add(it.goodsId!!)
            }
            viewModel.collocationCollect(goodsIds){
                clickCollect = false
                if (it != null){
                    list[position].isCollect = 1
                    // The returned collectId is stored so a later tap can remove this favourite.
                    list[position].collectId = it.collectId
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
    }
}
