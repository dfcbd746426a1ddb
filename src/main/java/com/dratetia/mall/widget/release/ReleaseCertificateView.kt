/*
 * Renders a release certificate card from a ReleaseAssistedBean. Every constructor chains to the
 * three-argument one. That constructor inflates the layout, applies the shared typeface to the
 * title, name and sex views, and hides the sign image. The views are looked up lazily, so they
 * resolve only after that inflation. setData then fills the texts, and any field whose bean value
 * is missing keeps whatever it last showed.
 */
package com.dratetia.mall.widget.release

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class ReleaseCertificateView : FrameLayout {
    constructor(context: Context) : this(context, null)

    private val tvCertificateTitle: TextView by lazy {
        findViewById(R.id.tv_certificate_title)
    }

    private val tvCertificateTitleEn: TextView by lazy {
        findViewById(R.id.tv_certificate_title_en)
    }

    private val tvName: TextView by lazy {
        findViewById(R.id.tv_name)
    }

    private val tvSex: TextView by lazy {
        findViewById(R.id.tv_sex)
    }

    private val tvCount: TextView by lazy {
        findViewById(R.id.tv_count)
    }

    private val tvContent: TextView by lazy {
        findViewById(R.id.tv_content)
    }

    private val tvDate: TextView by lazy {
        findViewById(R.id.tv_date)
    }

    private val ivSign: ImageView by lazy {
        findViewById(R.id.iv_sign)
    }

    private val tvNumber: TextView by lazy {
        findViewById(R.id.tv_number)
    }

    private val typeface: Typeface by lazy {
        typefaceAlimamaShuHeiTi(context)
    }

    /**
     * When sign is null or empty, the name shows "XXX" and sex keeps the generic label, while the
     * date, number and sign image are left untouched. Otherwise these are filled from the bean.
     */
    fun setData(bean: ReleaseAssistedBean?) {
        var sex = context.getString(R.string.release_certificate_sex)
        val userName: String = if (TextUtils.isEmpty(bean?.sign)) {
            "XXX"
        } else {
            // Only sex codes 1 and 0 pick a gendered label; any other value keeps the generic one.
            if (bean?.sex == 1) {
                sex = context.getString(R.string.release_certificate_man)
            }

            if (bean?.sex == 0) {
                sex = context.getString(R.string.release_certificate_woman)
            }

            val date = if (bean?.collectionTime == null) {
                ""
            } else {
                // Reformats the stored timestamp pattern to a date-only pattern with slashes; a
                // null result becomes empty, which leaves tvDate unchanged.
                timeFormat(bean.collectionTime!!, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd") ?: ""
            }

            if (date.isNotEmpty()) {
                tvDate.text = date
            }

            // The sign image is shown only when a certificate number exists, and only then is
            // tvNumber filled.
            if (bean?.certNo.isNullOrEmpty()) {
                ivSign.invisible()
            } else {
                tvNumber.text = context.getString(R.string.release_certificate_no, bean?.certNo)
                ivSign.visible()
            }
            bean?.sign ?: ""
        }
        val projectName = bean?.projectName
        val count = bean?.achievedCount

        tvName.text = userName
        tvSex.text = sex
        if (count != null) {
            tvCount.text =
                context.getString(R.string.release_certificate_fish_count, count.toString().removeTrailingZeros())
        }

        if (projectName != null) {
            val con1 = context.getString(R.string.release_certificate_con_1)
            val quotedProjectName = "“$projectName”"
            val con2 = context.getString(R.string.release_certificate_con_2)
            val con = StringBuffer().append(con1).append(quotedProjectName).append(con2).toString()
            // Colors only the quoted project name. For a con1 of length 5 and a quoted name of 3
            // characters, characters 5 to 8 get mainColor, with the quotes included.
            tvContent.text = getSpannableStringBuilder(context, con, con1.length, con1.length + quotedProjectName.length,
                color = R.color.mainColor)
        }

    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        // Inflation must come first, because the lazy views below call findViewById, which finds
        // nothing before the layout is attached.
        LayoutInflater.from(context).inflate(R.layout.widget_release_certificate, this, true)
        tvCertificateTitle.typeface = typeface
        tvCertificateTitleEn.typeface = typeface
        tvName.typeface = typeface
        tvSex.typeface = typeface
        ivSign.invisible()
    }
}
