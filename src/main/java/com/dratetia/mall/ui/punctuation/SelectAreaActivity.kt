/*
 * Lists the areas returned for a city name passed in at launch and hands the picked one back
 * through EventBus. initView wires the title bar, retry and item clicks, attaches the adapter and
 * calls load. load asks CityViewModell for the areas, refills the shared provinces list and
 * switches the page state. A tap posts a PunctuationEvent and closes the screen, so whichever
 * screen wants the choice must be subscribed to EventBus.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratetia.mall.event.PunctuationEvent
import org.greenrobot.eventbus.EventBus
import log.Logger
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.PunctuationProvinceBean
import com.dratetia.mall.databinding.ActivitySelectAreaBinding
import com.dratetia.mall.mvvm.viewmodel.CityViewModell
import com.dratetia.mall.ui.punctuation.adapter.AreaAdapter

class SelectAreaActivity : BaseActivity<ActivitySelectAreaBinding>() {

    companion object {
        /**
         * currentCity may be null; it is stored under the CITY extra and read back as province.
         */
        fun start(context: Context, currentCity: String? = null) {
            val intent = Intent(context, SelectAreaActivity::class.java).apply {
                putExtra("CITY", currentCity)
            }
            context.startActivity(intent)
        }
    }

    private val province: String? by lazy { intent?.getStringExtra("CITY") }
    @get:ViewModel
    private val cityViewModell: CityViewModell by lazy { ViewModelProvider(this)[CityViewModell::class.java] }
    /**
     * The adapter wraps the provinces list itself, so load changes that list in place and then
     * notifies. Lazy creation lets it use provinces, declared below, which is set by the time
     * initView first touches the adapter.
     */
    private val searchAdapter by lazy { AreaAdapter(this, provinces) }
    private val provinces: MutableList<PunctuationProvinceBean> = mutableListOf()

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.tvTitle.text = getString(R.string.select_city_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            load()
        }

        // The tapped area's name goes in province and the launch value goes in cityName; finish
        // follows the post, so the picker closes once the choice is sent.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            Logger.log("点击选择区域")
            EventBus.getDefault().post(PunctuationEvent(cityBean = CityEventBean(province = searchAdapter.data[position].name, cityName = province)))
            finish()
        }

        mViewBinding.rvList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mViewBinding.rvList.adapter = searchAdapter

        load()

    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    /**
     * Called on first open and from the retry button. The list is cleared before refilling, so a
     * repeat call does not duplicate rows, and a null result leaves it empty. Coordinates are
     * turned into strings for PunctuationProvinceBean.
     */
    private fun load() {
        cityViewModell.fetchCities(province) { cities ->
            provinces.clear()
            cities?.onEach {
                provinces.add(
                    PunctuationProvinceBean(
                        latitude = it.latitude?.toString(),
                        longitude = it.longitude?.toString(),
                        name = it.name
                    )
                )
            }
            searchAdapter.notifyDataSetChanged()

            // An empty or null result shows the empty view instead of a blank list.
            if(provinces.isNotEmpty()){
                mViewBinding.pageStateSwitcher.showContentView()
            }else{
                mViewBinding.pageStateSwitcher.showEmptyView()
            }

        }
    }

}
