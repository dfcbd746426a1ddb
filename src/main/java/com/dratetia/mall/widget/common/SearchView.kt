/*
 * A search bar view that inflates its layout into itself and connects the input field, clear icon
 * and search button to caller-supplied callbacks. Typing updates the clear icon's visibility and
 * reports the text through changeCallback. The keyboard search key and the search button both send
 * the current text to the callback set with setSearch. Callers assign the callbacks after
 * construction, and the listeners read them only when an event fires.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.layout.ShapeRelativeLayout
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import me.jessyan.autosize.utils.AutoSizeUtils

class SearchView : FrameLayout {

    /**
     * Each lookup runs on first access, which happens after the constructor inflates the layout,
     * so the ids resolve against the inflated views.
     */
    private val etSearch: EditText by lazy { findViewById<EditText>(R.id.et_search) }
    /**
     * This property and rlSearch both look up btn_search, so they refer to the same view.
     */
    private val llSearch: ShapeRelativeLayout by lazy { findViewById<ShapeRelativeLayout>(R.id.btn_search) }
    val tvSearch: TextView by lazy { findViewById<TextView>(R.id.tv_search) }
    val rlSearch: ShapeRelativeLayout by lazy { findViewById<ShapeRelativeLayout>(R.id.btn_search) }
    private val ivSearch: ImageView by lazy { findViewById<ImageView>(R.id.iv_search) }
    private val ivClear: ImageView by lazy { findViewById<ImageView>(R.id.iv_clear) }
    private val tvClick: TextView by lazy { findViewById<TextView>(R.id.tv_click) }
    private val viewLine: View by lazy { findViewById<View>(R.id.view_line) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_search, this, true)
        // Only the keyboard's search action is handled and consumed with true. Any other action
        // returns false, leaving it to the default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCallback?.invoke(etSearch.text.toString())
                etSearch.hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This runs after every change, including setText and clearing. Empty text hides the
            // clear icon and any other text shows it.
            override fun afterTextChanged(s: Editable?) {
                val keyWrod = etSearch.text.toString()
                if (!TextUtils.isEmpty(keyWrod)) {
                    ivClear.visible()
                }else{
                    ivClear.gone()
                }
                changeCallback?.invoke(keyWrod)
            }

        })

        ivClear.setOnClickListener {
            // Clearing goes through the text watcher first, so changeCallback gets "" before
            // clearCallback runs.
            etSearch.text.clear()
            clearCallback?.invoke()
        }

        tvSearch.setOnClickListener {
            searchCallback?.invoke(etSearch.text.toString())
            etSearch.hideKeyboard()
        }
    }

    fun setHint(hint: String) {
        etSearch.hint = hint
    }

    fun setText(text: String) {
        etSearch.setText(text)
    }
    fun setLeftIcon( resId: Int) {
        ivSearch.setImageResource(resId)
    }

    /**
     * Empty input is reported as null rather than "".
     */
    fun getKey(): String? {
        val str = etSearch.text.toString()
        return if (TextUtils.isEmpty(str)) null else str
    }

    fun setBgColorRes(resId: Int) {
        // The solid colour changes only the builder, and intoBackground applies the rebuilt
        // drawable to the view.
        llSearch.getShapeDrawableBuilder().setSolidColor(resources.getColor(resId))
        llSearch.getShapeDrawableBuilder().intoBackground()
    }

    fun setRadius(dp: Int) {
        // The argument is converted with pt2px before it is used as the corner radius in pixels.
        llSearch.getShapeDrawableBuilder().setRadius(AutoSizeUtils.pt2px(context, dp.toFloat()).toFloat())
        llSearch.getShapeDrawableBuilder().intoBackground()
    }

    /**
     * Only false hides the button and its divider. Passing true or null leaves both as they are,
     * and nothing here shows them again.
     */
    fun isEnableSearchBtn(enable: Boolean? = false) {
        if (enable == false) {
            tvSearch.gone()
            viewLine.gone()
        }
    }



    fun disEnableSearch() {
        etSearch.disable()
        tvSearch.disable()
        tvClick.visible()
        // With input disabled, a tap on tvClick sends "" to the search callback instead of typed
        // text.
        tvClick.setOnClickListener {
            searchCallback?.invoke("")
        }
    }

     var clearCallback:(() -> Unit)? = null
     var changeCallback: ((String) -> Unit)? = null
     private var searchCallback: ((String) -> Unit)? = null


     /**
      * The IME search action, the search button and tvClick all use this one callback.
      */
     fun setSearch(searchCallback: ((String) -> Unit)? = null) {
        this.searchCallback = searchCallback
    }
}
