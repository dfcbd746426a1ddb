/*
 * Text display helpers: two functions style spans over a string, one masks a string down to its
 * first and last characters, and one formats a price to two decimals. Both span builders return
 * null for null content and apply only the styles whose arguments are non-null (bold only when
 * true). The first finds runs of digits and dots itself, and the second styles a range the caller
 * gives. Colors are resource ids resolved through the Context.
 */
package com.dratetia.mall.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

fun getSpannableStringBuilder(
    context: Context, 
    content: String? = null, 
    size: Int? = null, 
    color: Int? = null,
    bold: Boolean? = null, 
    relativeSizeSpan: Float? = null
): SpannableStringBuilder? {
    return content?.let {
        // 按非数字部分切分，给其中的数字部分设置样式
        val numbers = Pattern.compile("[^0-9.]+").split(it)
        val builder = SpannableStringBuilder(it)
        // searchFrom moves past each styled run, so a repeated run is matched at its next
        // occurrence: in "1 of 1" the second "1" is found at index 5, not at 0 again.
        var searchFrom = 0
        // The split keeps a leading empty piece when content starts with a non-number ("Pay 12.5
        // now" gives "", "12.5"), so empty pieces are skipped; a lone "." also counts as a run and
        // gets styled.
        numbers.forEach { number ->
            if (!number.isNullOrEmpty()) {
                val indexFlag = it.indexOf(number, searchFrom)
                searchFrom = indexFlag + number.length
                if (size != null) {
                    //设置字体大小
                    builder.setSpan(AbsoluteSizeSpan(size), indexFlag, indexFlag + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (color != null) {
                    //设置字体颜色
                    builder.setSpan(ForegroundColorSpan(context.resources.getColor(color)), indexFlag, indexFlag + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (relativeSizeSpan != null) {
                    //设置字体大小
                    builder.setSpan(RelativeSizeSpan(relativeSizeSpan), indexFlag, indexFlag + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (bold == true) {
                    //设置粗体
                    builder.setSpan(StyleSpan(Typeface.BOLD), indexFlag, indexFlag + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        builder
    }
}

/**
 * Styles the fixed range from start up to, but not including, end; both must lie within content,
 * or setSpan throws.
 */
fun getSpannableStringBuilder(
    context: Context,
    content:String? = null,
    start: Int,
    end: Int,
    size: Int? = null,
    color: Int? = null,
    bold: Boolean? = null, relativeSizeSpan: Float? = null
): SpannableString? {
    return content?.let {
        val builder = SpannableString(it)
        if (size != null) {
            //设置字体大小
            builder.setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (color != null) {
            //设置字体颜色
            builder.setSpan(ForegroundColorSpan(context.resources.getColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (relativeSizeSpan != null) {
            //设置字体大小
            builder.setSpan(RelativeSizeSpan(relativeSizeSpan), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (bold == true) {
            //设置粗体
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder
    }
}

/**
 * "abcd" gives "a*d" and a one-character "a" gives "a*", because the last character is taken only
 * when the length is over 1; null or empty text gives just the symbol, and singleLeft keeps only
 * the first character.
 */
fun getTextSymbol(text: String?, singleLeft: Boolean? = null, symbol: String? = null): String {
    val finalText = text ?: ""
    val left = if (!TextUtils.isEmpty(finalText) && finalText.isNotEmpty() && finalText.length > (0)) {
        finalText.substring(0, 1)
    } else ""

    // 只显示第一个字符
    if (singleLeft == true) {
        return "$left${symbol ?: "*"}"
    }

    val right = if (!TextUtils.isEmpty(finalText) && finalText.isNotEmpty() && finalText.length > 1) {
        finalText.substring((finalText.length - 1), finalText.length)
    } else ""

    return "$left${symbol ?: "*"}$right"
}

fun toDisplayPrice(price: Double?, dw: String? = null, removeTrailing: Boolean? = true, showSymbol: Boolean = false): String {
    // Null, zero and negative prices all show dw, or "--" when dw is null.
    if (price == null || price <= 0.0) return dw ?: "--"

    // Rounds to two places with half-even rounding, so 3.14159 becomes "3.14"; by default the
    // result also passes through removeTrailingZeros before the optional "¥" prefix is added.
    val df: NumberFormat = DecimalFormat("0.00")
    return (if (showSymbol) "¥" else "") + if (removeTrailing == true) {
        df.format(price).removeTrailingZeros()
    } else {
        df.format(price)
    }
}
