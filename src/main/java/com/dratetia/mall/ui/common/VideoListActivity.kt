/*
 * Grid of video URLs passed in the URL_LIST extra, shown three per row with 1 pt dividers; tapping
 * an item opens VideoPlayActivity with that URL.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityVideoListBinding
import com.dratetia.mall.ui.common.adapter.VideoAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**视频列表*/
class VideoListActivity : BaseActivity<ActivityVideoListBinding>() {

    companion object {
        fun start(context: Context, imageUrlList: Array<String?>) {
            context.startActivity(Intent(context, VideoListActivity::class.java).apply {
                putExtra("URL_LIST", imageUrlList)
            })
        }
    }

    private val imageUrlList: Array<String?> by lazy {
        // A missing extra gives an empty list, and null entries are dropped in initData before
        // they reach the adapter.
        intent.getStringArrayExtra("URL_LIST") ?: emptyArray()
    }

    private val adapter: VideoAdapter by lazy {
        VideoAdapter(this)
    }

    override fun initData() {
        super.initData()
        adapter.setNewData(imageUrlList.filterNotNull().toMutableList())
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            finish()
        }
        mViewBinding.titleBar.setTitle("视频列表")

        mViewBinding.rvList.let {
            it.adapter = adapter
            it.addItemDecoration(GridItemDecoration.Builder(activity).horSize(AutoSizeUtils.pt2px(activity, 1f))
                .verSize(AutoSizeUtils.pt2px(activity, 1f)).build())
            it.layoutManager = GridLayoutManager(this, 3)
        }

        // position indexes the filtered list, so it matches what the adapter shows rather than the
        // raw array.
        adapter.setOnItemClickListener { _, _, position ->
            VideoPlayActivity.start(this, adapter.getItem(position))
        }

        // Loads the list only after the adapter, decoration and layout manager are set up.
        initData()
    }

}
