/*
 * Binds each FishBoardCastBean into a broadcast card with an image, avatar, nickname, an optional
 * grid of up to four attitude chips and a styled catch sentence. A nested FishBroadcastZanAdapter
 * renders the chips, and a chip tap passes that chip's no and the card id to addCallback. A like
 * tap goes through setOnClickIfLogin and passes the card id, view and position to callBack. The
 * city value given to the adapter decides whether the catch sentence names each item's own city.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.AttitudeBean
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils

class FishBroadcastAdapter(
    val activity: Activity,
    val list: MutableList<FishBoardCastBean>,
    val userId: String?,
    var city: String?,
    var provice: String?,
    var addCallback: ((no: Int?, id: String?) -> Unit)? = null,
    var callBack: ((userId: String?, view: View, position: Int) -> Unit)? = null
) : BaseQuickAdapter<FishBoardCastBean, BaseViewHolder>(R.layout.item_fish_broadcast, list) {

    /**
     * One decoration instance is shared by every nested grid, so convert can remove it before
     * adding it again.
     */
    private val gridItem: GridItemDecoration by lazy {
        GridItemDecoration.Builder(activity)
            .verSize(AutoSizeUtils.pt2px(activity, 5f))
            .build()
    }

    override fun convert(helper: BaseViewHolder, item: FishBoardCastBean) {
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tvFishName = helper.getView<TextView>(R.id.tv_content)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvDistinct = helper.getView<TextView>(R.id.tv_distinct)
        val btnSel = helper.getView<View>(R.id.btn_sel)
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        val ivLike = helper.getView<View>(R.id.iv_like)
        val ivImg = helper.getView<ImageView>(R.id.iv_img)

        Glide.with(context)
            .load(item.imgUrl)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        rvList.layoutManager = GridLayoutManager(activity, 4)
        // Holders are recycled, so removing the decoration first keeps it from stacking and
        // widening the gaps on every rebind.
        rvList.removeItemDecoration(gridItem)
        rvList.itemAnimator = null
        rvList.addItemDecoration(gridItem)
        ivLike.setOnClickIfLogin(activity) {
            callBack?.invoke(item.id, ivLike, helper.layoutPosition)
        }

        // Chips are copied into a new list capped at 4, which matches the grid's span count; the
        // click handler indexes that copy, so a position maps back to the chip that is shown.
        if (!item.attitude.isNullOrEmpty()) {
            val arrayList = ArrayList<AttitudeBean>()
            if (item.attitude!!.size > 4) {
                // 长度超过 4 个时，只取前 4 个显示
                arrayList.addAll(item.attitude!!.subList(0, 4))
            } else {
                // 长度不超过 4 个时，直接使用原来的列表
                arrayList.addAll(item.attitude!!)
            }

            val adapter = FishBroadcastZanAdapter(activity, arrayList)
            adapter.setOnItemClickListener { adapter, view, position ->
                addCallback?.invoke(arrayList[position].no, item.id)
            }
            rvList.adapter = adapter
            rvList.visible()
        } else {
            rvList.gone()
        }

        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        tvName.text = item.nickname
        // btnSel is shown only for items whose userId equals the userId given to the adapter.
        if (item.userId.equals(userId)) {
            btnSel.visible()
        } else {
            btnSel.gone()
        }

        // When the adapter's city is empty, the item's own city is placed in the text; a null,
        // empty or literal "null" item city gives the bare 在钓获 form instead. A non-empty adapter
        // city keeps just 钓获.
        var cityText = "钓获"
        if (TextUtils.isEmpty(city)) {
            cityText =
                if (item.city != null && !TextUtils.isEmpty(item.city) && !item.city.equals("null")) {
                    "在" + item.city + "钓获"
                } else {
                    "在钓获"
                }
        }

        val mText = StringBuffer()
        mText.append(item.catchTime ?: "")
        mText.append(" ").append(cityText).append(item.fishName ?: "")

        // The bracket is added only when length or weight is positive. Length 30.0 with weight 0
        // gives (30.0厘米), and when both are positive the two values are joined by a space.
        if ((item.length ?: 0.0) > 0 || (item.weight ?: 0.0) > 0) {
            mText.append("(")
            if ((item.length ?: 0.0) > 0) {
                mText.append("${item.length ?: 0}厘米")
            }
            if ((item.weight ?: 0.0) > 0) {
                if ((item.length ?: 0.0) > 0) {
                    mText.append(" ")
                }
                mText.append("${item.weight ?: 0}斤")
            }
            mText.append(")")
        }
        val s = mText.toString()

        // Span bounds follow how s was built: the catch time runs from 0 to parcel, then comes one
        // space, then cityText, so startIndex is where the fish name begins. With a five-character
        // catch time and cityText 钓获, the time is coloured over 0..5, and the fish name plus the
        // bracket run from 8 to the end.
        val parcel = item.catchTime?.length ?: 0
        val sprcel = cityText.length

        val startIndex = parcel + 1 + sprcel
        val endIndex = s.length

        val ss = SpannableString(s)
        // 添加颜色
        ss.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_A000CA)),
            0,
            parcel,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 鱼种及尺寸重量放大加粗
        ss.setSpan(RelativeSizeSpan(1.1f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // 添加颜色
        ss.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_003EFF)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置到 TextView
        tvFishName.text = ss
        tvDistinct.text = "该钓点距离您 ${item.distinct ?: ""}"

    }

}
