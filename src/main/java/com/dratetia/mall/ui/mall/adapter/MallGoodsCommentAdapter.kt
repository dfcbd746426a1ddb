/*
 * Binds product reviews in one of two modes chosen by maxLine. When maxLine is set, a compact row
 * shows only the avatar, name and review text clipped to that many lines. When maxLine is null,
 * the full row adds an expandable two-line text, the seller reply if there is one, the SKU label,
 * the score and an image grid. Anonymous reviews get a default name and avatar, and tapping their
 * avatar does nothing. The grid splits the comma-separated pics string, sizes its cells from the
 * screen width, and shows one row of images while passing the full URL list to ImageAdapter.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.widget.ExpandableTextView
import com.dratetia.mall.widget.ScoreView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.text.split

class MallGoodsCommentAdapter(
    val activity: Activity,
    val list: MutableList<ProdCommBean>,
    var maxLine : Int? =null,

) :
    BaseQuickAdapter<ProdCommBean, BaseViewHolder>(R.layout.item_goods_comment, list), LoadMoreModule {
    /**
     * One decoration instance is shared by every row's image grid, with 5pt spacing both ways; it
     * is built lazily because it needs the activity.
     */
    private val gridItem by lazy {
        GridItemDecoration.Builder(activity).horSize(AutoSizeUtils.pt2px(activity, 5f)).verSize(AutoSizeUtils.pt2px(activity, 5f)).build()
    }
    /**
     * Screen width minus 24pt, given to the expandable text view on every bind.
     */
    private val textWidth by lazy {
        activity.screenWidth - AutoSizeUtils.pt2px(activity, 24f)
    }

    override fun convert(holder: BaseViewHolder, item: ProdCommBean) {
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvContent = holder.getView<ExpandableTextView>(R.id.tv_content)
        val tvContentToe = holder.getView<TextView>(R.id.tv_content_tow)
        val tvReplayContent = holder.getView<TextView>(R.id.tv_replay_content)
        val tvReplayTitle = holder.getView<TextView>(R.id.tv_replay_title)
        tvContent.initWidth(textWidth)
        if (maxLine !=null){
            // The !! is needed because maxLine is a mutable property, so Kotlin cannot smart-cast
            // it after the null check.
            tvContentToe.maxLines = maxLine!!
            tvReplayTitle.gone()
            tvReplayContent.gone()
            tvContent.gone()
            if (TextUtils.isEmpty(item.content)) {
                tvContentToe.gone()
            }else{
                tvContentToe.visible()
            }
        }else{
            // A replySts of 1 shows the reply block, and a null replyContent shows as empty text;
            // any other value hides both reply views.
            if (item.replySts == 1) {
                tvReplayTitle.visible()
                tvReplayContent.visible()
                tvReplayContent.text = item.replyContent ?: ""
            }else{
                tvReplayTitle.gone()
                tvReplayContent.gone()
            }
            tvContent.setOpenSuffixColor(context.resources.getColor(R.color.color_CA00FF))
            tvContent.setCloseSuffixColor(context.resources.getColor(R.color.color_CA00FF))
            // In full mode the expandable text is always clipped to two lines, whatever maxLine
            // held earlier.
            tvContent.maxLines = 2
            tvContentToe.gone()
            if (TextUtils.isEmpty(item.content)) {
                tvContent.gone()
            }else{
                tvContent.visible()
            }
        }
        // Both text views get the content in either mode, including the one that is hidden, and
        // null content becomes an empty string.
        tvContent.setOriginalText(item.content ?: "")
        tvContentToe.text = item.content?:""
        val rvImg = holder.getView<RecyclerView>(R.id.rv_img)
        rvImg.isNestedScrollingEnabled = false
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val scoreView = holder.getView<ScoreView>(R.id.score_view)
        scoreView.setSrc(R.drawable.selector_score)



        ivAvatar.setOnClickListener { onAvatarClick(item,this,it) }
        // For anonymous reviews Glide's request on this view is cleared first. A recycled row may
        // still have a pending load from an earlier review, and that load could finish later and
        // replace the default avatar.
        if (item.isAnonymous == 1) {
            tvName.text = context.getString(R.string.goods_comment_nickname_no)
            Glide.with(ivAvatar).clear(ivAvatar)
            ivAvatar.setImageResource(R.drawable.ic_user_def_avatar)
        } else {
            tvName.text = item.nickName
            Glide.with(ivAvatar).load(item.pic?.httpImg())
                .placeholder(R.drawable.ic_user_def_avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(ivAvatar)
        }
        //分数
        scoreView.setScore(item.score)
        //限制行数时不显示分数、类型和图片
        if (maxLine !=null){
            // Compact mode hides the images, SKU label and score.
            rvImg.gone()
            tvType.gone()
            scoreView.gone()
        }else{
            tvType.visible()
            // A null skuName falls back to a fixed literal.
            tvType.text = context.getString(R.string.goods_comment_sku_name, item.skuName ?: "默认")
            // Removing before adding stops a recycled row's RecyclerView from stacking one more
            // copy of the same decoration each time it is bound.
            rvImg.removeItemDecoration(gridItem)
            rvImg.addItemDecoration(gridItem)
            val urlList = ArrayList<String>()
            item.pics?.split(",")?.forEach {
                urlList.add(it.httpImg())
            }
            // One or two images use 2 columns with 5pt of extra inset, and three or more use 3
            // columns with 10pt.
            var spanCount = 2
            var size = 5f
            if (urlList.size > 2) {
                spanCount = 3
                size = 10f
            }
            // Integer division truncates; for example, on a 1080 px screen where pt2px(34) gave
            // 102 px, three columns would each be (1080-102)/3 = 326 px wide.
            val width = (activity.screenWidth - AutoSizeUtils.pt2px(activity, 24 + size)) / spanCount
            val marign = AutoSizeUtils.pt2px(activity, 2f)

            rvImg.layoutManager = GridLayoutManager(context, spanCount)
            if (urlList.isNotEmpty()) {
                val imgList = java.util.ArrayList<String>()
                // Only one row of images is shown: with 5 URLs and 3 columns, the first 3 are
                // displayed, while ImageAdapter still receives all 5 as its last argument.
                if (urlList.size > spanCount) {
                    imgList.addAll(urlList.subList(0, spanCount))
                } else {
                    imgList.addAll(urlList)
                }
                rvImg.adapter = ImageAdapter(activity, imgList, marign, width, urlList.toMutableList())
                rvImg.isNestedScrollingEnabled = false

                rvImg.visible()
            } else {
                rvImg.gone()
            }
        }


    }
    /**
     * Taps on anonymous avatars are ignored; other taps open the reviewer's personal center
     * through SingleClick.click.
     */
    private fun onAvatarClick(item: ProdCommBean, adapter: MallGoodsCommentAdapter, view: View) {
        if (item.isAnonymous != 1)
            SingleClick.click{
                PersonalCenterActivity.start(adapter.activity, item.userId)
            }
    }
}
