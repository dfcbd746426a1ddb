/*
 * Stacks a content view and lazily built status views (loading, empty, error, no network) inside
 * one RelativeLayout, and shows one state at a time by switching child visibility. On its first
 * call, each status show method takes or inflates a view, configures it from the setEmpty fields
 * and retry listeners, records its id in mOtherIds and adds it at index 0; later calls only switch
 * visibility through showViewById. showContentView does the reverse: it shows every child whose id
 * is not in mOtherIds. Options must be set before a status view's first show, because that is the
 * only time they are applied. Detaching from the window drops the status views, so the next show
 * builds them again.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.quaromex.klib.extension.setMargins
import com.dratetia.mall.R
import me.jessyan.autosize.utils.AutoSizeUtils

class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * A getter, so each use creates a new MATCH_PARENT by MATCH_PARENT params object rather
         * than sharing one instance among several added views.
         */
        private val DEFAULT_LAYOUT_PARAMS
            get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        /*** 居中对齐*/
        const val TYPE_GRAVITY_NORMAL = 0

        /*** 居系统文件底部对齐*/
        const val TYPE_GRAVITY_SYSTEM = 1
        /**
         * Marks that no content layout was given in XML; showContentView then inflates nothing.
         */
        private const val NULL_RESOURCE_ID = -1

        /*** 内容*/
        const val STATUS_CONTENT = 0x00

        /*** 加载*/
        const val STATUS_LOADING = 0x01

        /*** 空*/
        const val STATUS_EMPTY = 0x02

        /*** 错误*/
        const val STATUS_ERROR = 0x03

        /*** 没有网络*/
        const val STATUS_NO_NETWORK = 0x04
    }

    private val mInflater = LayoutInflater.from(context)
    private var mEmptyView: View? = null
    private var mErrorView: View? = null
    private var mLoadingView: View? = null
    private var mNoNetworkView: View? = null
    private var mContentView: View? = null
    /**
     * Each show method sets this. showContent(View, ...) and the status show methods set it only
     * after their null checks pass.
     */
    var viewStatus = STATUS_CONTENT//默认内容布局
        private set
    /**
     * Holds the ids of the status views built so far. Matching is by id only, so in the content
     * state any child whose id equals a recorded id is hidden.
     */
    private val mOtherIds: ArrayList<Int>? = ArrayList()
    /**
     * A var because setEmptyViewLayoutId can change it after construction; the other layout ids
     * are fixed in init.
     */
    private var mEmptyViewResId: Int
    private val mErrorViewResId: Int
    private val mLoadingViewResId: Int
    private val mNoNetworkViewResId: Int
    private val mContentViewResId: Int
    /**
     * The shared retry listener. It is attached to the error and no-network retry views, and to
     * the empty retry view when no empty-specific listener is set.
     */
    private var mOnRetryClickListener: OnClickListener? = null
    /** The empty view that getEmptyView built before the first showEmptyView, which then shows it. */
    private var mPreparedEmptyView: View? = null
    private var mOnEmptyRetryClickListener: OnClickListener? = null
    /**
     * Starts from the XML attribute, but setEmpty overwrites it with a default of false, so
     * calling setEmpty without this argument turns empty retry off.
     */
    private var isEnableEmptyRetry: Boolean = false
    /**
     * The empty* fields stay null until setEmpty runs, and null leaves that property of the
     * inflated layout untouched. Text color, image margin and gravity also style the error and
     * no-network views.
     */
    private var emptyText: String? = null//空界面文字
    private var emptyMarginTop: Int? = null//空界面图片margin
    private var emptyIcon: Int? = null//空界面图片
    private var emptyTextSpannable: SpannableString? = null//空界面文字
    private var emptyTextColor: Int? = null//空界面文字颜色
    private var emptyWidth: Int? = null//空界面宽
    private var emptyHeight: Int? = null//空界面高
    private var emptyImgWidth: Int? = null//空界面图片宽
    private var emptyImgHeight: Int? = null//空界面图片高
    private var emptyTextRefresh: String? = null//空界面按钮文字
    private var emptyGravity: Int? = null //空界面重力中心
    private var emptyGravityType: Int? = null //空界面重力中心的类型如居中对齐/居系统文件底部对齐
    private var emptyTextMarginTop: Int? = null//空界面文字距上为图片的margin
    /**
     * Applied in pixels (COMPLEX_UNIT_PX), not sp.
     */
    private var emptyTextSize: Int? = null
    private var emptyPaddingBottom: Int? = null

    init {
        // Reads the layout ids from XML. Each status layout falls back to a bundled default, while
        // the content layout has none.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.public_MultipleStatusView,
            defStyleAttr,
            0
        )
        // 默认样式, 可以前往源码布局
        mEmptyViewResId = ta.getResourceId(
            R.styleable.public_MultipleStatusView_public_emptyView,
            R.layout.public_view_empty_view
        )
        mErrorViewResId = ta.getResourceId(
            R.styleable.public_MultipleStatusView_public_errorView,
            R.layout.public_view_error_view
        )
        mLoadingViewResId = ta.getResourceId(
            R.styleable.public_MultipleStatusView_public_loadingView,
            R.layout.public_view_loading_view
        )
        mNoNetworkViewResId = ta.getResourceId(
            R.styleable.public_MultipleStatusView_public_noNetworkView,
            R.layout.public_view_no_network_view
        )
        mContentViewResId = ta.getResourceId(
            R.styleable.public_MultipleStatusView_public_contentView,
            NULL_RESOURCE_ID
        )
        isEnableEmptyRetry =
            ta.getBoolean(R.styleable.public_MultipleStatusView_is_enable_empty_retry, false)
        ta.recycle()
    }

    /**
     * Removes each non-null view. An exception ends the loop and is only printed, so the caller
     * carries on with its own cleanup.
     */
    private fun clear(vararg views: View?) {
        try {
            for (view in views) {
                view?.let {
                    removeView(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows only the children whose id equals viewId and hides all others, including the content
     * view and any XML children; a null viewId hides every child. Example: viewId 5 with children
     * ids 5 and 7 leaves 5 VISIBLE and 7 GONE.
     */
    private fun showViewById(viewId: Int?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val id = child.id
            child.visibility = if (viewId != null && (id == viewId)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Removes the status views from this layout and forgets them and their ids, so the next show
     * builds and adds its view again, with the retry listener kept for it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear(mEmptyView, mLoadingView, mErrorView, mNoNetworkView)
        // The ids must go along with the views, or showContentView would keep hiding any child
        // that later reuses one of them.
        mOtherIds?.clear()
        mEmptyView = null
        mLoadingView = null
        mErrorView = null
        mNoNetworkView = null
    }

    /**
     * Runs after the XML children are added, so the first state is content. Every child is visible
     * because mOtherIds is still empty, plus the contentView layout if the attribute set one.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        showContentView()
    }

    /**
     * Only stores options. Every parameter has a default (null, or false for isEnableEmptyRetry),
     * so each call replaces all earlier options, not just the ones passed. The stored values reach
     * a status view only when it is first built.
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
        emptyTextMarginTop: Int? = null,
        textSize: Int? = null,
        emptyPaddingBottom: Int? = null
    ) {
        this.emptyGravity = gravity
        this.emptyText = text
        this.emptyMarginTop = marginTop
        this.emptyIcon = emptyIcon
        this.mOnEmptyRetryClickListener = emptyRetryClickListener
        this.isEnableEmptyRetry = isEnableEmptyRetry
        this.emptyTextSpannable = textSpannable
        this.emptyTextColor = textColor
        this.emptyWidth = width
        this.emptyHeight = height
        this.emptyTextRefresh = textRefresh
        this.emptyImgWidth = widthImg
        this.emptyImgHeight = heightImg
        this.emptyGravityType = gravityType
        this.emptyTextMarginTop = emptyTextMarginTop
        this.emptyTextSize = textSize
        this.emptyPaddingBottom = emptyPaddingBottom
    }

    /**
     * Stores the text for a later build. If the empty view already exists, it also writes the text
     * into its tv_empty at once, the only option that reaches an already built view.
     */
    fun setEmptyText(text: String) {
        this.emptyText = text
        mEmptyView?.let {
            val tv = it.findViewById<TextView>(R.id.tv_empty)
            emptyText?.let {
                tv?.text = it
            }
        }
    }

    /**
     * Inflates layoutId with no parent, then swaps it in as the content view.
     */
    fun showContent(layoutId: Int, params: ViewGroup.LayoutParams?) {
        showContent(inflateView(layoutId), params)
    }

    /**
     * Unlike showContent, this does not match the content id; it shows every child that is not
     * recorded in mOtherIds.
     */
    fun showContentView() {
        viewStatus = STATUS_CONTENT
        // The contentView attribute layout is inflated only while mContentView is still null, and
        // added at index 0 with full-size params.
        if (mContentView == null && mContentViewResId != NULL_RESOURCE_ID) {
            mContentView = mInflater.inflate(mContentViewResId, null)
            addView(mContentView, 0, DEFAULT_LAYOUT_PARAMS)
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // mOtherIds is a val set to a list, so it is never null here; the check and !! only
            // satisfy the nullable type.
            child.visibility = if (mOtherIds != null && (mOtherIds!!.contains(child.id))) View.GONE else View.VISIBLE
        }
    }

    /**
     * Replaces the content: the old content view is removed, and the new one is added at index 0
     * and shown alone. Its id is not added to mOtherIds, so showContentView shows it as well.
     */
    fun showContent(contentView: View?, params: ViewGroup.LayoutParams?) {
        // Both arguments are required. A null throws NullPointerException with this message before
        // any state changes.
        checkNull(contentView, "Content view is null.")
        checkNull(params, "Layout params is null.")

        viewStatus = STATUS_CONTENT
        clear(mContentView)
        mContentView = contentView
        addView(mContentView, 0, params)
        showViewById(mContentView?.id)
    }

    @JvmOverloads
    fun showEmptyView(layoutId: Int = mEmptyViewResId, params: ViewGroup.LayoutParams? = DEFAULT_LAYOUT_PARAMS) {
        // The cached view wins, so the layout id is used only while no empty view is cached.
        showEmptyView(mEmptyView ?: mPreparedEmptyView ?: inflateView(layoutId), params)
    }

    /** Uses [layoutId] for the empty view; it takes effect while the empty view is not built yet. */
    fun setEmptyViewLayoutId(layoutId: Int) {
        mEmptyViewResId = layoutId
    }

    /** The empty view, inflated from its layout if not built yet; showEmptyView shows this same view. */
    fun getEmptyView(): View? =
        mEmptyView ?: mPreparedEmptyView ?: inflateView(mEmptyViewResId).also { mPreparedEmptyView = it }

    /**
     * The cached error view wins, so layoutId and params matter only on the first show. Later
     * calls still require non-null params but do not use them.
     */
    @JvmOverloads
    fun showErrorView(layoutId: Int = mErrorViewResId, params: ViewGroup.LayoutParams? = DEFAULT_LAYOUT_PARAMS) {
        showErrorView(mErrorView ?: inflateView(layoutId), params)
    }

    /**
     * Same caching rule: a layout is inflated only while no loading view is cached.
     */
    @JvmOverloads
    fun showLoadingView(layoutId: Int = mLoadingViewResId, params: ViewGroup.LayoutParams? = DEFAULT_LAYOUT_PARAMS) {
        showLoadingView(mLoadingView ?: inflateView(layoutId), params)
    }

    /**
     * Same caching rule: a layout is inflated only while no no-network view is cached.
     */
    @JvmOverloads
    fun showNetworkErrorView(layoutId: Int = mNoNetworkViewResId, params: ViewGroup.LayoutParams? = DEFAULT_LAYOUT_PARAMS) {
        showNetworkErrorView(mNoNetworkView ?: inflateView(layoutId), params)
    }

    /**
     * The first view passed is cached and configured once (till this layout detaches). Later calls
     * ignore the view argument and only switch visibility, so setEmpty and setOnRetryClickListener
     * must run before the first call to take effect.
     */
    fun showEmptyView(view: View?, params: ViewGroup.LayoutParams?) {
        checkNull(view, "Empty view is null.")
        checkNull(params, "Layout params is null.")

        viewStatus = STATUS_EMPTY
        if (mEmptyView == null) {
            mEmptyView = view
            // The retry button is shown or hidden from isEnableEmptyRetry at build time only, so a
            // later setEmpty cannot change it.
            val emptyRetryView = view?.findViewById<TextView>(R.id.public_empty_retry_view)
            if (isEnableEmptyRetry) {
                emptyRetryView?.visibility = View.VISIBLE
            } else {
                emptyRetryView?.visibility = View.GONE
            }
            emptyTextRefresh?.let {
                emptyRetryView?.text = it
            }
            // The empty-specific listener comes first and the shared retry listener is the
            // fallback. Example: setEmpty with emptyRetryClickListener = A, then
            // setOnRetryClickListener(B), gives the empty button A and the error button B.
            mOnEmptyRetryClickListener?.let { emptyRetryView?.setOnClickListener(it) } ?: mOnRetryClickListener?.let {
                emptyRetryView?.setOnClickListener(
                    it
                )
            }
            val tvEmpty = mEmptyView?.findViewById<TextView>(R.id.tv_empty)
            emptyText?.let {
                tvEmpty?.text = it
            }
            emptyTextColor?.let {
                tvEmpty?.setTextColor(it)
            }
            emptyTextSize?.let {
                tvEmpty?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }
            // A spannable text replaces the emptyText set above. LinkMovementMethod makes its
            // clickable spans respond to taps.
            if (emptyTextSpannable != null) {
                tvEmpty?.movementMethod = LinkMovementMethod.getInstance()
                tvEmpty?.text = emptyTextSpannable
            }
            val emptyImg = mEmptyView?.findViewById<ImageView>(R.id.iv_empty)
            // Order matters here. emptyMarginTop is set first, and the gravity block that follows
            // overrides it. With TYPE_GRAVITY_SYSTEM the image margin is reset to 0 and
            // emptyGravity is applied to empty_view. With any other type the top margin becomes
            // 200 pt converted to pixels, and emptyGravity itself is not applied.
            emptyMarginTop?.let {
                emptyImg?.setMargins(0, it, 0, 0)
            }

            val emptyLayout = mEmptyView?.findViewById<LinearLayout>(R.id.empty_view)
            emptyLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 空监听, 拦截空界面上的点击
            emptyLayout?.setOnClickListener {
            }
            //如果设置重心
            if (emptyGravity != null) {
                //如果设置对应的重心类型
                if (emptyGravityType != null && emptyGravityType == TYPE_GRAVITY_SYSTEM) {
                    //重置margin Top为为0
                    emptyImg?.setMargins(0, 0, 0, 0)
                    //设置重力度中心
                    emptyLayout?.gravity = emptyGravity!!
                } else {
                    //重置默认 margin Top为为200
                    emptyImg?.setMargins(0, AutoSizeUtils.pt2px(context, 200f), 0, 0)
                }
            }
            // The icon, sizes and text margin are set after the gravity block, so that block does
            // not reset them.
            emptyIcon?.let {
                emptyImg?.setImageResource(it)
            }

            // Raw pixel values are written into layoutParams, and emptyHeight can replace the
            // MATCH_PARENT height set above.
            emptyWidth?.let {
                emptyLayout?.layoutParams?.width = it
            }

            emptyHeight?.let {
                emptyLayout?.layoutParams?.height = it
            }

            // 设置图片宽高
            emptyImgWidth?.let {
                emptyImg?.layoutParams?.width = it
            }
            emptyImgHeight?.let {
                emptyImg?.layoutParams?.height = it
            }
            emptyTextMarginTop?.let {
                tvEmpty?.setMargins(0, it, 0, 0)
            }
            emptyPaddingBottom?.let {
                // Only the bottom padding changes; the other three sides keep the layout's own
                // values.
                emptyLayout?.setPadding(emptyLayout.paddingLeft, emptyLayout.paddingTop, emptyLayout.paddingRight, it)
            }
            // Recording the id makes the next showContentView hide this view.
            mOtherIds?.add(mEmptyView!!.id)
            // This runs only on the first build. Later calls skip the whole block and reuse this
            // configured view.
            addView(mEmptyView, 0, params)
        }
        showViewById(mEmptyView?.id)
    }

    /**
     * Built like the empty view but with fewer options: only the shared retry listener, text
     * color, image margin and gravity apply. There is no text, icon, size or padding override.
     */
    fun showErrorView(view: View?, params: ViewGroup.LayoutParams?) {
        checkNull(view, "Error view is null.")
        checkNull(params, "Layout params is null.")

        viewStatus = STATUS_ERROR
        if (mErrorView == null) {
            mErrorView = view
            val retryView = view?.findViewById<View>(R.id.error_retry_view)
            mOnRetryClickListener?.let {
                retryView?.setOnClickListener(it)
            }

            val errorLayout = mErrorView?.findViewById<LinearLayout>(R.id.error_view)
            errorLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            val tvEmpty = mErrorView?.findViewById<TextView>(R.id.tv_empty)
            emptyTextColor?.let {
                tvEmpty?.setTextColor(it)
            }

            // The margin and gravity rules match the empty view: with TYPE_GRAVITY_SYSTEM the
            // margin is 0 and gravity goes on error_view; otherwise the margin is 200 pt.
            val emptyImg = mErrorView?.findViewById<ImageView>(R.id.iv_empty)

            emptyMarginTop?.let {
                emptyImg?.setMargins(0, it, 0, 0)
            }
            //如果设置重心
            if (emptyGravity != null) {
                //如果设置对应的重心类型
                if (emptyGravityType != null && emptyGravityType == TYPE_GRAVITY_SYSTEM) {
                    //重置margin Top为为0
                    emptyImg?.setMargins(0, 0, 0, 0)
                    //设置重力度中心
                    errorLayout?.gravity = emptyGravity!!
                } else {
                    //重置默认 margin Top为为200
                    emptyImg?.setMargins(0, AutoSizeUtils.pt2px(context, 200f), 0, 0)
                }
            }
            mOtherIds?.add(mErrorView!!.id)
            addView(mErrorView, 0, params)
        }
        showViewById(mErrorView?.id)
    }

    /**
     * The loading view gets no configuration. It is only cached, recorded in mOtherIds and added.
     */
    fun showLoadingView(view: View?, params: ViewGroup.LayoutParams?) {
        checkNull(view, "Loading view is null.")
        checkNull(params, "Layout params is null.")
        viewStatus = STATUS_LOADING
        if (mLoadingView == null) {
            mLoadingView = view
            mOtherIds?.add(mLoadingView!!.id)
            addView(mLoadingView, 0, params)
        }
        showViewById(mLoadingView?.id)
    }

    /**
     * Configured the same way as the error view, but through the no_network_* ids.
     */
    fun showNetworkErrorView(view: View?, params: ViewGroup.LayoutParams?) {
        checkNull(view, "No network view is null.")
        checkNull(params, "Layout params is null.")

        viewStatus = STATUS_NO_NETWORK
        if (mNoNetworkView == null) {
            mNoNetworkView = view
            val retryView = view?.findViewById<View>(R.id.no_network_retry_view)
            mOnRetryClickListener?.let {
                retryView?.setOnClickListener(it)
            }

            val errorLayout = mNoNetworkView?.findViewById<LinearLayout>(R.id.no_network_view)
            errorLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            val tvEmpty = mNoNetworkView?.findViewById<TextView>(R.id.tv_empty)
            emptyTextColor?.let {
                tvEmpty?.setTextColor(it)
            }
            val emptyImg = mNoNetworkView?.findViewById<ImageView>(R.id.iv_empty)
            emptyMarginTop?.let {
                emptyImg?.setMargins(0, it, 0, 0)
            }
            //如果设置重心
            if (emptyGravity != null) {
                //如果设置对应的重心类型
                if (emptyGravityType != null && emptyGravityType == TYPE_GRAVITY_SYSTEM) {
                    //设置重力度中心
                    errorLayout?.gravity = emptyGravity!!

                    //重置margin Top为为0
                    emptyImg?.setMargins(0, 0, 0, 0)
                } else {
                    //重置默认 margin Top为为200
                    emptyImg?.setMargins(0, AutoSizeUtils.pt2px(context, 200f), 0, 0)
                }
            }
            mOtherIds?.add(mNoNetworkView!!.id)
            addView(mNoNetworkView, 0, params)
        }
        showViewById(mNoNetworkView?.id)
    }

    /**
     * Throws NullPointerException with the given message. The parameter name is in backticks
     * because object is a Kotlin keyword.
     */
    private fun checkNull(`object`: Any?, message: String) {
        if (`object` == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Inflates with a null root, so the layout's own root layout params are not applied; the
     * caller supplies params to addView.
     */
    private fun inflateView(layoutId: Int): View {
        return mInflater.inflate(layoutId, null)
    }

    /**
     * Only stores the listener. It reaches a retry view only when that status view is built after
     * this call.
     */
    fun setOnRetryClickListener(retryClickListener: OnClickListener?) {
        this.mOnRetryClickListener = retryClickListener
    }

}
