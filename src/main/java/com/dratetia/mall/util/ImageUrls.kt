/*
 * Turns loosely formatted image fields into a clean URL list and shows them as a row of rounded
 * square thumbnails. expandImageUrls accepts JSON arrays, comma-joined strings or single URLs.
 * bindPostImages runs it, passes each result through httpImg, and builds one view for each URL
 * that remains.
 */
package com.dratetia.mall.util

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONArray
import org.json.JSONObject

fun expandImageUrls(raw: List<String>?): List<String> {
    val out = mutableListOf<String>()
    raw.orEmpty().forEach { item ->
        val text = item.trim()
        when {
            text.isEmpty() -> Unit
            // A JSON array goes whole to parseImageJson, and malformed JSON adds nothing.
            text.startsWith("[") -> out.addAll(parseImageJson(text))
            // Commas only split text that looks like a path or URL: "/a.jpg,/b.jpg" gives two
            // entries, while "a,b" stays one.
            text.contains(",") && (text.contains("http", true) || text.contains("/")) ->
                out.addAll(text.split(",").map { it.trim() }.filter { it.isNotEmpty() })
            else -> out.add(text)
        }
    }
    // Duplicates across all entries are dropped, keeping the order in which each first appeared.
    return out.distinct()
}

private fun parseImageJson(text: String): List<String> {
    return try {
        val array = JSONArray(text)
        buildList {
            for (index in 0 until array.length()) {
                when (val value = array.opt(index)) {
                    is String -> if (value.isNotBlank()) add(value.trim())
                    is JSONObject -> listOf("url", "img", "imgUrl", "pic", "mediaPath")
                        .asSequence()
                        .map { value.optString(it) }
                        .firstOrNull { it.isNotBlank() }
                        ?.let { add(it.trim()) }
                }
            }
        }
    } catch (_: Exception) {
        emptyList()
    }
}

fun LinearLayout.bindPostImages(urls: List<String>, sizePt: Float = 96f) {
    // The layout is cleared first so that rebinding replaces the previous thumbnails instead of
    // adding to them.
    removeAllViews()
    val images = expandImageUrls(urls)
        .map { it.httpImg() }
        .filter { it.isNotBlank() }
    if (images.isEmpty()) return

    val size = AutoSizeUtils.pt2px(context, sizePt)
    val spacing = AutoSizeUtils.pt2px(context, 6f)
    val radius = AutoSizeUtils.pt2px(context, 6f).toFloat()
    images.forEachIndexed { index, imageUrl ->
        val image = RoundedImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                if (index > 0) marginStart = spacing
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            cornerRadius = radius
            setBackgroundColor(Color.parseColor("#F4F5F7"))
            Glide.with(this).load(imageUrl).error(R.drawable.ic_img_default_icon).into(this)
            setOnClickListener {
                // Each thumbnail opens the preview at its own position within the full list.
                BigImagePreviewActivity.start(context, index, images.toTypedArray(), null, true)
            }
        }
        addView(image)
    }
}
