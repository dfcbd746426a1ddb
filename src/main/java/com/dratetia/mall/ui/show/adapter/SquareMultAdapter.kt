/*
 * Drives the square feed by handing each item to the image, video or ad provider whose type
 * matches the item's itemType. The image and video providers share this adapter, the view model,
 * type and cacheMap. The ad provider gets the delete and add-ad callbacks.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import app.square.SquareAdProvider
import app.square.SquareImageProvider
import app.square.SquareVideoProvider
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.concurrent.ConcurrentHashMap

class SquareMultAdapter(
    val activity: Activity,
    val showViewModel: ShowViewModel,
    val type: String? = null,
    val onDel: ((pos: Int) -> Unit)? = null,
    val onAddAd: ((pos: Int) -> Unit)? = null,
) : BaseProviderMultiAdapter<CommonModuleBean>(), LoadMoreModule {

    /**
     * One concurrent map is handed to both the image and video providers, so their cached values
     * live in the same place.
     */
    public val cacheMap = ConcurrentHashMap<String, Int>()

    /**
     * This is half the screen after a 15dp gap. For example, a 1080px screen at 3x density gives
     * (1080 − 45) / 2 = 517, using integer division.
     */
    val itemWidth = (activity.getScreenWidth() - 15.dp2px()) / 2

    /**
     * This is 230pt converted to pixels. It is computed on first read and then reused.
     */
    val maxHeight: Int by lazy {
        AutoSizeUtils.pt2px(
            context,
            230f
        )
    }

    override fun getItemType(data: List<CommonModuleBean>, position: Int): Int {
        // Each bean's itemType must match the type of one of the three registered providers.
        return data[position].itemType

    }

    init {
        addItemProvider(SquareImageProvider(activity, showViewModel, type, this, cacheMap))
        addItemProvider(SquareVideoProvider(activity, showViewModel, type, this, cacheMap))
        addItemProvider(SquareAdProvider(activity, onDel, this, onAddAd))
    }
}
