/*
 * Shows a goods quantity as a read-only number between a minus button and a plus button, plus a
 * tappable area that opens a count-editing dialog. setData stores the count and attaches all three
 * click handlers, and setOption switches the controls on or off. Every change path updates the
 * same state in the same order: the shared count, then the text field, then both button styles,
 * then the optional callback. The upper bound mMax defaults to 99 and is read each time a click is
 * handled.
 */
package com.dratetia.mall.widget.mall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.dialog.GoodsUpdateCountDialog
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R

//商品数量
@SuppressLint("ViewConstructor")
class MallGoodsNumView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    /**
     * Current quantity shown in the field; 0 puts the whole control into its disabled state in
     * setData.
     */
    private var count = 0
    /**
     * Upper bound for count. It is 99 after init, can be changed by setMax, and is read at click
     * time rather than captured once.
     */
    private var mMax = 0

    private val tvJian: ShapeTextView by lazy {
        findViewById(R.id.tv_jian)
    }

    private val tvAdd: ShapeTextView by lazy {
        findViewById(R.id.tv_add)
    }

    private val rlParent: View by lazy {
        findViewById(R.id.rl_parent)
    }

    private val etNum: EditText by lazy {
        findViewById(R.id.et_num)
    }

    init {
        // Inflation must come before any lazy view is touched, because each lazy view calls
        // findViewById on first use.
        LayoutInflater.from(context).inflate(R.layout.widget_goods_num, this, true)
        // The field is disabled, so its number changes only through the setText calls in this
        // class.
        etNum.disable()
        mMax = 99
    }

    /**
     * true gives a light grey fill with dark text, and false gives the window-background fill with
     * grey text. intoBackground then applies the rebuilt shape to the view.
     */
    private fun disableAddBg(enable: Boolean){
        if (enable){
            tvAdd.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.e8e8e8))
            tvAdd.setTextColor(context.resources.getColor(R.color.color_333333))
        }else{
            tvAdd.setTextColor(context.resources.getColor(R.color.color_999999))
            tvAdd.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
        }
        tvAdd.shapeDrawableBuilder.intoBackground()
    }

    private fun disableJianBg(enable: Boolean){
        if (enable) {
            tvJian.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.e8e8e8))
            tvJian.setTextColor(context.resources.getColor(R.color.color_333333))
        }else{
            tvJian.setTextColor(context.resources.getColor(R.color.color_999999))
            tvJian.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
        }
        tvJian.shapeDrawableBuilder.intoBackground()
    }


    /**
     * Each handler reads this.count when it runs. callBack receives the new count and a second
     * value: +1 or -1 from the buttons, or whatever the dialog passes back.
     */
    fun setData(activity: Activity, count: Int, callBack: ((count: Int, value: Int) -> Unit)? = null){
        this.count = count
        etNum.setText("${this.count}")

        if (this.count == 0){
            // A zero count disables everything, and this call attaches no listeners.
            setOption(false)
        }else{
            setOption(true)
            // Refines the styling from setOption(true) for each button. For example, with count 1
            // and max 99, plus looks active and minus looks greyed.
            disableAddBg(this.count < mMax)
            disableJianBg(this.count > 1)
            rlParent.setOnClickListener {
                SingleClick.click {
                    // The dialog is seeded with the current count and max. Its result replaces
                    // count and restyles both buttons.
                    GoodsUpdateCountDialog(activity, this.count, mMax) { sourceCount, value ->
                            this.count = sourceCount
                            etNum.setText("${this.count}")
                            disableAddBg(this.count < mMax)
                            disableJianBg(this.count > 1)
                            callBack?.invoke(sourceCount, value)
                        }.show()
                }
            }
            tvAdd.setOnClickListener {
                // At the maximum a toast shows the formatted limit, and count, text and callback
                // all stay unchanged.
                if (this.count == mMax){
                    context.toastShort(
                        String.format(
                            context.getString(R.string.good_add_max),
                            mMax
                        )
                    )
                    return@setOnClickListener
                }

                this.count += 1

                // Keeps count at or below mMax after the increment.
                if (this.count > mMax) this.count = mMax

                etNum.setText("${this.count}")
                disableAddBg(this.count < mMax)
                disableJianBg(this.count > 1)
                callBack?.invoke(this.count, 1)
            }
            tvJian.setOnClickListener {
                // At 1 the minus button only shows a toast, so these buttons never take count down
                // to 0.
                if (this.count == 1){
                    context.toastShort(context.getString(R.string.good_add_min))
                    return@setOnClickListener
                }
                this.count -= 1

                if (this.count < 0) this.count = 1

                etNum.setText("${this.count}")
                disableAddBg(this.count < mMax)
                disableJianBg(this.count > 1)
                callBack?.invoke(this.count, -1)
            }
        }
    }

    /**
     * Toggles the buttons, the tap area and the field colour, then styles both buttons with the
     * same flag. setData then adjusts each button to the current count.
     */
    fun setOption(enable: Boolean){
        if (enable){
            tvAdd.enable()
            tvJian.enable()
            rlParent.enable()
            etNum.setTextColor(context.resources.getColor(R.color.color_333333))
        }else{
            tvAdd.disable()
            tvJian.disable()
            rlParent.disable()
            etNum.setTextColor(context.resources.getColor(R.color.color_999999))
        }
        disableJianBg(enable)
        disableAddBg(enable)
    }

    fun setMax(mMax: Int){
        // The button styles are not refreshed here; they update on the next setData call or the
        // next click.
        this.mMax = mMax
    }

}
