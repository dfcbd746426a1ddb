/*
 * Overrides the RongCloud kit's conversation portrait loading so that Glide fetches the url,
 * falling back to the default avatar drawable whenever loading fails.
 */
package com.dratetia.mall.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import io.rong.imkit.GlideKitImageEngine
import io.rong.imlib.model.Message

class GlideImageEngine : GlideKitImageEngine() {
    override fun loadConversationPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        message: Message?
    ) {
        Glide.with(context).load(url).error(R.drawable.ic_user_def_avatar).into(imageView)
    }
}
