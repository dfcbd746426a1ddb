/*
 * Shows one group-buy team's detail screen. It reads a product id, two team ids and a
 * slash-separated params string from the launching Intent, asks MallSuperGroupViewModel for the
 * detail and renders each SuperGroupBean emitted by superGroupLiveData. bindData is the hub: it
 * stores the bean in groupBean and fills the product info, member grid, countdown and submit
 * button. updateSubmitButton and onSubmitClick then both branch on groupBean.groupStatus, so the
 * button's label and its action stay matched. The detail is fetched again on every onResume except
 * the first, after a params-driven check, and after a successful join.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.bean.group.SuperGroupJoinBean
import com.dratetia.mall.bean.group.SuperGroupUserBean
import com.dratetia.mall.bean.mall.MallSkuBean
import com.dratetia.mall.databinding.ActivityMallGroupDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.ui.dialog.mall.SuperGroupGoodsSkuDialog
import com.dratetia.mall.ui.group.adapter.MallGroupUserAdapter
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

import com.quaromex.login.interceptor.setOnClickIfLogin

import log.Logger

class MallGroupDetailActivity : BaseActivity<ActivityMallGroupDetailBinding>() {
    companion object {
        /**
         * Writes the arguments as the extras "ID", "FLAG", "superGroupTeamId" and "PARAMS". FLAG
         * is read back as groupTeamId, so callers pass the team id under the name flag.
         */
        fun start(
            context: Context, id: Int?, flag: String? = null, superGroupTeamId: String? = null,
            params: String? = null
        ) {
            val intent = Intent(context, MallGroupDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("FLAG", flag)
            intent.putExtra("superGroupTeamId", superGroupTeamId)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    /**
     * A missing ID extra gives -1, and that value is still sent with every detail request.
     */
    private val id: Int by lazy { intent.getIntExtra("ID", -1) }
    //拼团Id
    private val groupTeamId: String? by lazy { intent.getStringExtra("FLAG") }

    //拼团商品参加的活动id
    private val superGroupTeamId: String? by lazy { intent.getStringExtra("superGroupTeamId") }

    //传入规格id  等等做一些动作的参数 （例如1/1/2 anyId /skuId / flat）
    private val params: String? by lazy { intent.getStringExtra("PARAMS") }

    /**
     * Holds the latest bean from superGroupLiveData and stays null until the first emission. The
     * dialog and click handlers read it only through safe calls, so anything built before data
     * arrives carries null fields.
     */
    private var groupBean: SuperGroupBean? = null

    /**
     * This list backs the adapter. bindData clears and refills it in place and then notifies the
     * adapter, so it must never be swapped for a new list.
     */
    private val memberList: MutableList<SuperGroupUserBean> by lazy { arrayListOf() }
    private val adapter: MallGroupUserAdapter by lazy { MallGroupUserAdapter(this, memberList) }

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    @get:ViewModel
    private val mallGroupViewModel: MallSuperGroupViewModel by lazy {
        ViewModelProvider(this).get(MallSuperGroupViewModel::class.java)
    }


    /**
     * Order matters here. The bottom bar starts hidden and only bindData shows it again. The
     * observer is registered before the first load, and the params action runs last.
     */
    override fun initView() {
        super.initView()
        getMViewBinding().run {
            titleBar.setTitle(getString(R.string.mall_group_detail_title))
            titleBar.setBackClick { onBackPressed() }
            rvUser.adapter = adapter
            // The member grid has five cells per row, including placeholder cells.
            rvUser.layoutManager = GridLayoutManager(this@MallGroupDetailActivity, 5)
            rvUser.itemAnimator = null
            viewLineBottom.gone()
            llBottom.gone()
            btnSubmit.setOnClickIfLogin(this@MallGroupDetailActivity) {
                SingleClick.click {
                    onSubmitClick()
                }
            }

        }
        bindRetryListener()
        bindData()
        loadGroupDetail()
        checkParams(params)
    }

    //检查是否需要操作
    private fun checkParams(params: String?) {
        // Only the third slash-separated segment is used. For "1/1/2" the split gives
        // ["1","1","2"], so oper is 2 and the whole string goes to checkGroup, whose callback
        // refreshes the detail. With fewer than three segments, or a third segment that isn't an
        // integer, oper stays null and nothing happens. A parse failure is logged.
        var oper: Int? = null
        if (!TextUtils.isEmpty(params)) {
            val split = params?.split("/")
            if (!split.isNullOrEmpty()) {
                if (split.size >= 3) {
                    try {
                        oper = split[2].toInt()
                    } catch (e: Exception) {
                        Logger.error("转换异常" + split[2])
                    }
                }
                when (oper) {
                    2 -> {
                        checkGroup(params!!) {
                            refreshGroupData()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // When AppManager.size() reports 1, goto opens MainActivity before the default back
        // handling closes this screen.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    /**
     * Maps the view model's loading state onto pageStateSwitcher. Any other state leaves the
     * current view in place.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                getMViewBinding().pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().pageStateSwitcher.showErrorView()
            }
            LoadingState.SUCCESS -> {
                getMViewBinding().pageStateSwitcher.showContentView()
            }
            else -> {
            }
        }
    }


    override fun onResume() {
        // initView has already loaded the data, so the first resume is skipped. Every later
        // resume, such as coming back from the share or goods screens, calls refreshGroupData so a
        // changed status shows up.
        super.onResume()
        //第一次进入页面，不调用此方法（onCreate中已经调用）
        if (skipFirstResume) {
            skipFirstResume = false
        } else {
            refreshGroupData()
        }
    }

    //跳过第一次onResume事件，因为刷新数据已经在onCreate中调用过
    private var skipFirstResume = true


    //底部提醒文字
    private fun setupAlertText() {
        // The span start is taken after the second append as length minus that string's length, so
        // only the second part is coloured. For example, a 10-char first part and a 4-char second
        // part give a span of 10..14.
        val builder = SpannableStringBuilder()
        //第一个文字部分
        builder.append(getString(R.string.mall_group_detail_alert_one))

        //第二个颜色文字部分
        builder.append(getString(R.string.mall_group_detail_alert_tow)).apply {
            setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.color_A000CA)
                ),
                length - getString(R.string.mall_group_detail_alert_tow).length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        getMViewBinding().tvAlert.text = builder
        // Tapping the alert opens the SKU dialog with isToSubmit false, whereas status 3 on the
        // submit button opens it with true.
        getMViewBinding().tvAlert.setOnClickListener {
            showSkuDialog(false)
        }
    }

    //绑定重试
    private fun bindRetryListener() {
        // Retry repeats the initial load with the same three ids.
        getMViewBinding().pageStateSwitcher.setOnRetryClickListener {
            loadGroupDetail()
        }
    }

    //加载详情
    private fun loadGroupDetail() {
        mallGroupViewModel.loadSuperGroupDetail(id, superGroupTeamId,groupTeamId)
    }

    //展示 商品 规格dialog
    private fun showSkuDialog(
        isToSubmit: Boolean,
    ) {
        // Copies each groupSkuList entry into a MallSkuBean, mapping stock to stocks. If groupBean
        // or its SKU list is null, the dialog gets an empty list but is still shown.
        val skuList: MutableList<MallSkuBean> = arrayListOf()

        groupBean?.run {
            groupSkuList?.run {
                forEach {
                    skuList.add(MallSkuBean().apply {
                        this.skuId = it.skuId
                        skuName = it.skuName
                        price = it.price
                        actPrice = it.actPrice
                        pic = it.pic
                        stocks = it.stock
                        properties = it.properties
                        stockPointId = it.stockPointId
                    })
                }
            }
        }
        Logger.debug(skuList.size.toString())
        SuperGroupGoodsSkuDialog(
            this,
            groupBean?.prodId,
            groupBean?.prodPic,
            skuList,
            groupBean?.shopId,
            groupBean?.superGroupTeamId,
            mallViewModel,
            isToSubmit
        ).show()
    }

    //重新 加载拼团详情
    private fun refreshGroupData() {
        // Takes the same three ids as loadGroupDetail but calls refreshSuperGroupDetail. The
        // initial load and retry use the load call, while resume, the params check and a
        // successful join use this one.
        mallGroupViewModel.refreshSuperGroupDetail(id, superGroupTeamId,groupTeamId)
    }

    //底部按钮状态设置
    private fun updateSubmitButton() {
        // Only the status-1 branch of bindData calls this, after the button has been greyed and
        // disabled. Each listed groupStatus enables the button again except 4, which keeps it
        // disabled and repaints it grey itself. tvShareTime is hidden first and shown again only
        // for 1, -1 and 2.
        getMViewBinding().run {
            tvShareTime.gone()

            when (groupBean?.groupStatus) {
                null -> {
                    btnSubmit.text = getString(R.string.mall_group_detail_ping)
                    btnSubmit.enable()
                }

                1, -1, 2 -> {
                    tvShareTime.visible()
                    llShowNumber.gone()
                    btnSubmit.text = getString(R.string.mall_group_detail_share)
                    btnSubmit.enable()
                }


                3 -> {
                    llShowNumber.gone()
                    tvInfo.text = getString(R.string.mall_group_detail_buy_info)
                    btnSubmit.text = getString(R.string.mall_group_detail_buy)
                    btnSubmit.enable()
                }
                4 -> {
                    btnSubmit.text = getString(R.string.mall_group_detail_not_num)
                    btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_CBCBCB))
                    btnSubmit.shapeDrawableBuilder.intoBackground()
                }
                0 -> {
                    btnSubmit.text = getString(R.string.mall_group_detail_yq)
                    btnSubmit.enable()
                }



            }
        }
    }


    //提交操作
    private fun onSubmitClick() {
        // Branches on the same groupStatus values as updateSubmitButton. Status 4 or any unlisted
        // value makes a click do nothing.
        when (groupBean?.groupStatus) {
            //没有上次拼团记录
            null -> {
                // A null groupStatus builds a join request from the current activity and team ids
                // plus the logged-in user's id.
                SuperGroupJoinBean().also {
                    it.groupActivityId = groupBean?.groupActivityId
                    it.groupTeamId = groupBean?.groupTeamId
                    it.userId = UserRepository.get()?.userId
                    // 开团
                    getMViewBinding().btnSubmit.disable()
                    mallGroupViewModel.joinSuperGroup(it, {

                        toastShort(it)
                    }) {
                        getMViewBinding().btnSubmit.enable()
                        if (it) {
                            refreshGroupData()
                        }
                    }
                }
            }
            1, 2, -1 -> {
                // Passes a fresh bean holding only the ids, status and share fields to
                // MallGroupShareDetailActivity, not the whole groupBean.
                SuperGroupBean().also {
                    it.groupActivityId = groupBean?.groupActivityId
                    it.superGroupTeamId = groupBean?.superGroupTeamId
                    it.groupTeamId = groupBean?.groupTeamId
                    it.groupStatus = groupBean?.groupStatus
                    it.dyShareUrl = groupBean?.dyShareUrl
                    it.wxShareImg = groupBean?.wxShareImg
                    it.remark = groupBean?.remark
                    // 分享方法
                    MallGroupShareDetailActivity.start(this, it)
                }
            }
            3 -> {
                showSkuDialog( true)
            }
            0 -> {
                // The view model supplies a share-text template, and shareGroup fills in its
                // placeholders.
                mallGroupViewModel.loadSuperGroupShareText {
                    shareGroup(it)
                }
            }
        }
    }

    //设置拼团状态
    private fun bindData() {
        // Runs on each emission and rebuilds the whole screen from the new bean. The product image
        // links to MallGoodDetailActivity using prodId.
        mallGroupViewModel.superGroupLiveData.observe(this) { data ->
            groupBean = data
            setupAlertText()
            getMViewBinding().run {
                llBottom.visible()
                viewLineBottom.visible()
                tvProdName.text = data?.prodName ?: ""
                //绑定重试
                bindRetryListener()
                Glide.with(this@MallGroupDetailActivity).load(groupBean?.prodPic?.httpImg())
                    .error(R.drawable.ic_img_default_icon).into(ivImg)
                tvPrice.text =
                    groupBean?.originPrice.toDisplayPrice().removeTrailingZeros()
                tvGroupPrice.text =
                    groupBean?.price.toDisplayPrice().removeTrailingZeros()

                tvShareTime.visible()

                ivImg.setOnClickListener {
                    MallGoodDetailActivity.start(this@MallGroupDetailActivity, groupBean?.prodId)
                }

                //拼团人数
                memberList.clear()
                // Counts the empty slots to show. For example, groupNumber 5 with 2 members gives
                // currentNum 2 and needNum 3. With no members, needNum stays equal to groupNumber.
                // If there are more members than groupNumber, needNum is negative, the label is
                // hidden and no extra cells are added.
                var needNum = data?.groupNumber ?: 0
                var currentNum = 0
                if (!data?.groupTeamMembers.isNullOrEmpty()) {
                    memberList.addAll(data?.groupTeamMembers!!)
                    currentNum = data?.groupTeamMembers!!.size
                    needNum = (data?.groupNumber ?: 0) - currentNum
                }

                // The format receives groupNumber, then the current member count, then groupNumber
                // again. A null groupNumber is passed as the text "null".
                tvGroupNumber.text = getString(
                    R.string.mall_group_detail_group_number, groupBean?.groupNumber.toString(),
                    currentNum.toString(), groupBean?.groupNumber.toString()
                )

                if (needNum > 0) {
                    if (data?.groupNumber != null && needNum == data.groupNumber) {
                        tvGroupUserNum.text = (needNum - 1).toString()
                    } else {
                        tvGroupUserNum.text = needNum.toString()
                    }
                    tvGroupUserNum.visible()
                    //增加需要几个人开团的布局
                    for (i in 1..needNum) {
                        val bean = SuperGroupUserBean().apply {
                            this.userId = "-999"
                        }
                        memberList.add(bean)
                    }
                } else {
                    tvGroupUserNum.gone()
                }

                adapter.notifyDataSetChanged()

                // Sets the default state to a grey, disabled button. The branches below may change
                // the colour or re-enable it, and intoBackground at the end applies whichever
                // colour was set last.
                btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_CBCBCB))
                btnSubmit.disable()
                adapter.notifyDataSetChanged()
                // A finished group hides the bottom bar and the member-count row, and leaves the
                // button in its default state.
                if (groupBean?.isFinished == true) {
                    tvTime.text = getString(R.string.mall_group_detail_success)
                    tvInfo.text = getString(R.string.mall_group_detail_success_info)
                    llBottom.gone()
                    llShowNumber.gone()
                } else {
                    if (groupBean?.needShare == true) {
                        tvInfo.text = getString(R.string.mall_group_detail_need_share)
                    } else {
                        tvInfo.text = getString(R.string.mall_group_detail_not_need_share)
                    }

                    // Only status 1 colours the button and calls updateSubmitButton. Status 2 and
                    // every other value set text alone, so the button stays grey and disabled.
                    when (groupBean?.status) {
                        2 -> {
                            btnSubmit.text = getString(R.string.mall_group_detail_no_start)
                            tvTime.text = getString(R.string.mall_group_detail_no_start)

                        }
                        1 -> {
                            tvTime.text = getString(R.string.mall_group_detail_end_time_alert)
                            // "0" is the shown remaining time unless the end time below parses and
                            // still lies ahead.
                            showShareTime("0")
                            btnSubmit.shapeDrawableBuilder.setSolidColor(
                                resources.getColor(
                                    R.color.color_A000CA
                                )
                            )
                            //结束时间倒计时
                            val endTime = groupBean?.endTime
                            if (!TextUtils.isEmpty(endTime)) {
                                try {
                                    val date =
                                        DateUtils.stringToDate(endTime!!, "yyyy-MM-dd HH:mm:ss")
                                    Logger.debug("结束时间：" + date + "==当前时间：" + System.currentTimeMillis())
                                    // Remaining milliseconds until endTime. A parse failure, or a
                                    // null date hitting the !!, throws into the catch, which logs
                                    // the start and end times and keeps the fallback texts.
                                    val currentTime = date!!.time - System.currentTimeMillis()
                                    if (currentTime > 0) {
                                        tvTime.text = getString(
                                            R.string.mall_group_detail_end_time,
                                            formatCountdown(currentTime)
                                        )
                                        showShareTime(
                                            formatCountdown(
                                                currentTime
                                            )
                                        )
                                    }

                                } catch (e: Exception) {
                                    Logger.error("时间转换失败 开始时间：${groupBean?.startTime} 结束时间${groupBean?.endTime} 报错信息：${e.message}")
                                }

                            }
                            updateSubmitButton()
                        }
                        else -> {
                            btnSubmit.text = getString(R.string.mall_group_detail_end)
                            tvTime.text = getString(R.string.mall_group_detail_end)
                        }
                    }
                }
                btnSubmit.shapeDrawableBuilder.intoBackground()

            }


        }
    }

    //剩余毫秒数格式化为 天/小时/分钟
    private fun formatCountdown(millisecond: Long): String {
        // Whole days, hours and minutes are kept, and leftover seconds are dropped. For example,
        // 90,061,000 ms gives 90061 s, so day is 90061/86400 = 1, hour is (90061 % 86400)/3600 =
        // 3661/3600 = 1, and minute is (3661 % 3600)/60 = 1. Under one minute gives all zeros.
        val second = millisecond / 1000
        val minute = (second % (24 * 3600) % 3600) / 60
        val hour = (second % (24 * 3600)) / 3600
        val day = second / (24 * 3600)
        return StringBuffer().run {
            append(getString(R.string.mall_group_detail_day, day.toString()))
            append(getString(R.string.mall_group_detail_hours, hour.toString()))
            append(getString(R.string.mall_group_detail_m, minute.toString()))
            this.toString()
        }
    }

    //分享剩余时间提示
    private fun showShareTime(time: String?) {
        // Uses the same colouring method as setupAlertText, with the time passed into the format
        // of the third, uncoloured part.
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.mall_group_detail_share_con_one))
        builder.append(getString(R.string.mall_group_detail_share_con_tow)).apply {
            setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.color_A000CA)
                ),
                length - getString(R.string.mall_group_detail_share_con_tow).length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(getString(R.string.mall_group_detail_share_con_three, time))
        getMViewBinding().tvShareTime.text = builder
    }


    /**
     * The parameter holds the share-text template from the view model, not a team id. The escaped
     * dollar signs make id and g the literal texts ${activityId} and ${groupTeamId} rather than
     * Kotlin templates. Each is replaced with groupBean's ids, and a null id becomes "null".
     */
    private fun shareGroup(groupTeamId: String) {
        if (groupBean == null) {
            return
        }
        val id = "\${activityId}"
        val g = "\${groupTeamId}"
        var shareDetail = groupTeamId.replace(id, groupBean?.groupActivityId.toString())
        shareDetail = shareDetail.replace(g, groupBean?.groupTeamId.toString())
        // this.id is needed because the local val id shadows the Intent-derived field.
        val shareContent = "8\uD83C\uDFA3 qianyue://2/${this.id}/${groupBean?.groupTeamId}/${shareDetail}"
        ThirdPartyManager.shareText(this, shareContent)
    }
}
