/*
 * Shows knowledge entries as a vertical, page-at-a-time video list, starting from one
 * KnowledgeBean handed over as JSON in the launch intent. start serializes the bean under
 * "PARAMS"; initView parses it back into knowledgeList, which the adapter shares, and wires a
 * pager listener that drives VideoTikTokManager. Playback follows the lifecycle: play on first
 * layout, restart on page change, release each page as it leaves, pause in onPause and a full
 * release in onDestroy. Back presses go to the video manager first.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.ActivityShowVideoBinding
import com.dratetia.mall.ui.show.adapter.SKnowledgeVideoAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.VideoTikTokManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import viewpager.OnViewPagerListener

/**
 * 视频知识详情
 */
class SKnowledgeVideoActivity : BaseActivity<ActivityShowVideoBinding>(), OnLoadMoreListener {
    companion object {
        fun start(context: Context, bean: KnowledgeBean? = null) {
            val intent = Intent(context, SKnowledgeVideoActivity::class.java)
            // Without a bean no extra is written, so params reads null and the list stays empty.
            if (bean != null) {
                intent.putExtra("PARAMS", JsonUtil.toJSONString(bean))
            }
            context.startActivity(intent)
        }
    }

    private val knowledgeList = mutableListOf<KnowledgeBean>()
    /**
     * The adapter holds this same list instance, so adding to knowledgeList and then notifying is
     * how items reach the screen.
     */
    private val adapter by lazy { SKnowledgeVideoAdapter(this, knowledgeList) }
    private val params by lazy { intent.getStringExtra("PARAMS") }
    val videoManager by lazy { VideoTikTokManager(this) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick {
            finish()
        }
        mViewBinding.titleBar.styleWhite()
        // Vertical paging layout: each item fills a page, and the listener below is told when the
        // first layout completes, when a page is selected and when a page is released.
        val pagerLayoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        mViewBinding.rvList.layoutManager = pagerLayoutManager
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
        // While this is false, paging past the last item never triggers a load-more callback.
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.addFooterView(footerView)
        pagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                // Plays only when knowledgeList holds an entry at videoManager.mIndex, so an
                // empty list is not indexed here.
                val item = knowledgeList.getOrNull(videoManager.mIndex) ?: return
                // Playback picks the item by the manager's own mIndex and hands child 0 of the
                // RecyclerView to the player.
                videoManager.startPlay(
                    videoManager.mIndex,
                    mViewBinding.rvList.getChildAt(0),
                    item.video
                )
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // The position argument is not used here; the item again comes from
                // videoManager.mIndex.
                videoManager.reStartPlay(
                    videoManager.mIndex,
                    mViewBinding.rvList.getChildAt(0),
                    knowledgeList[videoManager.mIndex].video
                )
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Frees the player tied to the page that scrolled away.
                videoManager.release(position)
            }
        })
        // A null or empty extra skips parsing; a bean that fails to parse still leads to
        // notifyDataSetChanged on the unchanged list.
        if (!params.isNullOrEmpty()) {
            val bean = JsonUtil.parseObject(params, KnowledgeBean::class.java)
            if (bean != null) {
                knowledgeList.add(bean)
            }
            adapter.notifyDataSetChanged()
        }
        loadData()
    }


    // Nothing is fetched here; the only item comes from the intent
    private fun loadData(isRefresh: Boolean? = false) {

    }

    override fun onBackPressed() {
        // If the video manager reports the back press as handled, the activity stays open.
        if (!videoManager.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the no-argument release, unlike the per-page release in onPageRelease.
        videoManager.release()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                adapter.loadMoreModule.loadMoreComplete()
                // A successful load with nothing in the list switches the page to the empty view.
                if (knowledgeList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                adapter.loadMoreModule.loadMoreComplete()
                // A failed load still shows the content view rather than an empty or error state.
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        videoManager.pause()
    }

    private val footerView by lazy {
        View.inflate(
            this,
            R.layout.layout_partner_footer_view, null
        )
    }

}
