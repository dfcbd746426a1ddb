/*
 * Reorders an image list by drag on a grid, swapping entries in the shared list and telling the
 * adapter to move the row. Dragging starts only when outside code begins it, because long-press
 * drag and swiping are both off. The picked-up item grows to 1.05 scale in onSelectedChanged and
 * shrinks back in clearView. getAnimationDuration sets the dragging flag, and clearView clears it.
 */
package com.dratetia.mall.ui.show.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dratetia.mall.bean.UploadImageBean
import java.util.Collections

class ItemTouchHelperCallback : ItemTouchHelper.Callback {
    private var needDragVibrate = false
    /**
     * The same list instance the adapter displays, mutated in place by onMove, so the caller's
     * data reflects the new order.
     */
    private val imagesList: MutableList<UploadImageBean>

    private var dragFlags = 0
    private var swipeFlags = 0
    private var dragging = false
    private val adapter: RecyclerView.Adapter<*>

    constructor(isNeedDragVibrate: Boolean, imagesList: MutableList<UploadImageBean>, adapter: RecyclerView.Adapter<*>) : super() {
        needDragVibrate = isNeedDragVibrate
        this.imagesList = imagesList
        this.adapter = adapter
    }

    /**
     * Clearing first drops any running scale, so the new one starts from the given values. The
     * pivot is the view centre (0.5, 0.5 relative to self).
     */
    fun startScaleAnimation(view: View, fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Long, fillAfter: Boolean) {
        view.clearAnimation()
        val scaleAnimation = ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        scaleAnimation.duration = duration
        scaleAnimation.fillAfter = fillAfter
        view.startAnimation(scaleAnimation)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        val itemView: View = viewHolder.itemView
        // Mirrors the 1.0 to 1.05 enlarge from onSelectedChanged, returning the view to normal
        // size over 50ms.
        startScaleAnimation(itemView, 1.05f, 1f, 1.05f, 1f, 50, true)
        super.clearView(recyclerView, viewHolder)
        //吸附效果结束后重置标识，此方法也有可能在滑动时调用，所以只有在拖拽结束后也就是手指松开后才让标识为false
        resetDragging()
    }

    /**
     * 长按拖拽排序的动画效果
     *
     * @param recyclerView
     * @param animationType
     * @param animateDx
     * @param animateDy
     * @return
     */
    override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
        //因为clearView(recyclerView, viewHolder)执行在此之后，所以重置重置标识的方法dragging = false;放在的lear中执行了
        dragging = true
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
    }

    //flag如果值为0，相当于这个功能被关闭
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        //我们设置的是：拖拽功能只允许在网格布局上
        if (recyclerView.layoutManager is GridLayoutManager) {
            // Set only for grids. The fields persist between calls, so a non-grid layout gets
            // whatever was last stored, which is 0 (disabled) if no grid was seen first.
            dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
            swipeFlags = 0
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * With long press off, a drag only begins when ItemTouchHelper.startDrag is called from
     * elsewhere.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onMove(recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder): Boolean {
        //不同的ViewHolder之间允许拖拽；这个功能和判断需要看你自己的需求
        if (imagesList.isEmpty()) {
            return false
        }
        //得到当拖拽的viewHolder的Position
        val fromPosition = source.adapterPosition
        //拿到当前拖拽到的item的viewHolder
        val toPosition = target.adapterPosition

        // 最后一项
        if (toPosition == imagesList.size || imagesList.size == fromPosition) {
            // A position equal to the list size is one past the last image. That adapter row is
            // neither dragged nor used as a drop target.
            return false
        }

        // Successive adjacent swaps bubble the item to its target. Moving from 1 to 3 runs
        // swap(1,2) and then swap(2,3), so the item ends at 3 and items 2 and 3 each shift down
        // one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(imagesList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(imagesList, i, i - 1)
            }
        }

        // Keeps the adapter's rows aligned with the list that was just reordered.
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, i: Int) {}
    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        // The helper passes null when returning to idle, and there is nothing to animate then.
        viewHolder ?: return
        //不在闲置状态
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            //拖拽时放大
            val itemView: View = viewHolder.itemView
            startScaleAnimation(itemView, 1.0f, 1.05f, 1.0f, 1.05f, 50, true)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    fun resetDragging() {
        dragging = false
    }

}
