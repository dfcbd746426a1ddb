/*
 * Shows a placeholder over a list or page: an empty state with a configurable icon, text and retry
 * button, or a fixed network-error state. setEmpty stores its settings in fields and applies most
 * of them to the inflated views at once. showEmptyView reads the same fields again, so it restores
 * text, icon and image size after showNetworkErrorView has overwritten them. A custom retry
 * listener passed to setEmpty takes precedence over the common one from setOnRetryClickListener.
 * The view calls gone() when it is created and again in showContentView, while both show methods
 * end with visible().
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import me.jessyan.autosize.utils.AutoSizeUtils

class SpaceMultipeStatusView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?=null,
    defStyleAttr: Int = 0
): FrameLayout(context, attr, defStyleAttr){

    private var emptyIcon:Int? = null; // 图片
    private var emptyText:String? = null; // 文字内容
    private var emptyTextRefresh:String? =null;//刷新内容
    private var emptyGravity:Int? = null;  //文字和图片集体重力布局 意思居中 或者居下
    /**
     * Only the value 1 makes emptyGravity apply to the layout; any other value, null included,
     * gives the icon a fixed top margin instead.
     */
    private var emptyGravityType:Int? = null;  // 0 默认直接掉用居下旌 1 可拔高可居下
    private var emptyTextSpannable: SpannableString? =null;//是否显示超链接
    private var emptyMarginTop:Int? =null; // 图片距离顶部位置
    private var isEnableEmptyRetry = false // 是否开启
    private var emptyTextColor:Int? = null; //字体颜色
    private var emptyWidth:Int? = null; //宽度
    private var emptyHeight:Int? =null;//高度
    private var emptyImgWidth:Int? = null;//img宽度
    private var emptyImgHeight:Int? =null;//img高度

    private var mOnRetryClickListener: View.OnClickListener? = null
    private var mOnEmptyRetryClickListener: View.OnClickListener? = null
    private val emptyRetryView: TextView? by lazy { findViewById(R.id.public_empty_retry_view) }
    private val tvEmpty: TextView? by lazy { findViewById(R.id.tv_empty) }
    private val ivEmpty: ImageView? by lazy { findViewById(R.id.iv_empty) }
    private val llEmptyView:LinearLayout? by lazy {findViewById(R.id.empty_view)}

    init {
        LayoutInflater.from(context).inflate(R.layout.public_view_empty_view, this, true)
        gone()
    }

    /**
     *  设置空布局
     */
    fun setEmpty(
        gravity: Int? = null
        ,text: String? = null
        ,marginTop: Int? = null
        ,emptyIcon: Int? = null
        ,emptyRetryClickListener: View.OnClickListener? = null
        ,isEnableEmptyRetry: Boolean = false
        ,textSpannable: SpannableString? = null
        ,textColor:Int? = null
        ,width:Int? = null
        ,height:Int? = null
        ,widthImg:Int? = null
        ,heightImg:Int? = null
        ,textRefresh:String? =null
        ,gravityType:Int? =null
        ,emptyTextMarginTop:Int? = null){

        emptyGravity = gravity
        emptyText = text
        emptyMarginTop = marginTop
        this.emptyIcon = emptyIcon
        mOnEmptyRetryClickListener = emptyRetryClickListener
        this.isEnableEmptyRetry = isEnableEmptyRetry
        emptyTextSpannable = textSpannable
        emptyTextColor = textColor
        emptyWidth = width
        emptyHeight = height
        emptyTextRefresh = textRefresh
        emptyImgWidth = widthImg
        emptyImgHeight = heightImg
        emptyGravityType = gravityType

        if (isEnableEmptyRetry) {
            emptyRetryView?.visibility = View.VISIBLE
        } else {
            emptyRetryView?.visibility = View.GONE
        }

        if(emptyTextRefresh != null){
            emptyRetryView?.text = emptyTextRefresh
        }

        // If neither listener is set, the retry button keeps whatever listener it already had.
        if (mOnEmptyRetryClickListener != null && emptyRetryView != null) { //自定义的刷新按钮事件
            emptyRetryView?.setOnClickListener(mOnEmptyRetryClickListener)
        } else   if (mOnRetryClickListener != null && emptyRetryView != null) {  //公共的刷新按钮事件
            emptyRetryView!!.setOnClickListener(mOnRetryClickListener)
        }

        if (emptyText != null) {//文字内容
            tvEmpty?.text = emptyText
        }

        if(emptyTextColor !=null){//字体颜色
            tvEmpty?.setTextColor(emptyTextColor!!)
        }

        // This runs after the plain text step, so a spannable replaces emptyText; the link
        // movement method lets clickable spans in it react to taps.
        if(emptyTextSpannable!=null){//解决spannable失效的问题
            tvEmpty?.movementMethod = LinkMovementMethod.getInstance();
            tvEmpty?.text = emptyTextSpannable
        }

        // This margin can be overwritten below when a gravity is passed.
        if(emptyMarginTop != null){
            ivEmpty?.setMargins(0, emptyMarginTop, 0, 0)
        }

        if(emptyTextMarginTop != null){
            tvEmpty?.setMargins(0, emptyTextMarginTop, 0, 0)
        }

        // Height is reset to match the parent on every call, and only then replaced by an explicit
        // height further down.
        llEmptyView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        llEmptyView?.setOnClickListener{//点击无效，避免点击到底部

        }

        // Example: gravity Gravity.BOTTOM with gravityType null sets a 200pt top margin on the
        // icon and ignores the gravity; with gravityType 1 the margin becomes 0 and the layout
        // gets the gravity.
        if(emptyGravity != null ){
            if(emptyGravityType != 1){
                ivEmpty?.setMargins(0, AutoSizeUtils.pt2px(context,200f), 0, 0)
            }else{
                ivEmpty?.setMargins(0, 0, 0, 0)
                llEmptyView?.gravity = emptyGravity as Int
            }

        }

        if(emptyIcon != null){
            ivEmpty?.setImageResource(emptyIcon)
        }

        if(emptyWidth != null){
            llEmptyView?.layoutParams?.width = emptyWidth!!
        }

        if(emptyHeight != null){
            llEmptyView?.layoutParams?.height = emptyHeight!!
        }

    }

    /**
     * This is also kept as the fallback listener that setEmpty attaches when no custom one is
     * passed; calling this replaces any custom listener already on the button.
     */
    fun setOnRetryClickListener(mOnRetryClickListener: View.OnClickListener?) {
        this.mOnRetryClickListener = mOnRetryClickListener
        emptyRetryView!!.setOnClickListener(mOnRetryClickListener)
    }


    /**
     * 显示空布局, 对不同状态显示不同的icon和文案
     */
    fun showEmptyView() {

        // Image size is applied only here, not in setEmpty; when both values are null the icon
        // keeps its previous size, including the 197 by 145 pt set by showNetworkErrorView.
        if(emptyImgWidth != null){
            ivEmpty?.layoutParams?.width = emptyImgWidth!!
        }

        if(emptyImgHeight != null){
            ivEmpty?.layoutParams?.height = emptyImgHeight!!
        }

        // Falls back to the default text and icon. A spannable from setEmpty takes precedence,
        // and the retry button is shown only when setEmpty enabled it.
        tvEmpty!!.text = this.emptyTextSpannable ?: this.emptyText ?: context.getString(R.string.list_common_empty)
        ivEmpty!!.setImageResource(this.emptyIcon ?: R.drawable.ic_empty_search_result)
        emptyRetryView!!.visibility = if (isEnableEmptyRetry) View.VISIBLE else View.GONE
        visible()
    }

    /**
     * 网络不可用
     */
    fun showNetworkErrorView() {

        // Text, icon, size and retry visibility are forced regardless of setEmpty, and the retry
        // button is shown even if setEmpty disabled it.
        ivEmpty?.layoutParams?.width = AutoSizeUtils.pt2px(context,197f)
        ivEmpty?.layoutParams?.height = AutoSizeUtils.pt2px(context,145f)

        tvEmpty!!.text = context.getString(R.string.network_fail)
        ivEmpty!!.setImageResource(R.drawable.ic_error_network)
        emptyRetryView!!.visible()
        visible()
    }

    /**
     * 隐藏空白提示视图
     */
    fun showContentView() {
        gone()
    }

}
