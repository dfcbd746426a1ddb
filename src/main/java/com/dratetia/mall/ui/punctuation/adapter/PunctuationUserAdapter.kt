/*
 * Binds each PunctuationDetailBean into an item_punctuation_user row of a BaseQuickAdapter list
 * with load-more paging. convert loads the image, then sets the play and status views from auth,
 * source, status and whether userId contains the item's userId. It ends by joining the environment
 * and fingerling results into space-separated lines. The play button asks viewModel for show
 * details, maps the reply into a ShowInfoBean and opens ShowVideoActivity, and with a null
 * viewModel the click has no effect. textBuffer and resultCount are shared scratch fields, and
 * each join begins by replacing textBuffer.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.show.ShowVideoActivity

class PunctuationUserAdapter(
    val activity: Activity,
    val items: MutableList<PunctuationDetailBean>,
    val userId: String? = null,
    val viewModel: PunctuationViewModel? = null
) : BaseQuickAdapter<PunctuationDetailBean, BaseViewHolder>(
    R.layout.item_punctuation_user,
    items
), LoadMoreModule {

    /**
     * Scratch buffer that convert replaces before each of its two joins, so one row's text never
     * leaks into the next.
     */
    var textBuffer: StringBuffer? = null
    var resultCount: Int? = 0
    var position: Int = 0

    override fun convert(holder: BaseViewHolder, item: PunctuationDetailBean) {
        val tvEnvironment = holder.getView<TextView>(R.id.tv_environment)
        val tvFishType = holder.getView<TextView>(R.id.tv_fish_type)
        val ivAddress = holder.getView<ImageView>(R.id.iv_address)
        val btnSh = holder.getView<TextView>(R.id.btn_sh)
        val btnUpdate = holder.getView<TextView>(R.id.btn_update)
        val ivPlay = holder.getView<View>(R.id.iv_play)
        val btnPlay = holder.getView<View>(R.id.btn_play)

        // Rows are recycled, so btnUpdate is hidden on every bind; only the owner case with status
        // 2 shows it again.
        btnUpdate.gone()

        //设置图片
        if (!item.imgList.isNullOrEmpty()) {
            // Glide is tied to the ImageView itself. The first image is preferred, the cover is
            // used when there are no images, and a failed load shows the default icon.
            Glide.with(ivAddress).load(item.imgList!![0]).error(R.drawable.ic_img_default_icon)
                .into(ivAddress)
        } else {
            Glide.with(ivAddress).load(item.cover).error(R.drawable.ic_img_default_icon)
                .into(ivAddress)
        }

        btnPlay.setOnClickListener {
            // A null showId is sent as an empty string. In the mapping, isUpvote, isFollow and
            // isCollect become true only when they equal 1, commentNum goes through toInt, top is
            // fixed at 0, and the ninth argument is a positional null.
            viewModel?.loadShowDetail(item.showId ?: "") {
                val showInfoBean = ShowInfoBean(
                    showId = it.showId.toString(),
                    content = it.content,
                    imgPathList = it.imgPathList,
                    userId = it.userId,
                    nickname = it.nickname,
                    avatar = it.avatar,
                    upvoteCount = it.upvoteNum,
                    alreadyUpvote = it.isUpvote == 1,
                    null,
                    isFollow = it.isFollow == 1,
                    collectorCount = it.collectNum,
                    alreadyCollect = it.isCollect == 1,
                    commentCount = it.commentNum?.toInt(),
                    topicContent = it.topicContent,
                    createDate = it.createDate,
                    goodsId = it.goodsId,
                    top = 0,
                    goodsList = it.goodsList,
                    isAuthentication = it.isAuthentication,
                    badge = it.badge,
                    title = it.title,
                    video = it.video,
                    createDateDb = it.createDateDb
                )
                // The video screen opens from activity, with null as the second argument and false
                // as the last.
                ShowVideoActivity.startShowVideo(activity, null, showInfoBean,false)
            }
        }
        // btnPlay is shown by default and hidden again only in the owner branch for status 2 or 0.
        btnPlay.visible()
        // auth both shows ivPlay and colours the fish-type text color_FF6A00; otherwise ivPlay is
        // hidden and the text is color_333333.
        if (item.auth == true) {
            ivPlay.visible()
            tvFishType.setTextColor(context.resources.getColor(R.color.color_FF6A00))
        } else {
            ivPlay.gone()
            tvFishType.setTextColor(context.resources.getColor(R.color.color_333333))
        }

        // The owner branch needs a non-empty userId, source 1 and a non-null item.userId. The
        // match is a substring check, so a userId of "123" also matches an item userId of "12".
        if (!TextUtils.isEmpty(userId) && userId!!.contains(item.userId!!) && item.source == 1) {
            // Status 2 shows the grey app_process_fail label plus btnUpdate and hides play. Status
            // 0 shows app_process_in and hides play. Status 4 shows punctuation_user_not_fish in
            // color_d52828, and any other status hides btnSh.
            when (item.status) {
                2 -> {
                    btnSh.visible()
                    btnSh.setTextColor(context.resources.getColor(R.color.color_999999))
                    btnSh.text = context.getString(R.string.app_process_fail)
                    btnUpdate.visible()
                    btnPlay.gone()
                }
                0 -> {
                    btnSh.visible()
                    btnSh.setTextColor(context.resources.getColor(R.color.color_999999))
                    btnSh.text = context.getString(R.string.app_process_in)
                    btnPlay.gone()
                }
                4 -> {
                    btnSh.visible()
                    btnSh.setTextColor(context.resources.getColor(R.color.color_d52828))
                    btnSh.text = context.getString(R.string.punctuation_user_not_fish)
                }
                else -> {
                    btnSh.gone()
                }
            }
        } else {
            // Rows outside the owner branch show color_d52828 labels for status 4 and 5. For other
            // statuses btnSh is hidden when source is 1, and any other source gets the grey
            // punctuation_user_sc label.
            when (item.status) {
                4 -> {
                    btnSh.visible()
                    btnSh.setTextColor(context.resources.getColor(R.color.color_d52828))
                    btnSh.text = context.getString(R.string.punctuation_user_not_fish)
                }
                5 -> {
                    btnSh.visible()
                    btnSh.setTextColor(context.resources.getColor(R.color.color_d52828))
                    btnSh.text = context.getString(R.string.punctuation_user_del)
                }
                else -> {
                    if (item.source == 1) {
                        btnSh.gone()
                    } else {
                        btnSh.visible()
                        btnSh.setTextColor(context.resources.getColor(R.color.color_999999))
                        btnSh.text = context.getString(R.string.punctuation_user_sc)
                    }
                }
            }
        }

        //设置水质参数
        textBuffer = StringBuffer()
        // The environment contents are joined with single spaces, so ["pH 7", "12°C"] becomes "pH
        // 7 12°C".
        if (!item.environmentResults.isNullOrEmpty()) {
            val list = item.environmentResults
            resultCount = list!!.size
            for ((index, bean) in list.withIndex()) {
                textBuffer?.append(bean.content)
                //除最后一位其余补充空格
                if (resultCount!! - 1 > index) {
                    // Index 0 of a two-entry list passes 1 > 0 and gets a space, but index 1 does
                    // not, so the text has no trailing space.
                    textBuffer?.append(" ")
                }
            }
        }

        // When the join is empty, the punctuation_not text is shown instead of a blank.
        tvEnvironment.text =
            if (TextUtils.isEmpty(textBuffer?.toString())) context.getString(R.string.punctuation_not) else textBuffer?.toString()

        textBuffer = StringBuffer()
        // The fingerling contents are joined the same way for the fish-type line, which also falls
        // back to punctuation_not when empty.
        if (!item.fingerlingResults.isNullOrEmpty()) {
            val list = item.fingerlingResults
            resultCount = list!!.size
            for ((index, bean) in list.withIndex()) {
                textBuffer?.append(bean.content)
                //除最后一位其余补充空格
                if (resultCount!! - 1 > index) {
                    textBuffer?.append(" ")
                }
            }
        }
        tvFishType.text =
            if (TextUtils.isEmpty(textBuffer?.toString())) context.getString(R.string.punctuation_not) else textBuffer?.toString()
    }
}
