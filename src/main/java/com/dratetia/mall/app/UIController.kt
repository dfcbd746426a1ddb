/*
 * Replaces the web view's select-items prompt with a bottom sheet that lists the given choices.
 * Tapping a row closes the sheet and sends the row's index to the Handler.Callback as
 * Message.what. Cancelling the sheet sends -1 instead. The sheet and its RecyclerView are built
 * once and reused, and each prompt finds the list again by a fixed view id and gives it a fresh
 * adapter. A stored flag puts a PermissionDialog in front of the first selection; confirming it
 * sets the flag to 1, so later picks go straight to the callback.
 */
package com.dratetia.mall.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.ServerConfig
import app.dialog3.PermissionDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.just.agentweb.AgentWebUIControllerImplBase

class UIController(mActivity: Activity) : AgentWebUIControllerImplBase() {

    private val activity: Activity = mActivity

    private var bottomSheetDialog: BottomSheetDialog? = null
    private val inflaterLazy = lazy { LayoutInflater.from(activity) }

    val inflater: LayoutInflater
        get() = inflaterLazy.value

    override fun onSelectItemsPrompt(
        view: WebView,
        mUrl: String,
        ways: Array<String>,
        callback: Handler.Callback?
    ) {
        // Returns without showing anything on a finishing or destroyed activity, so the callback
        // gets no message at all in that case.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Created on the first prompt only; later prompts reuse this sheet and only swap its
        // adapter and cancel listener.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(activity)
            val recyclerView = RecyclerView(activity)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // This id is how the reused sheet's list is found again below.
            recyclerView.id = viewId
            bottomSheetDialog?.setContentView(recyclerView)
        }

        // The !! relies on the content view set when the sheet was first built.
        val select: RecyclerView =
            bottomSheetDialog!!.delegate.findViewById(viewId)!!
        select.adapter = getAdapter(ways, callback)
        // Set on every prompt so that a cancel reports to the current call's callback, not an
        // earlier one.
        bottomSheetDialog?.setOnCancelListener { notifyCancel(callback, it) }
        bottomSheetDialog?.show()
    }

    private val viewId = 0x1001
    /**
     * A row's position in ways becomes Message.what, so tapping the third entry sends what = 2.
     */
    fun getAdapter(ways: Array<String>, callback: Handler.Callback?): RecyclerView.Adapter<*> {
        return object : RecyclerView.Adapter<TextViewHolder>() {

            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TextViewHolder {

                val view: View = inflater.inflate(
                    android.R.layout.simple_list_item_1,
                    viewGroup,
                    false
                )
                return TextViewHolder(view)
            }

            override fun onBindViewHolder(bottomSheetHolder: TextViewHolder, @SuppressLint("RecyclerView") position: Int) {
                val out = TypedValue()
                // Gives each row the theme's selectable background so it shows touch feedback.
                activity.theme.resolveAttribute(android.R.attr.selectableItemBackground, out, true)
                bottomSheetHolder.textView.setBackgroundResource(out.resourceId)
                bottomSheetHolder.textView.text = ways[position]
                bottomSheetHolder.textView.setOnClickListener {
                    // Closes the sheet before any dialog opens or the callback runs.
                    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
                        bottomSheetDialog!!.dismiss()
                    }

                    val speStore = ServerConfig.spStore
                    // Defaults to 0, meaning no confirmation has been stored yet; if spStore is
                    // null, the else branch sends the pick directly.
                    val showPicPerWeb = speStore?.int("KEY_SHOW_PIC_PER_WEB", 0)
                    // Until the user confirms once, ask before passing the selection on
                    if (speStore != null && showPicPerWeb != null && showPicPerWeb == 0) {
                        // Confirming stores 1 and sends the position; declining sends -1, the same
                        // value a cancelled sheet sends.
                        PermissionDialog(activity, type = 0, okCallback = {
                            val store = ServerConfig.spStore
                            store?.put("KEY_SHOW_PIC_PER_WEB", 1)
                            val msg = Message.obtain()
                            msg.what = position
                            if (callback != null) {
                                callback.handleMessage(msg)
                            }
                        }, cancelCallback = {
                            if (callback != null) {
                                callback.handleMessage(Message.obtain(null, -1))
                            }
                        }).show()
                    } else {
                        val msg = Message.obtain()
                        msg.what = position
                        if (callback != null) {
                            callback.handleMessage(msg)
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                return ways.size
            }
        }
    }

    /**
     * -1 can never clash with a row index, so receivers can tell a cancel apart from a pick.
     */
    private fun notifyCancel(callback: Handler.Callback?, di: DialogInterface) {
        if (callback != null) {
            callback.handleMessage(Message.obtain(null, -1))
        }
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound to text1, the single text view in simple_list_item_1.
         */
        var textView: TextView = itemView.findViewById(android.R.id.text1)

    }
}
