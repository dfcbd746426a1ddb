/*
 * Bottom action bar for a show detail screen: it inflates its layout, and setDate then binds a
 * ShowDetailBean, wires the like, collect and comment clicks, and draws the counts and selected
 * icons. Like and collect clicks read selectLike and selectCollect to pick the remove or add
 * request, call ShowViewModel with showId and, inside the request callback, broadcast the change
 * through EventManager. Those flags are written only by setLoveSelect and setCollectSelect.
 * setDate must run before the click handlers can work, since it stores the data, id and view
 * models they use.
 */
package com.dratetia.mall.widget.show

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.util.EventManager
import com.sackcentury.shinebuttonlib.ShineButton
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils

class ShowDetailBottom : LinearLayout {

    private var activity: Activity? = null
    private var showViewModel: ShowViewModel? = null
    private var commonVideModel: CommonVideModel? = null
    /**
     * Read by onLike and onCollect to choose between the remove and the add request; a null passed
     * to the setters is stored as false.
     */
    private var selectLike = false
    private var selectCollect = false
    /**
     * String form of data.showId; when it is null, every request receives an empty string instead.
     */
    private var showId : String ?= null
    private var refreshCallBack:(() -> Unit) ?= null
    private var data: ShowDetailBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        // Inflating with attachToRoot true adds the layout's views as children of this bar, so the
        // lazy findViewById lookups below resolve only if they are first touched after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_show_detail_bottom, this, true)
        // The like and collect rows stay disabled until setDate has stored the data and showId
        // their handlers rely on.
        llLike.disable()
        llCollect.disable()
    }

    private val llMsgContent by lazy {
        findViewById<LinearLayout>(R.id.ll_msg_content)
    }

    /**
     * Exposes the message container as a plain View, hiding its LinearLayout type.
     */
    val llMsgContentView: View
        get() = llMsgContent

    private val llLike by lazy {
        findViewById<LinearLayout>(R.id.ll_like)
    }

    private val llCollect by lazy {
        findViewById<LinearLayout>(R.id.ll_collect)
    }

    private val tvLike by lazy {
        findViewById<TextView>(R.id.tv_like)
    }
    private val tvCollect by lazy {
        findViewById<TextView>(R.id.tv_collect)
    }

    private val tvInput by lazy {
        findViewById<TextView>(R.id.tv_input)
    }

    private val tvSendMsg by lazy {
        findViewById<ShapeLinearLayout>(R.id.tv_send_msg)
    }


    private val tvMsgCount by lazy {
        findViewById<TextView>(R.id.tv_msg_count)
    }

    private val ivCollect by lazy {
        findViewById<ShineButton>(R.id.iv_collect)
    }

    private val ivCollectNor by lazy {
        findViewById<ImageView>(R.id.iv_collect_nor)
    }

    private val ivLike by lazy {
        findViewById<ShineButton>(R.id.iv_like)
    }

    private val ivLikeNor by lazy {
        findViewById<ImageView>(R.id.iv_like_nor)
    }

    private val llMsg by lazy {
        findViewById<View>(R.id.ll_msg)
    }

    private val ivMsg by lazy {
        findViewById<ImageView>(R.id.iv_msg)
    }

    private var norLikeColor : Int ?= null
    /**
     * Unselected drawables for collect and like. setDate swaps in white variants when isBlack is
     * true, and the setters read them, so the swap must come before setCollectSelect and
     * setLoveSelect, as it does in setDate. No code here switches them back on a later call with
     * isBlack false.
     */
    private var norSc = R.drawable.ic_show_sc_black_nor
    private var norLike = R.drawable.ic_show_like_black_nor
    /**
     * isBlack null or false keeps the layout's own colors. onMsg receives the data passed to this
     * call, captured in its lambda, whereas the llMsg row reads the data field at click time.
     */
    fun setDate(activity:Activity,data: ShowDetailBean?,
                showVideoView : ShowViewModel?,commonVideModel:CommonVideModel?,isBlack:Boolean? = false,onMsg:((ShowDetailBean?) -> Unit) ?= null) {
        if (isBlack == true){
            llMsgContent.setBackgroundColor(resources.getColor(R.color.black))
            tvMsgCount.setTextColor(resources.getColor(R.color.white))
            tvCollect.setTextColor(resources.getColor(R.color.white))
            tvLike.setTextColor(resources.getColor(R.color.white))
            tvInput.setHintTextColor(resources.getColor(R.color.color_666666))
            tvSendMsg.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_1D1C1C)).intoBackground()
            ivMsg.setImageResource(R.drawable.ic_show_msg_white)
            norLike = R.drawable.ic_show_like_white
            norSc = R.drawable.ic_show_sc_white
            ivLikeNor.setBackgroundColor(resources.getColor(R.color.black))
        }
        this.refreshCallBack = refreshCallBack
        this.commonVideModel = commonVideModel
        this.data = data
        this.showViewModel = showVideoView
        this.showId = data?.showId?.toString()
        this.activity = activity
        tvSendMsg.setOnClickIfLogin(activity){
            SingleClick.click {
                onMsg?.invoke(data)
            }
        }
        // A plain listener rather than setOnClickIfLogin, so it also fires for signed-out users;
        // if loadMsg is null, nothing happens.
        llMsg.setOnClickListener {
            SingleClick.click {
                loadMsg?.invoke(this.data)
            }
        }
        ivLikeNor.setOnClickIfLogin(activity){
            SingleClick.click {
                onLike()
            }
        }
        ivLike.setOnClickIfLogin(activity){
            SingleClick.click {
                onLike()
            }
        }
        // the author's own show cannot be collected
        ivCollect.setOnClickIfLogin(activity){
            if (data?.userId != UserRepository.currentUser()?.userId){
                onCollect()
            }
        }
        llLike.setOnClickIfLogin(activity){
            SingleClick.click {
                onLike()
            }
        }
        llCollect.setOnClickIfLogin(activity){
            if (data?.userId != UserRepository.currentUser()?.userId){
                onCollect()
            }
        }
        // Counts are redrawn on every call, and commentNum is converted to Int first; null or zero
        // values show text labels instead of numbers.
        setLikeCount(data?.upvoteNum)
        setCollectCount(data?.collectNum)
        setMsg(data?.commentNum?.toInt())
        llLike.enable()
        llCollect.enable()

        // Signed-out users always see both icons unselected, whatever isUpvote and isCollect hold;
        // a flag counts as selected only when it equals 1.
        if (UserRepository.isLogin()){
            setLoveSelect(data?.isUpvote == 1)
            setCollectSelect(data?.isCollect == 1)
        }else{
            setLoveSelect(false)
            setCollectSelect(false)
        }
    }


    private fun onCollect() {
        SingleClick.click {
            if (data?.userId == UserRepository.currentUser()?.userId){
                context.toastShort(context.getString(R.string.square_detail_collect_not))
            }else{
                if (selectCollect) {
                    // The icons return to the plain collect image only when the uncollect request
                    // calls back; selectCollect itself is left for setCollectSelect to change.
                    showViewModel?.uncollectShow(showId?:"") {
                        ivCollect.gone()
                        ivCollectNor.visible()
                        EventManager.sendCollect(showId, false)
                    }
                } else {
                    // Unchecking without animation first makes the next call replay the shine
                    // effect even if the button was already checked. Here the icon switch happens
                    // before the request, not in its callback.
                    ivCollect.setChecked(false,false)
                    ivCollect.setChecked(true,true)
                    ivCollect.visible()
                    ivCollectNor.gone()
                    showViewModel?.collectShow(showId?:"") {
                        EventManager.sendCollect(showId, true)
                    }
                }
            }
        }
    }

    /**
     * Example: a count of 1200 shows ShowDetailBean.getNum(1200) at 14pt, converted to pixels by
     * AutoSizeUtils; null, 0 or a negative count shows the collect label at 12pt.
     */
    fun setCollectCount(count: Int?) {
        if (count != null && count > 0) {
            tvCollect.text = ShowDetailBean.getNum(count)
            tvCollect.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.pt2px(getContext(), 14f).toFloat()
            )
        } else {
            tvCollect.text = context.getString(R.string.show_detail_sc)
            tvCollect.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.pt2px(getContext(), 12f).toFloat()
            )
        }
    }

    /**
     * Selected shows the ShineButton and hides the plain image, still loading the selected art
     * into it. Unselected does the reverse, using norSc so the dark variant applies. Null counts
     * as unselected.
     */
    fun setCollectSelect(isSelect: Boolean?) {
        selectCollect = isSelect ?: false
        if (isSelect == true) {
            ivCollect.visible()
            ivCollectNor.gone()
            ivCollectNor.setImageResource(R.drawable.ic_show_colloct_detail_pre)
        } else {
            ivCollect.gone()
            ivCollectNor.visible()
            ivCollectNor.setImageResource(norSc)
        }
    }

    /**
     * Unliking shows the plain icon at once, before the request; liking plays the ShineButton
     * animation and hides the plain icon. Every caller wraps this in SingleClick, and selectLike
     * changes only through setLoveSelect.
     */
    private fun onLike() {
        if (selectLike) {
            ivLikeNor.visible()
            showViewModel?.unlikeShow(showId?:""){
                EventManager.sendLike(showId, false)
            }
        } else {
            ivLike.setChecked(true,true)
            ivLikeNor.gone()
            showViewModel?.likeShow(showId?:"",false){
                EventManager.sendLike(showId, true)
            }
        }
    }

    fun setLikeCount(count: Int?) {
        if (count != null && count > 0) {
            tvLike.text = ShowDetailBean.getNum(count)
            tvLike.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.pt2px(getContext(), 14f).toFloat()
            )
        } else {
            tvLike.text = context.getString(R.string.show_detail_like)
            tvLike.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.pt2px(getContext(), 12f).toFloat()
            )
        }
    }

    /**
     * ivLike's visibility is never changed in this class, so the like state shows by hiding or
     * showing ivLikeNor over it; collect toggles both views instead. Both branches set the same
     * source color.
     */
    fun setLoveSelect(isSelect: Boolean?) {
        selectLike = isSelect ?: false
        if (isSelect == true) {
            ivLikeNor.gone()
            ivLikeNor.setImageResource(R.drawable.ic_show_like_detail_pre)
            ivLike.setSrcColor(resources.getColor(R.color.color_A000CA))
        } else {
            ivLikeNor.visible()
            ivLikeNor.setImageResource(norLike)
            ivLike.setSrcColor(resources.getColor(R.color.color_A000CA))
        }
    }

    /**
     * Same rule as setLikeCount: a positive count goes through getNum at 14pt, anything else shows
     * the comment label at 12pt.
     */
    fun setMsg(msgCount: Int?) {
        if (msgCount != null && msgCount > 0) {
            tvMsgCount.text = ShowDetailBean.getNum(msgCount)
            tvMsgCount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.pt2px(getContext(), 14f).toFloat()
            )
        } else {
            tvMsgCount.text = context.getString(R.string.show_detail_comment)
            tvMsgCount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.pt2px(getContext(), 12f).toFloat()
            )
        }
    }

    /**
     * Set by the host; it is called with the current data field when the llMsg row is tapped.
     */
    var loadMsg:((ShowDetailBean?) -> Unit) ?= null


}
