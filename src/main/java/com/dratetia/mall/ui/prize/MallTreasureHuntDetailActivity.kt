/*
 * Shows one treasure-hunt prize activity, identified by the "ID" intent extra, and lets the user
 * join it, share it or open its related screens. initView styles the title bar, wires click
 * listeners, hides the state-dependent views, then calls bindData before loadData so the observer
 * is registered before the first fetch. Every emission of the view model's prizeActivity data is
 * stored in prizeActivity and redraws the whole page, using activityStatus and the user's join
 * records to choose which views show. The click handlers read that stored bean, so they act only
 * once a first result has arrived. onResume and the join dialog's callback refetch silently.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.dialog.mall.MallTreasureHuntJoinDialog
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.utils.AutoSizeUtils

//夺宝详情
class MallTreasureHuntDetailActivity :
    BaseActivity<ActivityMallTreasureHuntDetailBinding>() {

    /**
     * Latest bean pushed by the view model's observer; it stays null until the first result
     * arrives, and the click handlers test it before navigating.
     */
    private var prizeActivity: PrizeActivityBean? = null
    /**
     * Read once, on first use, from the extra that Navigator.start writes; it is -1 when the extra
     * is absent.
     */
    private val prizeActivityId: Int by lazy {
        intent.getIntExtra("ID", -1)
    }

    /**
     * initView already calls loadData, so the first onResume after creation clears this flag
     * instead of fetching a second time; every later resume, such as returning from a child
     * screen, refreshes.
     */
    private var skipResumeRefresh = true

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            finish()
        }
        //标题栏背景透明
        mViewBinding.titleBar.transparentBg()
        //标题居左
        mViewBinding.titleBar.setTitleLeft()
        //标题栏文字
        mViewBinding.titleBar.setMoreText(getString(R.string.mall_treasure_hunt_detail_rule)) {
            goto(MallTreasureHuntRuleActivity::class.java)
        }

        // The "more" text becomes a pill: a 25pt-high view with a 25pt radius, 10pt side padding
        // and a 12pt font, all converted to pixels through AutoSizeUtils; intoBackground applies
        // the builder's colour and radius.
        mViewBinding.titleBar.moreView.shapeDrawableBuilder
            .setSolidColor(resources.getColor(R.color.color_A1000000))
        mViewBinding.titleBar.moreView.setTextColor(resources.getColor(R.color.white))
        mViewBinding.titleBar.moreView.layoutParams.height = AutoSizeUtils.pt2px(this, 25f)
        mViewBinding.titleBar.moreView.shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(this, 25f).toFloat())
        val pads = AutoSizeUtils.pt2px(this, 10f)
        mViewBinding.titleBar.moreView.setPadding(pads, 0, pads, 0)
        mViewBinding.titleBar.moreView
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity, 12f).toFloat())
        mViewBinding.titleBar.moreView.shapeDrawableBuilder.intoBackground()

        mViewBinding.titleBar.getTitleView().typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.tvCode.typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.titleBar.moreView.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        mViewBinding.llLook.setOnClickListener { onLookClicked(it) }
        mViewBinding.llCodeLook.setOnClickListener { onCodeLookClicked(it) }
        mViewBinding.llCodeMyLook.setOnClickListener { onMyCodeLookClicked(it) }
        mViewBinding.btnShare.setOnClickListener { onShareClicked(it) }
        mViewBinding.btnPoint.setOnClickListener { onPointClicked(it) }
        mViewBinding.tvEndRule.setOnClickListener { onEndRuleClicked(it) }

        mViewBinding.tvPriceDw.typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.tvPrice.typeface = typefaceAlimamaShuHeiTi(this)

        setRetryListener()

        // These views stay hidden until the observer in bindData decides from activityStatus and
        // the join records which of them to show.
        mViewBinding.llBottom.gone()
        mViewBinding.btnShare.gone()
        mViewBinding.tvNowRaking.gone()
        mViewBinding.tvEndRule.gone()
        mViewBinding.ivOk.gone()
        mViewBinding.llCodeMyLook.gone()

        // The observer must be attached before loadData so that the first result is not missed.
        bindData()
        loadData()
    }

    private fun onRetryClicked(v: View) {
        loadData()
    }

    /**
     * Maps the page loading state onto the page state switcher; any state other than these three
     * leaves the current view unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        if (skipResumeRefresh) {
            skipResumeRefresh = false
        } else {
            refreshData()
        }
    }

    /**
     * Used for the first load and for the retry button, through getParPrizeActivity.
     */
    fun loadData() {
        getPrizeViewModel().getParPrizeActivity(getPrizeActivityId())
    }

    /**
     * Background refetch through getParPrizeActivityNoLoading, used on resume and after the join
     * dialog closes.
     */
    private fun refreshData() {
        getPrizeViewModel().getParPrizeActivityNoLoading(getPrizeActivityId())
    }

    //显示弹窗
    fun showJoinDialog() {
        // The dialog receives the bean as it stands, which is null before the first load, and the
        // shared view model; its callback refetches so the counts and buttons reflect the join.
        MallTreasureHuntJoinDialog(
            this,
            prizeActivity,
            getPrizeViewModel()
        ) {
            refreshData()
        }.show()
    }

    /**
     * Builds the participant line with the counts highlighted; null fields count as 0.
     */
    private fun updateParticipantNum() {
        val sb = SpannableStringBuilder()
        sb.append("已有 ")
        val head = sb.length
        sb.append((prizeActivity?.joinCount ?: 0).toString())
        // The span starts at head - 1, so the space that ends the prefix is coloured along with
        // the count.
        sb.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FFD83E)),
            head - 1,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append("人次参加")

        // Status 3 is the ended state listed above the when block in bindData; in that state the
        // remaining-count part is left out.
        val isEnded = prizeActivity?.activityStatus == 3
        if (isEnded.not()) {
            sb.append(" | 剩余")
            val head = sb.length
            // Remaining = activityNumber - joinCount; for example 100 and 37 give "63".
            sb.append(
                ((prizeActivity?.activityNumber ?: 0) - (prizeActivity?.joinCount
                    ?: 0)).toString()
            )
            sb.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_FFD83E)),
                head,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append("人次")
        }
        mViewBinding.tvNum.text = sb
    }

    @ViewModel
    fun getPrizeViewModel(): MallPrizeActivityViewModel {
        return viewModel.value
    }

    @JvmName("getPrizeActivityIdFn")
    private fun getPrizeActivityId(): Int {
        return prizeActivityId
    }

    /**
     * Created lazily on first access, so the ViewModelProvider lookup runs only after the activity
     * is attached; getPrizeViewModel is the only reader.
     */
    private val viewModel = lazy {
        ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java)
    }

    /**
     * Each emission redraws every status-dependent view from scratch, so every branch below sets
     * both the shown and the hidden state instead of relying on a previous pass.
     */
    private fun bindData() {
        getPrizeViewModel().prizeActivity
            .observe(this) {

                // Stored first, because updateParticipantNum and the click handlers read the field
                // rather than the emitted value.
                prizeActivity = it
                //更新参与人数
                updateParticipantNum()

                //盒子图片
                Glide.with(mViewBinding.ivImg).load(it?.img?.httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(mViewBinding.ivImg)
                //标题
                mViewBinding.tvTitle.text = it?.prizeName
                //努力价
                mViewBinding.tvPrice.text =
                    it?.price.toDisplayPrice().removeTrailingZeros()

                //是否是中奖用户
                val isLucky = if (it?.activityStatus == 3) {
                    // Compares the winner's id with the logged-in user's id; outside status 3 this
                    // is false.
                    it?.luckyUserId.equals(UserRepository.getUser()?.userId)
                } else {
                    false
                }
                // The winner badge shows only on an ended activity won by the current user.
                if (it?.activityStatus == 3 && isLucky) {
                    mViewBinding.ivOk.visible()
                } else {
                    mViewBinding.ivOk.gone()
                }

                //判断是否结束
                if (it?.activityStatus == 3) {
                    // Ended: the "my number" row shows only if the user has join records, and the
                    // info card shows the winning number in dark text instead of the user's own
                    // number.
                    mViewBinding.tvNowRaking.gone()
                    if (it?.userRecords.isNullOrEmpty()) {
                        mViewBinding.llCodeMyLook.gone()
                    } else {
                        mViewBinding.llCodeMyLook.visible()
                    }
                    //我的号码数量
                    val sb = SpannableStringBuilder()
                    sb.append(getString(R.string.mall_treasure_hunt_detail_user_con_1))
                    val head = sb.length
                    // The user's join-record count, coloured red, goes between the two halves of
                    // the user_con text; an absent list counts as 0.
                    sb.append((it?.userRecords?.size ?: 0).toString())
                    sb.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_FFFF0000)),
                        head,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.append(getString(R.string.mall_treasure_hunt_detail_user_con_2))
                    mViewBinding.tvLookMyCodeAll.text = sb
                    // Ended activities always use the "no" background, whether or not the user
                    // joined.
                    mViewBinding.llInfo.setBackgroundResource(R.drawable.ic_mall_treasure_hunt_detail_no)
                    mViewBinding.tvNotCode.gone()
                    mViewBinding.tvCodeTitle.visible()
                    mViewBinding.tvCode.visible()
                    mViewBinding.llCodeLook.gone()
                    //公布中奖号码
                    mViewBinding.tvCodeTitle.text =
                        getString(R.string.mall_treasure_hunt_detail_zj_code)
                    mViewBinding.tvCodeTitle.setTextColor(resources.getColor(R.color.color_333333))
                    mViewBinding.tvCode.setTextColor(resources.getColor(R.color.color_333333))
                    // The winner's name and avatar are filled only in this branch; other states
                    // hide llCodeUser.
                    mViewBinding.tvCode.text = it?.luckyNumber ?: ""

                    mViewBinding.tvEndRule.visible()
                    mViewBinding.llCodeUser.visible()
                    //中奖用户
                    mViewBinding.tvName.text = it?.luckyUserName ?: ""
                    Glide.with(mViewBinding.ivAvatar).load(it?.luckyUserAvatar)
                        .error(R.drawable.ic_user_def_avatar).into(mViewBinding.ivAvatar)
                } else {
                    // Not ended: the bottom bar shows, and the ranking line appears only when the
                    // user has join records.
                    mViewBinding.llBottom.visible()
                    mViewBinding.llCodeMyLook.gone()
                    if (it?.userRecords.isNullOrEmpty()) {
                        mViewBinding.tvNowRaking.gone()
                    } else {
                        mViewBinding.tvNowRaking.visible()
                    }

                    mViewBinding.llCodeMyLook.gone()
                    mViewBinding.tvEndRule.gone()
                    mViewBinding.llCodeUser.gone()

                    // Without records the card shows the "no code" text; with records it shows the
                    // user's first join number in white on the "ok" background.
                    if (it?.userRecords.isNullOrEmpty()) {
                        mViewBinding.llInfo.setBackgroundResource(R.drawable.ic_mall_treasure_hunt_detail_no)
                        mViewBinding.tvNotCode.visible()
                        mViewBinding.tvCodeTitle.gone()
                        mViewBinding.tvCode.gone()

                        mViewBinding.llCodeLook.gone()

                    } else {
                        mViewBinding.llInfo.setBackgroundResource(R.drawable.ic_mall_treasure_hunt_detail_ok)
                        mViewBinding.tvNotCode.gone()
                        mViewBinding.tvCodeTitle.visible()
                        mViewBinding.tvCode.visible()
                        mViewBinding.llCodeLook.visible()
                        //我的号码
                        mViewBinding.tvCodeTitle.text =
                            getString(R.string.mall_treasure_hunt_detail_mine_code)
                        mViewBinding.tvCodeTitle.setTextColor(resources.getColor(R.color.white))
                        mViewBinding.tvCode.setTextColor(resources.getColor(R.color.white))
                        // The !! cannot fail here because this branch runs only when userRecords
                        // is non-empty.
                        mViewBinding.tvCode.text = it?.userRecords!![0].joinNumber.toString()
                    }
                }

                //是否有参与人数
                if (prizeActivity!=null&&prizeActivity?.joinCount!! > 0) {
                    // The arrow shows only when someone has joined, matching the check that
                    // onLookClicked makes before navigating.
                    mViewBinding.ivRight.visible()
                } else {
                    mViewBinding.ivRight.gone()
                }


                // Ranking text is rebuilt on every emission but is only visible in the not-ended
                // branch with records; spaces pad the count, and the span starts one character
                // early to cover the leading space.
                val sb = SpannableStringBuilder()
                sb.append(getString(R.string.mall_treasure_hunt_detail_user_con_1) + " ")
                val head = sb.length
                sb.append((it?.userRecords?.size ?: 0).toString())
                sb.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FFFF0000)),
                    head - 1,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(" " + getString(R.string.mall_treasure_hunt_detail_user_con_2))
                mViewBinding.tvNowRaking.text = sb

                //参与的人头像
                it?.userAvatarList?.forEachIndexed { index, s ->
                    when (index) {
                        // Only the first three avatar URLs fill the three icons; further entries
                        // are ignored, and a failed load shows the default avatar.
                        0 -> {
                            mViewBinding.ivIconOne.visible()
                            Glide.with(this@MallTreasureHuntDetailActivity).load(s)
                                .error(R.drawable.ic_user_def_avatar)
                                .into(mViewBinding.ivIconOne)
                        }
                        1 -> {
                            mViewBinding.ivIconTow.visible()
                            Glide.with(this@MallTreasureHuntDetailActivity).load(s)
                                .error(R.drawable.ic_user_def_avatar)
                                .into(mViewBinding.ivIconTow)
                        }
                        2 -> {
                            mViewBinding.ivIconThree.visible()
                            Glide.with(this@MallTreasureHuntDetailActivity).load(s)
                                .error(R.drawable.ic_user_def_avatar)
                                .into(mViewBinding.ivIconThree)
                        }
                    }
                }

                // Reset to 14pt on each emission because status 2 shrinks it to 12pt, so a later
                // change of status restores the size.
                mViewBinding.btnPoint
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity, 14f).toFloat())
                // 未开始(0)、进行中(1)、等待开奖(2)、已结束(3)
                when (it?.activityStatus) {
                    // Not started: the disabled button shows the start time, reformatted from
                    // dash- to slash-separated dates, or an empty value if startTime is null.
                    0 -> {
                        styleDisabledPointButton()
                        mViewBinding.btnPoint.text = getString(
                            R.string.mall_treasure_hunt_detail_start_time,
                            it?.startTime?.timeFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "yyyy/MM/dd HH:mm:ss"
                            )
                                ?: ""
                        )
                    }
                    // In progress is the only enabled state; colour and enable are set explicitly
                    // because an earlier emission may have applied the disabled style.
                    1 -> {
                        mViewBinding.btnPoint.shapeDrawableBuilder
                            .setSolidColor(resources.getColor(R.color.color_333333)).intoBackground()
                        mViewBinding.btnPoint.enable()
                        // Before joining, the button shows the point cost with 0 for null; after
                        // joining it shows other text.
                        if (it?.userRecords.isNullOrEmpty()) {
                            mViewBinding.btnShare.gone()
                            mViewBinding.btnPoint.text =
                                getString(
                                    R.string.mall_treasure_hunt_detail_point,
                                    (it?.point ?: 0).toString()
                                )
                        } else {
                            mViewBinding.btnPoint.text =
                                getString(R.string.mall_treasure_hunt_detail_jf)
                            // Share hides only when both flags are exactly false, so a null flag
                            // still shows the button.
                            if (it?.dyShare == false && it?.wxShare == false) {
                                mViewBinding.btnShare.gone()
                            } else {
                                mViewBinding.btnShare.visible()
                            }
                        }
                    }
                    // Waiting for the draw: disabled, with a smaller 12pt font for its text.
                    2 -> {
                        styleDisabledPointButton()
                        //等待开奖
                        mViewBinding.btnPoint
                            .setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                AutoSizeUtils.pt2px(activity, 12f).toFloat()
                            )
                        mViewBinding.btnPoint.text =
                            getString(R.string.mall_treasure_hunt_detail_wait)
                    }
                    else -> {
                        // Covers status 3, a null status and any value not listed above.
                        styleDisabledPointButton()
                        mViewBinding.btnPoint.text =
                            getString(R.string.mall_treasure_hunt_detail_end)
                    }
                }
            }


    }

    /**
     * Shared by every non-joinable state: it disables the button, hides share and greys the
     * background.
     */
    private fun styleDisabledPointButton() {
        mViewBinding.btnPoint.disable()
        mViewBinding.btnShare.gone()
        mViewBinding.btnPoint.shapeDrawableBuilder
            .setSolidColor(resources.getColor(R.color.color_CBCBCB)).intoBackground()
    }

    private fun setRetryListener() {
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { onRetryClicked(it) }
    }

    //查看所有参与人
    private fun onLookClicked(view: View) {
        // Opens the participant list only once data is loaded and at least one person has joined.
        if (prizeActivity != null && prizeActivity?.joinCount!! > 0) {
            SingleClick.click {
                MallTreasureHuntPeopleActivity.start(this, getPrizeActivityId())
            }
        }
    }

    //查看我的所有号码
    private fun onCodeLookClicked(view: View) {
        // This handler and the next both open the same number list and require at least one join
        // record; they back the in-progress and ended layouts.
        if (prizeActivity?.userRecords.isNullOrEmpty().not()) {
            SingleClick.click {
                MallTreasureHuntMyNumberActivity.start(this, getPrizeActivityId())
            }
        }
    }

    //查看我的号码
    private fun onMyCodeLookClicked(view: View) {
        if (prizeActivity?.userRecords.isNullOrEmpty().not()) {
            SingleClick.click {
                MallTreasureHuntMyNumberActivity.start(this, getPrizeActivityId())
            }
        }
    }

    private fun openShareDetail() {
        // Passes the current bean, which can be null if tapped before data loads.
        MallTreasureShareDetailActivity.start(this, prizeActivity)
    }

    //分享
    private fun onShareClicked(view: View) {
        SingleClick.click {
            openShareDetail()
        }
    }

    //积分/开始时间
    private fun onPointClicked(view: View) {
        // Clicks reach the dialog in every state, but the button is disabled outside status 1 by
        // styleDisabledPointButton.
        SingleClick.click {
            onJoinClicked()
        }
    }

    //开奖规则
    private fun onEndRuleClicked(view: View) {
        SingleClick.click {
            MallTreasureHuntRuleActivity.start(this, prizeActivity)
        }
    }

    //参与夺宝
    private fun onJoinClicked() {
        //弹窗
        showJoinDialog()
    }

    companion object Navigator {

        /**
         * Entry point for opening this screen; the id is stored under "ID", the key
         * prizeActivityId reads back.
         */
        fun start(context: Context, id: Int?) {
            val i = Intent(context, MallTreasureHuntDetailActivity::class.java)
            i.putExtra("ID", id)
            context.startActivity(i)
        }
    }
}
