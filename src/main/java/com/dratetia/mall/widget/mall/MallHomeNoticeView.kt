/*
 * Home-page notice strip that scrolls a list of strings in a marquee under a title drawn in a
 * custom typeface. Tapping the content area or any scrolling item opens the same notice screen.
 */
package com.dratetia.mall.widget.mall

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.ui.mall.MallNoticeActivity
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.sunfusheng.marqueeview.MarqueeView

//首页通知区域
class MallHomeNoticeView @JvmOverloads constructor(
    context: Context, attr: AttributeSet ? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val marqueeView by lazy { findViewById<MarqueeView<String>>(R.id.marqueeView) }
    private val tvNoticeTitle by lazy { findViewById<TextView>(R.id.tv_notice_title) }
    /**
     * The typeface is loaded on first access, which happens when init applies it to the title.
     */
    private val typeface: Typeface by lazy { typefaceAlimamaShuHeiTi(context) }
    private val rlContent by lazy { findViewById<View>(R.id.rl_notice_content) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_mall_home_notice, this, true)
        tvNoticeTitle.typeface = typeface
        // Opens the notice screen whether or not setData has been called.
        rlContent.setOnClickListener { context.goto(MallNoticeActivity::class.java)}
    }

    fun setData(list: List<String>){
        //设置滚动的值
        marqueeView.startWithList(list)
        // The position and view are ignored, so every item leads to the same screen.
        marqueeView.setOnItemClickListener { position, textView ->
            context.goto(MallNoticeActivity::class.java)
        }
    }

}
