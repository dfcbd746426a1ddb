/*
 * Shows every image URL handed in through the "URL_LIST" extra in a three-column grid, and opens
 * the big-image preview at the tapped position over the same array. initView sets up the title bar
 * and the grid, attaches picAdapter, then fills picList from the extra and notifies the adapter.
 */
package com.dratetia.mall.ui.release

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.click.SingleClick
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityReleasePicBinding
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.release.adapter.ReleaseDetailPicAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 浏览发布图片
 */
class ReleasePicActivity : BaseActivity<ActivityReleasePicBinding>() {
    companion object {
        /**
         * The array travels as a String array extra under "URL_LIST", the same key that is read
         * back lazily below.
         */
        fun start(context: Context, imageUrlList: Array<String>) {
            Intent(context, ReleasePicActivity::class.java).apply {
                putExtra("URL_LIST", imageUrlList)
            }.run {
                context.startActivity(this)
            }
        }
    }

    //所有图片
    private val imageUrlList
            by lazy { intent.getStringArrayExtra("URL_LIST") ?: emptyArray() }

    //预览图片
    private val picList = mutableListOf<String>()
    private val picAdapter by lazy {
        ReleaseDetailPicAdapter(
            this,
            picList
        )
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setTitle(getString(R.string.release_pic_title))
        mViewBinding.titleBar.setBackClick {
            onBackPressedDispatcher.onBackPressed()
        }

        mViewBinding.rvList.apply {
            layoutManager = GridLayoutManager(this@ReleasePicActivity, 3)
            addItemDecoration(
                GridItemDecoration.Builder(this@ReleasePicActivity)
                    .verSize(AutoSizeUtils.pt2px(this@ReleasePicActivity, 5f))
                    .horSize(AutoSizeUtils.pt2px(this@ReleasePicActivity, 5f))
                    .build()
            )
        }
        // The tap is routed through SingleClick.click; the position indexes imageUrlList directly
        // because picList holds the same URLs in the same order.
        picAdapter.setOnItemClickListener { _, _, position ->
            SingleClick.click {
                BigImagePreviewActivity.start(
                    this,
                    position,
                    imageUrlList,
                    false
                )
            }
        }
        mViewBinding.rvList.adapter = picAdapter

        //填充图片数据
        picList.clear()
        // A missing extra becomes an empty array, so the grid is left empty; the clear before this
        // line makes picList end up exactly equal to imageUrlList.
        picList.addAll(imageUrlList)
        picAdapter.notifyDataSetChanged()
    }
}
