/*
 * Page helpers of the "Mp" screens that use the shared activity_mp_shell layout: the title bar, a
 * tab row and a chip row, and a body that is rebuilt from plain cards, notes and sections. Each
 * helper is written as an extension of the screen and, where screens call it so, also with the
 * screen as first argument.
 */
package com.dratetia.mall.ui.mine

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.util.expandImageUrls
import com.dratetia.mall.util.httpImg
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The alias lets every helper below apply to any BaseActivity bound to ActivityMpShellBinding.
 */
typealias MpShell = BaseActivity<ActivityMpShellBinding>

/**
 * All sizes here are given in pt and converted to pixels for the current screen.
 */
private fun MpShell.px(pt: Float) = AutoSizeUtils.pt2px(this, pt)

/**
 * Color.parseColor throws for a string it cannot parse, so color must be a valid hex color.
 */
private fun MpShell.tv(value: CharSequence?, sizePt: Float = 14f, color: String = "#333333"): TextView =
    TextView(this).apply {
        text = value
        setTextColor(Color.parseColor(color))
        textSize = sizePt
    }

/**
 * The views are added in order without layout params, so each takes the row's default wrap_content
 * size.
 */
private fun MpShell.row(vararg views: View): LinearLayout = LinearLayout(this).apply {
    orientation = LinearLayout.HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    views.forEach { addView(it) }
}

private fun MpShell.column(): LinearLayout = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(px(12f), px(10f), px(12f), px(10f))
}

/**
 * The image is a 64 pt square, cropped to fill. The raw field is first reduced to its first
 * picture by coverOf, and the default icon is shown when loading fails.
 */
private fun MpShell.image(url: String?): ImageView = ImageView(this).apply {
    layoutParams = LinearLayout.LayoutParams(px(64f), px(64f))
    scaleType = ImageView.ScaleType.CENTER_CROP
    Glide.with(this).load(coverOf(url).httpImg()).error(R.drawable.ic_img_default_icon).into(this)
}

/**
 * llBody is set to vertical on every call. All the add helpers append to it, in the order they are
 * called.
 */
private fun MpShell.page() = mViewBinding.llBody.apply { orientation = LinearLayout.VERTICAL }

fun MpShell.bindTitle(title: String) {
    mViewBinding.titleBar.tvTitle.text = title
    mViewBinding.titleBar.ivBack.setOnClickListener { finish() }
}

@JvmName("bindTitleOf")
fun bindTitle(activity: MpShell, title: String) = activity.bindTitle(title)

/** Adds a text button at the end of the title bar. */
fun MpShell.setMore(text: String, onClick: () -> Unit) {
    val more = tv(text).apply { setOnClickListener { onClick() } }
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    params.addRule(RelativeLayout.ALIGN_PARENT_END)
    params.addRule(RelativeLayout.CENTER_VERTICAL)
    // Each call adds another view, so calling it twice puts two buttons in the title bar.
    mViewBinding.titleBar.llContainer.addView(more, params)
}

@JvmName("setMoreOf")
fun setMore(activity: MpShell, text: String, onClick: () -> Unit) = activity.setMore(text, onClick)

fun MpShell.clearBody() = page().removeAllViews()

@JvmName("clearBodyOf")
fun clearBody(activity: MpShell) = activity.clearBody()

/** Replaces the body with one centred message. */
fun MpShell.showEmpty(text: String) {
    // Clearing first removes everything the body showed before.
    clearBody()
    addNote(text)
}

@JvmName("showEmptyOf")
fun showEmpty(activity: MpShell, text: String) = activity.showEmpty(text)

/** Replaces the body with a message, a hint and, when given, an action button. */
fun MpShell.showEmptyAction(title: String, desc: String, action: String?, onAction: (() -> Unit)?) {
    // showEmpty clears the body first. The action is added only when both its label and its
    // callback are given.
    showEmpty(title)
    addNote(desc)
    if (action != null && onAction != null) {
        page().addView(tv(action, 15f, "#1677FF").apply {
            gravity = Gravity.CENTER
            setOnClickListener { onAction() }
        })
    }
}

fun MpShell.addNote(text: String) {
    page().addView(tv(text, 13f, "#999999").apply {
        gravity = Gravity.CENTER
        setPadding(0, px(24f), 0, px(24f))
    })
}

@JvmName("addNoteOf")
fun addNote(activity: MpShell, text: String) = activity.addNote(text)

fun MpShell.addSection(title: String) {
    page().addView(tv(title, 16f).apply { setPadding(px(12f), px(16f), px(12f), px(6f)) })
}

/**
 * A title above smaller grey body text, padded like the other cards.
 */
fun MpShell.addPlain(title: String, body: String) {
    page().addView(column().apply {
        addView(tv(title, 14f))
        addView(tv(body, 12f, "#666666"))
    })
}

/** A large figure with its label and a note under it. */
fun MpShell.addHero(label: String, value: String, note: String) {
    page().addView(column().apply {
        addView(tv(label, 13f, "#666666"))
        addView(tv(value, 28f))
        addView(tv(note, 12f, "#999999"))
    })
}

/** One list card; chips are (value, label) pairs shown in one row. */
fun MpShell.addCard(
    title: String,
    subtitle: String = "",
    imageUrl: String? = null,
    meta: String? = null,
    price: String? = null,
    tag: String? = null,
    chips: List<Pair<String, String>>? = null,
    onClick: (() -> Unit)? = null,
) {
    // The optional lines appear only when non-empty, in the order subtitle, meta, price, chips. A
    // chip ("12", "件") shows as "12件  ".
    val info = column().apply {
        addView(tv(title, 15f))
        if (subtitle.isNotEmpty()) addView(tv(subtitle, 12f, "#666666"))
        if (!meta.isNullOrEmpty()) addView(tv(meta, 12f, "#999999"))
        if (!price.isNullOrEmpty()) addView(tv(price, 14f, "#FF4D4F"))
        if (!chips.isNullOrEmpty()) addView(row(*chips.map { (v, l) -> tv("$v$l  ", 12f, "#666666") }.toTypedArray()))
    }
    val card = row()
    if (!imageUrl.isNullOrBlank()) card.addView(image(imageUrl))
    // Width 0 with weight 1 lets the text take the space left over after the image, which keeps
    // the tag at the right end.
    card.addView(info, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    if (!tag.isNullOrEmpty()) card.addView(tv(tag, 14f))
    onClick?.let { click -> card.setOnClickListener { click() } }
    page().addView(card)
}

@JvmName("addCardOf")
fun addCard(
    activity: MpShell,
    title: String,
    subtitle: String = "",
    imageUrl: String? = null,
    meta: String? = null,
    price: String? = null,
    tag: String? = null,
    chips: List<Pair<String, String>>? = null,
    onClick: (() -> Unit)? = null,
) = activity.addCard(title, subtitle, imageUrl, meta, price, tag, chips, onClick)

/**
 * The bar is rebuilt from scratch. An empty list hides it, and an active index outside the list
 * highlights no label. A tap only reports the index; the caller must call again for the highlight
 * to move.
 */
private fun MpShell.bar(container: LinearLayout, labels: List<String>, active: Int, onSelect: (Int) -> Unit) {
    container.removeAllViews()
    container.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
    labels.forEachIndexed { index, label ->
        container.addView(tv(label, 14f, if (index == active) "#1677FF" else "#666666").apply {
            setPadding(px(12f), px(8f), px(12f), px(8f))
            isSelected = index == active
            setOnClickListener { onSelect(index) }
        })
    }
}

fun MpShell.setTabs(labels: List<String>, active: Int, onSelect: (Int) -> Unit) =
    bar(mViewBinding.llTabs, labels, active, onSelect)

fun MpShell.setChips(labels: List<String>, active: Int, onSelect: (Int) -> Unit) {
    bar(mViewBinding.llChips, labels, active, onSelect)
    // The scroll wrapper copies the row's visibility, so an empty chip list hides the wrapper too.
    mViewBinding.chipScroll.visibility = mViewBinding.llChips.visibility
}

/** "2024-05-01 12:30:45" and epoch milliseconds both give "2024-05-01 12:30". */
fun MpShell.clock(time: Any?): String {
    // Null becomes "", and a string is trimmed before use.
    val raw = time?.toString()?.trim().orEmpty()
    // A Number, or a string that parses as a Long, is treated as epoch milliseconds. Any other
    // text falls through to the cut below.
    val millis = (time as? Number)?.toLong() ?: raw.toLongOrNull()
    if (millis != null) {
        // Formatting uses the device's default locale and time zone.
        return java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(millis))
    }
    // Other text is cut to its first 16 characters; shorter text is returned whole.
    return raw.take(16)
}

@JvmName("clockOf")
fun clock(activity: MpShell, time: Any?) = activity.clock(time)

/** The first picture of an image field that may hold a JSON array or a comma-joined list. */
fun coverOf(raw: String?): String = expandImageUrls(listOfNotNull(raw)).firstOrNull().orEmpty()

@JvmName("coverOfOf")
fun coverOf(activity: MpShell, raw: String?) = coverOf(raw)

fun MpShell.addSpotCard(
    title: String,
    cover: String?,
    kind: String,
    kindText: String,
    price: String,
    meta: String,
    status: String,
    badge: String,
    canReedit: Boolean,
    writing: String?,
    canDelete: Boolean,
    onOpen: () -> Unit,
    onEdit: (() -> Unit)?,
    onWriting: (() -> Unit)?,
    onDelete: (() -> Unit)?,
) {
    // The kind text becomes a bracketed prefix of the title. meta is used as the subtitle, status
    // as the meta line and badge as the tag.
    addCard("[$kindText] $title", meta, cover, status, price, badge, onClick = onOpen)
    val actions = row()
    // Each action appears only when its flag or text allows it and a callback is given.
    if (canReedit && onEdit != null) actions.addView(tv("编辑  ", 13f, "#1677FF").apply { setOnClickListener { onEdit() } })
    if (!writing.isNullOrBlank() && onWriting != null) actions.addView(tv("原因  ", 13f, "#1677FF").apply { setOnClickListener { onWriting() } })
    if (canDelete && onDelete != null) actions.addView(tv(getString(R.string.app_del), 13f, "#FF4D4F").apply { setOnClickListener { onDelete() } })
    // The action row carries the kind in its tag.
    actions.tag = kind
    // A row with no actions is not added, so no empty line appears under the card.
    if (actions.childCount > 0) page().addView(actions)
}

fun MpShell.addSoldCard(
    title: String,
    cover: String?,
    sub: String,
    statusText: String,
    payAmount: String,
    income: String,
    payTime: String,
    orderNo: String,
    refund: String,
    onOpen: () -> Unit,
    onCopy: (() -> Unit)?,
) {
    // The price is prefixed with the app_money string, and refund is shown as the tag. Income and
    // pay time go in the chip row.
    addCard(
        title, sub, cover, statusText, getString(R.string.app_money) + payAmount, refund,
        listOf(income to "  ", payTime to ""), onOpen
    )
    // The order-number row is always added; the copy link appears only when onCopy is given.
    page().addView(row(tv("$orderNo ", 12f, "#999999")).apply {
        if (onCopy != null) addView(tv(getString(R.string.app_copy), 12f, "#1677FF").apply { setOnClickListener { onCopy() } })
    })
}

@JvmName("addGroupBannerOf")
fun addGroupBanner(activity: MpShell) = activity.addSection("超级拼团")

/**
 * A claimed group shows the saving together with the action text in the meta line. The action text
 * is also shown as the tag.
 */
fun addGroupCard(
    activity: MpShell,
    title: String,
    img: String?,
    groupText: String,
    price: String,
    oldPrice: String,
    save: String,
    action: String,
    claimed: Boolean,
    onClick: () -> Unit,
) = activity.addCard(
    title, groupText, img, if (claimed) "$save $action" else save, price,
    action, listOf(oldPrice to ""), onClick
)
