/*
 * Shows a grid of environments, lets the user pick one, posts the choice on EventBus and closes.
 * PunctuationViewModel.loadEnvironments feeds its environmentList LiveData. The observer copies
 * each emission into the environments list that the adapter also holds, then redraws the grid. The
 * SQUARE_SELECT_TYPE extra sets which event is posted on a click and whether a default entry is
 * put first. Loading states switch pageStateSwitcher between the loading, content and network
 * error views.
 */
package com.dratetia.mall.ui.punctuation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import event.CityEventState
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.ActivitySelectEnvironmentBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.adapter.EnvironmentAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import org.greenrobot.eventbus.EventBus
import com.dratetia.mall.event.PunctuationListEvent
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.show.PunctuationAuthListEvent

/**
 * 环境选择
 */
class SelectEnvironmentActivity : BaseActivity<ActivitySelectEnvironmentBinding>() {

    companion object {
        /**
         * When squareSelectType or selectId is null, getIntExtra later falls back to -1 for that
         * extra.
         */
        fun start(context: Context, squareSelectType: Int?, selectId: Int? = null) {
            context.startActivity(
                Intent(context, SelectEnvironmentActivity::class.java)
                    .putExtra("SQUARE_SELECT_TYPE", squareSelectType)
                    .putExtra("ID", selectId)
            )
        }
    }

    private val punctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }
    /**
     * The adapter is built with this same list instance, so clearing, refilling and notifying it
     * is how the grid changes.
     */
    private val environments:MutableList<EnvironmentBean> = mutableListOf()
    private val adapter = EnvironmentAdapter(this, environments)

    private val type: Int by lazy {
        intent.getIntExtra("SQUARE_SELECT_TYPE", -1)
    }
    /**
     * Stays -1 when no id was passed; only values above 0 reach adapter.selectedId.
     */
    val mSelectId: Int by lazy {
        intent.getIntExtra("ID", -1)
    }

    @ViewModel
    fun getViewModel() = punctuationViewModel

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.select_environment_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        //初始化空视图
        initEmptyView()

        val decoration = GridItemDecoration.Builder(activity)
            .horSize(activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_h))
            .verSize(activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_v))
            .build()
        mViewBinding.rvList.addItemDecoration(decoration)
        // The position indexes environments directly, so for types 0 and 39 a click on position 0
        // posts the default entry.
        adapter.setOnItemClickListener { _, _, position ->
            val environmentBean = environments[position]
            //按选择类型发送对应的事件
            when(type){
                0-> {
                    EventBus.getDefault().post(PunctuationEvent(environmentBean))
                }
                1-> {
                    EventBus.getDefault().post(PunctuationListEvent(environmentBean))
                }
                2-> {
                    EventBus.getDefault().post(PunctuationAuthListEvent(environmentEventBean = environmentBean))
                }
                39-> {
                    // Only the environment is set; the three null arguments and false are passed
                    // as they stand.
                    EventBus.getDefault().post(CityEventState(environmentBean, null, null, null, false))
                }
            }
            // Runs for every type, so a type with no branch, such as -1, closes the page without
            // posting anything.
            finish()
        }
        mViewBinding.rvList.adapter = adapter
        if (mSelectId > 0)
            adapter.selectedId = mSelectId
        getAllBrandList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getAllBrandList() {
        // Each emission replaces the whole list, so the grid shows the latest data only.
        punctuationViewModel.environmentList.observe(this) {
            environments.clear()
            // For types 0 and 39, a default entry from a string resource goes first; 5 loaded
            // items give 6 cells.
            if(type == 0 || type == 39)
                environments.add(EnvironmentBean(getString(R.string.select_environment_default)))
            environments.addAll(it)
            adapter.notifyDataSetChanged()
        }
        punctuationViewModel.loadEnvironments(true)
    }

    fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(null, getString(R.string.fish_empty))
        // Retry runs the same observe-and-load path again.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            getAllBrandList()
        }
    }

    /**
     * States other than these three leave the current view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            else -> {
            }
        }
    }
}
