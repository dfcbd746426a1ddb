/*
 * A custom title bar view that inflates a shared layout holding a back icon, a title, a right-hand
 * icon slot, a right-hand text button and a divider line. Construction paints the bar white and
 * hides the icon slot, the text button and the line, so callers opt in through the setters. Style
 * helpers swap icon images and title color. setMoreText hides the icon slot, while setMoreIcon
 * shows it without hiding the text button. Clicks use the login-gated setOnClickIfLogin only when
 * an Activity is passed and the flag is true.
 */
package com.dratetia.mall.widget.common

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import me.jessyan.autosize.utils.AutoSizeUtils

class TitleBar : FrameLayout {

    /**
     * Each view is looked up on first use, which comes after the constructor has inflated
     * widget_title into this frame.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val ivBack by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val llContainer by lazy { findViewById<View>(R.id.llContainer) }
    private val llMore by lazy { findViewById<View>(R.id.ll_more) }
    private val ivMore by lazy { findViewById<ImageView>(R.id.iv_more) }
    private val tvMore by lazy { findViewById<ShapeTextView>(R.id.tv_more) }
    private val viewLine by lazy { findViewById<View>(R.id.title_view_line) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * The other two constructors delegate here. Inflating with attachToRoot true adds the layout
     * as this FrameLayout's child.
     */
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_title, this, true)
        // The listener reads backCallback at tap time, so a later setBackClick takes effect. While
        // it is null, a tap does nothing.
        ivBack.setOnClickListener {
            backCallback?.invoke()
        }

        setBackgroundColor(resources.getColor(R.color.white))

        llMore.gone()
        tvMore.gone()
        viewLine.gone()


    }

    /**
     * color is a color resource id, not a color value. The inner container and this frame are
     * painted together because the constructor set the frame to white.
     */
    fun setBgColor(color: Int) {
        llContainer.setBackgroundColor(resources.getColor(color))
        setBackgroundColor(resources.getColor(color))
    }

    /**
     * Turns the text button into a filled rounded button. The defaults are a color_333333 fill and
     * the app_ok label, with a 62 by 27 pt size and a 7 pt radius converted through pt2px. A null
     * onSubmit leaves any earlier click listener in place.
     */
    fun setMoreButton(text: String? = null, @ColorRes bgColor: Int? = null, onSubmit: (() -> Unit)? = null) {
        tvMore.visible()
        tvMore.setTextColor(resources.getColor(R.color.white))
        if (bgColor == null) {
            tvMore.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
        } else {
            tvMore.shapeDrawableBuilder.setSolidColor(resources.getColor(bgColor))
        }
        tvMore.layoutParams.height = AutoSizeUtils.pt2px(context, 27F)
        tvMore.layoutParams.width = AutoSizeUtils.pt2px(context, 62F)
        tvMore.gravity = Gravity.CENTER
        tvMore.shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(context, 7F).toFloat())
        tvMore.text = text ?: context.getString(R.string.app_ok)
        if (onSubmit != null) {
            tvMore.setOnClickListener {
                onSubmit()
            }
        }
        // Builds the background from the fill and radius set above, so it has to come after them.
        tvMore.shapeDrawableBuilder.intoBackground()
    }

    /**
     * 设置右侧图标
     */
    fun setMoreIcon(
        @DrawableRes icon: Int? = null,
        width: Int? = null,
        height: Int? = null,
        activity: Activity? = null,
        isLoginCheck: Boolean? = false,
        callback: (() -> Unit)? = null
    ) {
        llMore.visible()
        if (icon != null) {
            ivMore.setImageResource(icon)
        }

        if (width != null) {
            ivMore.layoutParams.width = width
        }
        if (height != null) {
            ivMore.layoutParams.height = height
        }
        // Both conditions are needed. For example, isLoginCheck true with a null activity falls
        // back to the plain listener.
        if (activity != null && isLoginCheck == true) {
            llMore.setOnClickIfLogin(activity) {
                callback?.invoke()
            }
        } else {
            llMore.setOnClickListener {
                callback?.invoke()
            }
        }
    }

    /**
     * Shows the slot and may swap its image, but leaves its click listener and size untouched.
     */
    fun setMoreIconOnly(@DrawableRes icon: Int? = null) {
        llMore.visible()
        if (icon != null) {
            ivMore.setImageResource(icon)
        }
    }

    /**
     * 右侧首页按钮: the merchant-home icon in the more slot, running onHome on tap.
     */
    fun setHomeClick(onHome: () -> Unit) = setMoreIcon(R.drawable.ic_mc_home, callback = onHome)

    /**
     * Empty text keeps the current label. Bold is only ever applied here, never cleared. textColor
     * is a color resource id.
     */
    fun setMoreText(text: String, activity: Activity? = null, isLoginCheck: Boolean? = false, textColor: Int? = null, isBold: Boolean? = null, callback: (() -> Unit)? = null) {
        llMore.gone()
        tvMore.visible()

        if (!TextUtils.isEmpty(text)) {
            tvMore.text = text
        }
        if (isBold == true) {
            tvMore.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        if (textColor != null) {
            tvMore.setTextColor(context.resources.getColor(textColor))

        }

        if (activity != null && isLoginCheck == true) {
            tvMore.setOnClickIfLogin(activity) {
                callback?.invoke()
            }
        } else {
            tvMore.setOnClickListener {
                callback?.invoke()
            }
        }
    }


    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * A given icon is set after the share icon, so it wins. Neither call makes the icon slot
     * visible.
     */
    fun styleBlack(enableShare: Boolean? = false, @DrawableRes icon: Int? = null) {
        ivBack.setImageResource(R.drawable.ic_common_black_back)
        tvTitle.setTextColor(resources.getColor(R.color.color_333333))
        if (enableShare == true) {
            ivMore.setImageResource(R.drawable.ic_goods_share)
        }
        if (icon != null) {
            ivMore.setImageResource(icon)
        }
    }

    /**
     * Same shape as setMoreButton plus a 13 pt text size applied in pixels. It does not change the
     * text, the visibility or the click handler.
     */
    fun styleSubmitMore() {
        tvMore.setTextColor(resources.getColor(R.color.white))
        tvMore.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
        tvMore.layoutParams.height = AutoSizeUtils.pt2px(context, 27F)
        tvMore.layoutParams.width = AutoSizeUtils.pt2px(context, 62F)
        tvMore.gravity = Gravity.CENTER
        tvMore.shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(context, 7F).toFloat())
        tvMore.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AutoSizeUtils.pt2px(context, 13F).toFloat()
        )
        tvMore.shapeDrawableBuilder.intoBackground()
    }

    fun styleWhite(enableShare: Boolean? = false, @DrawableRes icon: Int? = null) {
        ivBack.setImageResource(R.drawable.ic_back_wihte)
        tvTitle.setTextColor(resources.getColor(R.color.white))
        if (enableShare == true) {
            ivMore.setImageResource(R.drawable.ic_ranking_share)
        }
        if (icon != null) {
            ivMore.setImageResource(icon)
        }
    }

    /**
     * Clears both the container and frame backgrounds, undoing the constructor's white.
     */
    fun transparentBg() {
        llContainer.setBackgroundColor(resources.getColor(R.color.color_transparent))
        setBackgroundColor(resources.getColor(R.color.color_transparent))
    }

    private var backCallback: (() -> Unit)? = null

    /**
     * Calling with no argument sets the callback back to null, which turns the back tap into a
     * no-op.
     */
    fun setBackClick(backCallback: (() -> Unit)? = null) {
        this.backCallback = backCallback

    }

    fun backStyleBlack() {
        ivBack.setImageResource(R.drawable.ic_common_black_back)
    }

    fun backStyleWhite() {
        ivBack.setImageResource(R.drawable.ic_back_wihte)
    }

    fun disableMore() {
        llMore.gone()
    }

    /**
     * Returns the same view instance as the moreView property.
     */
    fun getMoreView(): ShapeTextView = tvMore

    /** getMoreView() as the property most screens read. */
    val moreView: ShapeTextView @JvmName("moreViewValue") get() = tvMore

    fun getTitleView(): TextView = tvTitle

    /**
     * JvmName keeps this property's getter from clashing with getTitleView on the JVM. moreView
     * uses the same approach.
     */
    val titleView: TextView @JvmName("titleViewValue") get() = tvTitle

    fun hideLine() {
        viewLine.gone()

    }

    fun setTitleLeft() {
        // Left-aligns the title while keeping it vertically centered.
        tvTitle.gravity = Gravity.CENTER or Gravity.LEFT
    }

    fun showLine() {
        viewLine.visible()
    }

}
