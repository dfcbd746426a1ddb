/*
 * A set of top-level Android helpers: input checks that show a toast and return a sentinel, number
 * formatting (Chinese numerals, thousands separators, "w" abbreviations, trimmed decimals,
 * prices), URL prefixing, window, view and keyboard helpers, badge counters and font loading. The
 * functions share no mutable state; the only module-level data are two read-only lookup arrays
 * used by Int.convert. On bad input, several helpers show a toast and then return 0.0 or null
 * instead of throwing, so callers must check that value.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.config.ServerConfig
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.setSize
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.widget.go.SuperSwipeLayout
import com.zhpan.bannerview.indicator.DrawableIndicator
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import log.Logger

/**
 * 检查文本框数值
 */
fun checkNumNull(context: Context, text: String? = null, alert: String): Double {
    // 是否符合规范
    if (text.isNullOrEmpty() || TextUtils.isEmpty(text) || text == ".") {
        // A null, empty or lone "." text is rejected before parsing, and the caller gets 0.0 as
        // the rejection marker after the toast.
        context.toastShort(alert)
        return 0.0
    }
    // 判断金额是否大于0
    val num: Double = text.toDouble()
    // Zero and negative values are rejected the same way, so "0" and "-3" both show the toast and
    // return 0.0, just like empty input.
    if (num <= 0) {
        context.toastShort(alert)
        return 0.0
    }
    return num
}

/**
 * 检查图片上传结果
 * 0 未上传
 * 2 上传失败
 * 其它视为上传成功
 */
fun Context.checkUpload(selectedImageList: List<UploadImageBean>): MutableList<String>? {
    var empty = false // 是否未上传
    var fail = false // 是否上传失败
    val uploadedImages = arrayListOf<String>() // 上传成功的数据
    // Every image is scanned before deciding, so both flags can end up set; a path is collected
    // for each image, "" where none exists, but the list is returned only when no image is pending
    // or failed.
    selectedImageList.forEach {
        if (it.upload == 2) // 上传失败
            fail = true
        if (it.upload == 0) // 未上传
            empty = true
        uploadedImages.add(it.uploadedImagePath ?: "") // 记录上传成功的文件名
    }
    // The combined case is tested first; otherwise the single-flag checks below would catch it and
    // show a narrower message.
    if (empty && fail) {
        this.toastShort(this.getString(R.string.upload_img_in)) // 有图片未上传, 且有图片上传失败
        return null
    }
    if (empty) {
        this.toastShort(this.getString(R.string.upload_img_wait)) // 有图片未上传
        return null
    }
    if (fail) {
        this.toastShort(this.getString(R.string.upload_img_fail)) // 有图片上传失败
        return null
    }
    return uploadedImages
}

// 数字与中文对应的字符串
private val NUMERALS = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九")

// 数字单位的字符串，最大单位为万
private val UNITS = arrayOf("", "十", "百", "千", "万")

// 该扩展函数可为 Int 类型添加此功能
fun Int.convert(): String {
    // Zero maps to the blank first entry of NUMERALS, so 0.convert() returns "". A negative
    // receiver skips the loop and also yields "".
    if (this == 0) {
        return NUMERALS[0]
    }

    // The unit position counts digits from the right, and UNITS has five entries (up to 万), so the
    // receiver is expected to stay below 100000.
    var unitPos = 0
    val curValue = this
    // 存放拼接好的中文数字
    val strIns = StringBuilder()

    var v = curValue
    // Digits are read from the least significant end and each is prepended, so the text grows
    // right to left: 105 gives "五", then "零五", then "一百零五". Every nonzero digit gets its unit, so
    // 10 gives "一十".
    while (v > 0) {
        // 获取个位数值
        val digit = v % 10
        if (digit == 0) { // 取值为 0 时特殊处理，这样可以避免读出多个 '零'，如 '一百零零零'
            //  不允许在前面重复添加多个 '零'，如 '零零一百'
            if (strIns.isNotEmpty() && strIns[0] != '零') {
                strIns.insert(0, '零')
            }
        } else {
            // 将当前位数对应的字符串和单位插入到起始位置，即在字符串最前面插入
            // 将该数值对应的中文数字添加到前面
            strIns.insert(0, UNITS[unitPos])
            strIns.insert(0, NUMERALS[digit])
        }
        unitPos++
        v /= 10 // 向右移一位
    }

    return strIns.toString()
}

/**
 * 千分位格式化，如 1,234
 */
fun Int.decimalNum(): String? {
    // The "#,###" pattern groups by thousands with no fraction, so 1234567 becomes "1,234,567".
    // The symbols come from the default locale, and any formatting failure falls back to plain
    // toString.
    return try {
        val decimalFormat = DecimalFormat().apply {
            applyPattern("#,###")
        }
        decimalFormat.format(this) // 格式化输出的结果: #,###
    } catch (e: Exception) {
        this.toString()
    }
}

/**
 * 获取渠道名称
 */
fun Context.getChannelName(): String {
    var channelName = "official"
    try {
        val applicationInfo = this.packageManager
            .getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
        // Reads the CHANNEL_NAME meta-data entry and uses "official" when the key is absent; only
        // NameNotFoundException is caught here.
        channelName = applicationInfo.metaData.getString("CHANNEL_NAME", "official")
        Logger.info("渠道名称获取成功")
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        Logger.error("渠道名称获取失败${e.message}")
    }
    Logger.info("渠道名称:$channelName")
    return channelName
}

fun getDefaultDrawableIndicator(
    activity: Activity,
    width: Int? = null,
    gap: Int? = null
): DrawableIndicator {
    // A null width or gap falls back to 7dp or 4dp, and the same width value is passed for all
    // four size arguments.
    val defaultWidth = 7.dp2px()
    val defaultGap = 4.dp2px()
    val w = width ?: defaultWidth
    val g = gap ?: defaultGap
    return DrawableIndicator(activity).apply {
        setIndicatorSize(w, w, w, w)
        setIndicatorGap(g)
        // 设置点点的选中和未选中样式
        setIndicatorDrawable(R.drawable.shape_show_indicator_nor, R.drawable.shape_show_indicator_selected)
    }
}

fun getViewWidth(view: View): Int {
    // A measure spec of 0 means UNSPECIFIED mode with size 0, so this asks for the width the view
    // wants even before layout has run.
    view.measure(0, 0)
    return view.measuredWidth
}

/**
 *  隐藏键盘
 */
fun EditText.hideKeyBoard(context: Activity) {
    // The keyboard is hidden through the token of the activity's currently focused view; nothing
    // happens when no view has focus.
    if (context.currentFocus != null) {
        if (context.currentFocus!!.applicationWindowToken != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                context.currentFocus!!.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

/**
 * 补全 H5 页面地址
 */
fun String.http5(): String =
    if (this.isEmpty()) ""
    else if (this.startsWith("https://") || this.startsWith("http://")) this
    else "${ServerConfig.h5BaseUrl}$this"

/**
 * 图片的网络地址
 */
fun String.httpImg(): String =
    if (this.isEmpty()) ""
    else if (this.startsWith("https://") || this.startsWith("http://")) this
    else "https://media.example/$this"


/**
 * 分享地址
 */
fun String.httpShare(): String =
    if (this.isEmpty()) ""
    else if (this.startsWith("https://") || this.startsWith("http://")) this
    else "${ServerConfig.wwwBaseUrl}$this"

/**
 * 开启滑动返回
 */
fun openSlidingExitToWindow(window: Window) {
    // The decor view's first child is taken out, wrapped in a SuperSwipeLayout and reattached
    // inside a full-size vertical LinearLayout, so the content view must already be set when this
    // runs.
    val decorView = window.decorView as ViewGroup
    //先移除decorView里面的布局
    val oldContent = decorView.getChildAt(0)
    // A view can have only one parent, so the old content is detached before it is handed to the
    // new layout.
    decorView.removeView(oldContent)
    //将要显示的布局添加到滑动关闭布局上
    val slideExitViewLayout = SuperSwipeLayout(oldContent, window)
    //创建一个线性布局
    val linearLayout = LinearLayout(oldContent.context)
    linearLayout.setOrientation(LinearLayout.VERTICAL)
    val params = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    //线性布局上加载滑动关闭布局
    linearLayout.addView(slideExitViewLayout, params)
    decorView.addView(linearLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    //开启滑动
    slideExitViewLayout.setSwipe(true)
}

fun removeFromParent(view: View) {
    // Does nothing when the view has no parent; otherwise the parent is cast to ViewGroup.
    if (view.parent!=null) {
        val parent = view.parent as ViewGroup
        parent.removeView(view)
    }
}

/** toDisplayPrice(price, dw, removeTrailing) in the receiver form most callers use. */
fun Double?.toDisplayPrice(dw: String? = null, removeTrailing: Boolean? = true, showSymbol: Boolean = false): String = toDisplayPrice(this, dw, removeTrailing, showSymbol)

/**
 * Both this function and the extension would compile to a static removeTrailingZeros(String), so
 * the JVM name keeps the two signatures apart.
 */
@JvmName("removeTrailingZerosOf")
fun removeTrailingZeros(value: String): String = value.removeTrailingZeros()

fun String.removeTrailingZeros():String {
    return try {
        // The "0.##" pattern keeps at most two decimals and drops trailing zeros: "12.50" becomes
        // "12.5" and "3.00" becomes "3". Text that fails to parse is returned unchanged.
        val decimalFormat = DecimalFormat().apply {
            applyPattern("0.##")
        }
        decimalFormat.format(this.toDouble()) // 格式化输出的结果: 0.##
    } catch (e: Exception) {
        this
    }
}

fun TextView.setMsgCount(count: Int, invisible: Boolean? = null) {
    // Logged-out users never see a count. Passing invisible = true keeps the layout space;
    // otherwise the view is gone. Counts above 99 show "...".
    if (!UserRepository.isLoggedIn()) {
        this.text = ""
        if (invisible == true) {
            this.invisible()
        } else {
            this.gone()
        }
    } else {
        if (count > 0) {
            if (count > 99) {
                this.text = "..."
            } else {
                this.text = count.toString()
            }
            this.visible()
        } else {
            if (invisible == true) {
                this.invisible()
            } else {
                this.gone()
            }
        }
    }
}

/**
 * 当num大于max时显示defaultText
 */
fun setNum(rb: TextView, num: Int?, max: Int? = null, defaultText: String? = null) {
    // The limit defaults to 99 and the overflow text to "99", so a num of 150 with no other
    // arguments shows "99", while 0 or null clears and hides the view.
    if (num != null && num > 0) {
        val msgCount = if (num > (max ?: 99)) defaultText ?: "99"
        else num.toString()
        rb.text = msgCount
        //红点显示
        rb.visible()
    } else {
        rb.text = ""
        //红点不显示
        rb.gone()
    }
}

/**
 * 设置弹窗的位置、大小和输入方式
 */
fun Dialog.setWindow(width: Int? = null, height: Int? = null, gravity: Int? = null, isInput: Boolean = false) {
    // The gravity defaults to bottom; the attributes object is written back so the change takes
    // effect. The size defaults to full width and content height.
    val attributes = this.window?.attributes
    attributes?.gravity = gravity ?: Gravity.BOTTOM
    this.window?.attributes = attributes
    this.window?.setSize(width ?: ViewGroup.LayoutParams.MATCH_PARENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    // 设置editText可以获取焦点
    if (isInput) {
        // Clearing both flags lets an EditText in the dialog take focus and the soft keyboard, and
        // ADJUST_RESIZE shrinks the window so the keyboard does not cover it.
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // 设置键盘弹出方式，弹出键盘后不遮挡弹出布局
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}

/**
 * 延迟出现弹出键盘
 * [delayToShowScreen]为null时不弹出
 */
fun EditText.showKeyboardWithDelayTime(delayToShowScreen: Int? = 10) {
    delayToShowScreen?.let {
        // The work is posted on the main looper so focus and the input method run on the UI
        // thread, after the given delay in ms (default 10). toggleSoftInput flips the keyboard's
        // state rather than forcing it open.
        Handler(this.context.mainLooper).postDelayed({
            this.requestFocus()
            // 调用系统输入法
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }, it.toLong())
    }
}

/**
 * 通过BigDecimal转换为double
 */
fun String.toDoubleBigDecimal(): Double {
    // BigDecimal parses the exact decimal text. Empty text returns 0.0, and non-numeric text
    // throws NumberFormatException.
    if (!TextUtils.isEmpty(this)) {
        val value = BigDecimal(this)
        return value.toDouble()
    }
    return 0.00
}

fun Int.toNum():String {
    // Values from 10000 show tens of thousands with one truncated decimal: 12345 gives "1.2w" and
    // 19999 gives "1.9w", with no rounding.
    return if (this>=10000) "${this/10000}.${this%10000/1000}w"
    else this.toString()
}

/**
 * 居中显示[toastShort]
 */
fun Context.toastShortCenter(content: String) {
    val toast = Toast.makeText(this, content, Toast.LENGTH_LONG)
    // The toast is centred on screen with zero offsets.
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * Each call builds a new Typeface from the asset file; nothing here caches it.
 */
fun typefaceAlimamaFangYuanTiVF(context: Context): Typeface = Typeface.createFromAsset(context.assets, "fonts/AlimamaFangYuanTiVF-Thin.ttf")
fun typefaceAlimamaShuHeiTi(context: Context): Typeface = Typeface.createFromAsset(context.assets, "fonts/AlimamaShuHeiTi-Bold.ttf")

/**
 * A separate JVM name keeps this extension from clashing with the top-level function that takes
 * the same Context parameter.
 */
@JvmName("contextTypefaceAlimamaShuHeiTi")
fun Context.typefaceAlimamaShuHeiTi(): Typeface = typefaceAlimamaShuHeiTi(this)
fun typefaceYouSheBiaoTiHei(context: Context): Typeface = Typeface.createFromAsset(context.assets, "fonts/YouSheBiaoTiHei-2.ttf")

/**
 *  隐藏键盘
 */
fun EditText.hideKeyBoard(context: Context) {
    // Unlike the Activity overload, this uses the receiver's own window token, and !! throws if
    // the service is missing.
    val imm = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Int.divideToFirst():Double {
    // 1999 gives 19.99, held as a floating-point value rather than an exact decimal.
    return this / 100.0
}

/**
 * 根据滚动的高度获取alpha值
 */
fun getAlpha(scrollY:Int, titleHeight:Int):Float {
    // Alpha ramps linearly with scroll: with titleHeight 200, a scrollY of 50 gives 0.25. Values
    // at or below 0 give 0, and values past the height give 1, so a zero height with positive
    // scroll takes the 1f branch.
    return if (scrollY<=0) 0f
    else if (scrollY>titleHeight) 1f
    else scrollY*(1f/titleHeight)
}

/**
 * 经纬度保留6位小数
 */
fun getLocationNum(data: Double?): Double? {
    // The value is rounded to 6 decimals, so 120.1234567 becomes 120.123457; null stays null.
    // The point is a full stop whatever the phone's language, as toDouble reads it.
    val decimalFormat = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US))
    return data?.let { decimalFormat.format(it).toDouble() }
}
