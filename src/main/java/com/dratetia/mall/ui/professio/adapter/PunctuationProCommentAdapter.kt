/*
 * Binds completion-record reviews into rows: avatar, nickname, review date, a content line and an
 * optional image grid. Tapping the avatar opens PersonalCenterActivity for the reviewer's userId.
 * The content line starts with a bold accuracy verdict and continues in normal weight with the
 * description. A non-null maxLine switches the adapter to a compact mode that caps the content
 * lines and hides the image grid. Otherwise the grid shows at most one row of 2 or 3 columns,
 * sized from the screen width, and uses one lazily created spacing decoration shared by all rows.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProCompleteRecordBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.timeFormat
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProCommentAdapter(
    val activity: Activity,
    val list: MutableList<PunctuationProCompleteRecordBean>,
    var maxLine: Int? = null
) :
    BaseQuickAdapter<PunctuationProCompleteRecordBean, BaseViewHolder>(
        R.layout.item_punctuation_pro_comment,
        list
    ),
    LoadMoreModule {

    /**
     * Replaced with a new builder on every convert call, so it only ever holds the row currently
     * being bound.
     */
    private var contentBuilder: SpannableStringBuilder? = null
    /**
     * One decoration instance with 5pt spacing converted to px. Because every row uses the same
     * object, the remove-then-add below can find it.
     */
    val gridItem: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(AutoSizeUtils.pt2px(activity, 5f))
    }

    override fun convert(holder: BaseViewHolder, item: PunctuationProCompleteRecordBean) {
        val ivAvatar: RoundedImageView = holder.getView(R.id.iv_avatar)
        val tvName: TextView = holder.getView(R.id.tv_name)
        val tvContentTwo: TextView = holder.getView(R.id.tv_content_tow)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val viewLine: View = holder.getView(R.id.view_line)


        // The date-only result is inserted into a string template, so a null recodingTime shows up
        // as the text "null".
        tvTime.text =
            "评价时间：${
                item.recodingTime?.timeFormat(
                    "yyyy-MM-dd'T'hh:mm:ss",
                    "yyyy-MM-dd"
                )
            }"

        // maxLines is only assigned when maxLine is non-null.
        maxLine?.let { tvContentTwo.maxLines = it }
        contentBuilder = SpannableStringBuilder()
        // Accuracy 0, 1 or 2 adds a verdict prefix; any other value adds none. The bold span runs
        // from 0 to the builder's current length, which at that moment covers only the prefix. The
        // description appended afterwards therefore stays normal weight.
        when (item.accuracy) {
            0 -> {
                contentBuilder?.append("标点信息属实 ")?.apply {
                    this.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            1 -> {
                contentBuilder?.append("标点部分信息不符 ")?.apply {
                    this.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            2 -> {
                contentBuilder?.append("标点信息严重不符 ")?.apply {
                    this.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        contentBuilder?.append(item.description)
        tvContentTwo.text = contentBuilder
        val rvImg: RecyclerView = holder.getView(R.id.rv_img)
        // Turns off nested scrolling so the inner image grid does not join the parent list's
        // scrolling.
        rvImg.isNestedScrollingEnabled = false

        ivAvatar.setOnClickListener {
            SingleClick.click {
                PersonalCenterActivity.start(
                    activity,
                    item.userId
                )
            }
        }
        tvName.text = item.nickname
        Glide.with(ivAvatar)
            .load(item.avatar?.httpImg())
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        // In compact mode the grid is hidden and viewLine is left as it was.
        if (maxLine != null) {
            rvImg.gone()
        } else {
            // Removing before adding keeps a recycled RecyclerView from collecting more than one
            // copy of the shared decoration.
            rvImg.removeItemDecoration(gridItem)
            rvImg.addItemDecoration(gridItem)
            val padding = 24
            val spanCount: Int
            val spacing: Float
            // More than 2 images gives 3 columns with 10pt spacing. Zero to 2 images gives 2
            // columns with 5pt spacing.
            when {
                (item.envImgList?.size ?: 0) > 2 -> {
                    spanCount = 3 // 子项数量大于2个，使用3列
                    spacing = 10f
                }

                else -> {
                    spanCount = 2 // 子项数量小于等于2个，使用2列
                    spacing = 5f
                }
            }
            val layoutManager = GridLayoutManager(context, spanCount)
            rvImg.layoutManager = layoutManager

            if (!item.envImgList.isNullOrEmpty()) {

                val imgList: MutableList<String> = mutableListOf()

                item.envImgList?.let {

                    // Only the first spanCount images are shown, which is one grid row. For
                    // example, 5 images gives 3 columns and the first 3 are shown, while 2 images
                    // fill both columns.
                    if (it.size > spanCount) {
                        imgList.addAll(it.subList(0, spanCount))
                    } else {
                        imgList.addAll(it)
                    }
                }

                // Item width is the screen width minus (24 + spacing) pt in px, divided by the
                // column count. With 3 columns, 34pt is taken off and the rest is split three
                // ways. ImageAdapter receives the shown subset, a 2pt offset, this width and the
                // full image list.
                val screenWidth = getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, padding + spacing)
                val itemWidth = screenWidth / spanCount
                val imgWidthOffset = AutoSizeUtils.pt2px(activity, 2f)
                rvImg.adapter = ImageAdapter(activity,imgList,imgWidthOffset, itemWidth, item.envImgList!!.toMutableList())
                rvImg.isNestedScrollingEnabled = false
                rvImg.visible()
                // The divider line is hidden when images are shown and made visible when there are
                // none.
                viewLine.gone()
            } else {
                rvImg.gone()
                viewLine.visible()
            }
        }
    }
}
