/*
 * Inflates the release certificate header layout into this FrameLayout on construction; every
 * constructor chains down to the three-argument one, which attaches it.
 */
package com.dratetia.mall.widget.release

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dratetia.mall.R

class ReleaseCertificateTopView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_release_certificate_top_view, this, true)
    }
}
