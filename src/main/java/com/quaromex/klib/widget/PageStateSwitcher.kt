/*
 * A FrameLayout that keeps its layout children as the page content and adds the loading, empty,
 * network-error and error views as extra children, each built lazily on its first show and then
 * kept. It hides the rest: showOnly makes one child visible, while showContentView shows every
 * child that is not a state view. The settings from setEmpty are read only when the built-in empty
 * view is built, so setEmpty rebuilds that view once it exists. A custom empty view, inflated or
 * passed in, replaces the built-in one for good. Retry taps on the message views and the empty
 * view's retry button go to onRetryClickListener, read at click time.
 */
package com.quaromex.klib.widget

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Switches a page between its content (the children given in the layout) and the loading, empty,
 * network-error and error views, which it builds itself when first shown. Only one is visible at a
 * time. A click on a retry view goes to [onRetryClickListener].
 */
class PageStateSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** setEmpty gravityType: the gravity alone places the empty content (no default top margin). */
        const val TYPE_GRAVITY_SYSTEM = 1

        /**
         * Text of the built-in empty view when setEmpty gave neither a text nor a spannable.
         */
        private const val DEFAULT_EMPTY_TEXT = "暂无数据"
        private const val DEFAULT_RETRY_TEXT = "重试"
        /**
         * Texts of the network-error and error views; these views are built once and then reused.
         */
        private const val NETWORK_ERROR_TEXT = "网络异常，点击重试"
        private const val ERROR_TEXT = "加载失败，点击重试"
    }

    /** Called with the clicked view when a retry view is clicked. */
    var onRetryClickListener: ((View) -> Unit)? = null

    /**
     * Null until first shown; once built, each view stays a child of the switcher, hidden while
     * another is shown.
     */
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var networkErrorView: View? = null
    private var errorView: View? = null

    /** The empty view is the built-in one (not set by setEmptyViewLayoutId or showEmptyView(view, …)). */
    private var defaultEmptyView = true
    /**
     * Set only while the built-in empty view is in use, so setEmptyText reaches the screen only in
     * that case.
     */
    private var emptyTextView: TextView? = null

    /**
     * Settings from setEmpty; null means the default chosen in buildEmptyView.
     */
    private var emptyGravity: Int? = null
    private var emptyText: String? = null
    private var emptyMarginTop: Int? = null
    private var emptyIcon: Int? = null
    private var emptyRetryClickListener: OnClickListener? = null
    private var isEnableEmptyRetry = false
    private var emptyTextSpannable: SpannableString? = null
    private var emptyTextColor: Int? = null
    private var emptyWidth: Int? = null
    private var emptyHeight: Int? = null
    private var emptyImgWidth: Int? = null
    private var emptyImgHeight: Int? = null
    private var emptyRetryText: String? = null
    private var emptyGravityType: Int? = null
    private var emptyTextMarginTop: Int? = null

    /**
     * Rebuilt on every read, so it lists the state views that exist now; its null entries match no
     * child.
     */
    private val stateViews: List<View?> get() = listOf(loadingView, emptyView, networkErrorView, errorView)

    fun setOnRetryClickListener(listener: OnClickListener?) {
        // Wraps a Java-style listener in the lambda form; passing null clears the listener.
        onRetryClickListener = listener?.let { { view: View -> it.onClick(view) } }
    }

    /**
     * Settings of the built-in empty view, all sizes in px. Every call replaces all settings,
     * so an omitted one returns to its default; a shown empty view is rebuilt with them.
     */
    fun setEmpty(
        gravity: Int? = null,
        text: String? = null,
        marginTop: Int? = null,
        emptyIcon: Int? = null,
        emptyRetryClickListener: OnClickListener? = null,
        isEnableEmptyRetry: Boolean = false,
        textSpannable: SpannableString? = null,
        textColor: Int? = null,
        width: Int? = null,
        height: Int? = null,
        widthImg: Int? = null,
        heightImg: Int? = null,
        textRefresh: String? = null,
        gravityType: Int? = null,
        emptyTextMarginTop: Int? = null
    ) {
        this.emptyGravity = gravity
        this.emptyText = text
        this.emptyMarginTop = marginTop
        this.emptyIcon = emptyIcon
        this.emptyRetryClickListener = emptyRetryClickListener
        this.isEnableEmptyRetry = isEnableEmptyRetry
        this.emptyTextSpannable = textSpannable
        this.emptyTextColor = textColor
        this.emptyWidth = width
        this.emptyHeight = height
        this.emptyImgWidth = widthImg
        this.emptyImgHeight = heightImg
        this.emptyRetryText = textRefresh
        this.emptyGravityType = gravityType
        this.emptyTextMarginTop = emptyTextMarginTop
        // Only a built-in empty view that already exists is rebuilt. Its visibility is kept: a
        // shown one is built again and shown, while a hidden one waits for the next showEmptyView.
        // With a custom empty view the settings are only stored.
        if (defaultEmptyView && emptyView != null) {
            val shown = emptyView?.visibility == View.VISIBLE
            removeView(emptyView)
            emptyView = null
            if (shown) showEmptyView()
        }
    }

    fun setEmptyText(text: String) {
        emptyText = text
        // With a custom empty view there is no emptyTextView, so only the stored text changes. If
        // a spannable is set, the stored text is still not used by a rebuild.
        emptyTextView?.text = text
    }

    /** Uses [layoutId] as the empty view from now on. */
    fun setEmptyViewLayoutId(@LayoutRes layoutId: Int) {
        // Inflating against this with attachToRoot false gives the view FrameLayout layout params
        // from its XML, and addStateView then keeps those params.
        replaceEmptyView(LayoutInflater.from(context).inflate(layoutId, this, false), null)
    }

    /** The empty view, built if not yet there. */
    fun getEmptyView(): View? = ensureEmptyView()

    fun showContentView() {
        val states = stateViews
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // For example, with two layout children and a built loading view, both children become
            // visible and the loading view becomes gone.
            child.visibility = if (child in states) View.GONE else View.VISIBLE
        }
    }

    fun showLoadingView() {
        // The loading view is built and added on the first call only; later calls reuse it.
        val view = loadingView ?: buildLoadingView().also { loadingView = it; addStateView(it, null) }
        showOnly(view)
    }

    fun showEmptyView() {
        showOnly(ensureEmptyView())
    }

    /** Shows [view], with [params], as the empty view from now on. */
    fun showEmptyView(view: View, params: ViewGroup.LayoutParams?) {
        // Passing the current empty view again only shows it, and params are ignored in that case.
        if (view !== emptyView) replaceEmptyView(view, params)
        showOnly(view)
    }

    fun showNetworkErrorView() {
        val view = networkErrorView ?: buildMessageView(NETWORK_ERROR_TEXT).also { networkErrorView = it; addStateView(it, null) }
        showOnly(view)
    }

    fun showErrorView() {
        val view = errorView ?: buildMessageView(ERROR_TEXT).also { errorView = it; addStateView(it, null) }
        showOnly(view)
    }

    /**
     * Content children are hidden too, so exactly one child is visible afterwards.
     */
    private fun showOnly(view: View) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
    }

    private fun addStateView(view: View, params: ViewGroup.LayoutParams?) {
        view.visibility = View.GONE
        // Layout params are taken in this order: the given ones, then the view's own, then
        // match-parent in both directions.
        addView(view, params ?: view.layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun replaceEmptyView(view: View, params: ViewGroup.LayoutParams?) {
        // The old empty view leaves the switcher, and the new one is detached from any parent,
        // because addView throws when the view already has one.
        emptyView?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        emptyView = view
        // Dropped so that setEmptyText stops writing into the removed built-in text view.
        emptyTextView = null
        defaultEmptyView = false
        addStateView(view, params)
    }

    /**
     * Sizes come from setEmpty width and height in px, each defaulting to match-parent.
     */
    private fun ensureEmptyView(): View =
        emptyView ?: buildEmptyView().also {
            emptyView = it
            defaultEmptyView = true
            addStateView(it, LayoutParams(emptyWidth ?: LayoutParams.MATCH_PARENT, emptyHeight ?: LayoutParams.MATCH_PARENT))
        }

    /**
     * Converts dp to px and truncates. For example, 12 dp at density 2.75 gives 33.0, which
     * becomes 33.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun retry(view: View) {
        // Does nothing when no retry listener is set.
        onRetryClickListener?.invoke(view)
    }

    private fun buildLoadingView(): View = FrameLayout(context).apply {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Clickable so that taps on the loading area stop here and do not travel on to the
        // switcher's parents.
        isClickable = true
    }

    private fun buildMessageView(message: String): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply {
            text = message
            // Uses the empty text color from setEmpty, so that color also applies to these views
            // when they are first built.
            setTextColor(emptyTextColor ?: 0xFF999999.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        })
        // A tap anywhere on the message view counts as a retry.
        setOnClickListener { retry(it) }
    }

    private fun buildEmptyView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Example: no gravity and no gravity type gives center-horizontal gravity with a 100 dp
        // top padding. Gravity CENTER gives padding 0, which leaves the centering to the gravity.
        // An explicit marginTop overrides both cases.
        val placed = emptyGravity != null || emptyGravityType == TYPE_GRAVITY_SYSTEM
        gravity = emptyGravity ?: Gravity.CENTER_HORIZONTAL
        setPadding(0, emptyMarginTop ?: if (placed) 0 else dp(100f), 0, 0)
        isClickable = true

        val image = ImageView(context).apply {
            // setImageResource returns Unit, so the let result is never null, and run only applies
            // when no icon is set.
            emptyIcon?.let { setImageResource(it) } ?: run { visibility = View.GONE }
        }
        addView(image, LinearLayout.LayoutParams(
            emptyImgWidth ?: LayoutParams.WRAP_CONTENT,
            emptyImgHeight ?: LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })

        val textView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(emptyTextColor ?: 0xFF999999.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            if (emptyTextSpannable != null) {
                // LinkMovementMethod lets ClickableSpans in the spannable respond to taps; the
                // spannable takes precedence over emptyText.
                movementMethod = LinkMovementMethod.getInstance()
                text = emptyTextSpannable
            } else {
                text = emptyText ?: DEFAULT_EMPTY_TEXT
            }
        }
        emptyTextView = textView
        addView(textView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // The gap under the icon is 12 dp only when an icon is set, unless emptyTextMarginTop
            // overrides it.
            topMargin = emptyTextMarginTop ?: if (emptyIcon != null) dp(12f) else 0
        })

        if (isEnableEmptyRetry) {
            val retryView = TextView(context).apply {
                text = emptyRetryText ?: DEFAULT_RETRY_TEXT
                gravity = Gravity.CENTER
                setTextColor(0xFF333333.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(dp(20f), dp(8f), dp(20f), dp(8f))
                // Captured when the view is built; a later setEmpty rebuilds the view, so a new
                // listener takes effect then. Without this listener the tap falls back to
                // onRetryClickListener.
                val listener = emptyRetryClickListener
                setOnClickListener { if (listener != null) listener.onClick(it) else retry(it) }
            }
            addView(retryView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dp(16f)
            })
        }
    }
}
