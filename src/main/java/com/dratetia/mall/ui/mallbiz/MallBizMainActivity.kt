/*
 * Shows the shop owner's home screen. initView sizes the header, links each tile to its management
 * screen and registers observers on MallBizViewModel's LiveData. onResume then starts the loads
 * (order counts, payment totals, price feedback for the shop id, notice check), so every return to
 * this screen refreshes the figures through those observers. goodsList is shared by the adapter
 * and the item-click handler, so it must only change together with a notifyDataSetChanged call.
 * Shop name and logo are read once in initView and are not refreshed on resume.
 */
package com.dratetia.mall.ui.mallbiz

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.databinding.ActivityMallBizMainBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackSaleActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackSaleDetailActivity
import com.dratetia.mall.ui.prodfeedback.adapter.ProdFeedbackBizMainAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.dialog.ProdPublishDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

/**
 * 商家主页
 */
class MallBizMainActivity : BaseActivity<ActivityMallBizMainBinding>() {

    //商品反馈列表
    private val goodsList = mutableListOf<GoodPriceFeedbackBean>()
    /**
     * Created lazily on first access and scoped to this activity, so the observers in initView and
     * the loads in onResume use the same instance.
     */
    @get:ViewModel private val mallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }
    /**
     * The adapter holds goodsList itself, so clearing or filling that list followed by
     * notifyDataSetChanged is what redraws the rows.
     */
    private val adapter:ProdFeedbackBizMainAdapter by lazy { ProdFeedbackBizMainAdapter(goodsList) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg() //标题背景透明
        // Sums status bar height with 44pt and 53pt converted to pixels. For example, a 60px
        // status bar with 1pt mapping to 2px gives 60 + 88 + 106 = 254px.
        mViewBinding.shapeViewTop.layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity()) + AutoSizeUtils.pt2px(this, 44f) + AutoSizeUtils.pt2px(this, 53f) //系统状态栏+标题栏高度+数值板块距离标题栏距离
        //点击返回按钮
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        //顶部图片距离屏幕顶部距离
        mViewBinding.viewLineTop.layoutParams.height = ScreenUtils.getStatusBarHeight(this) + AutoSizeUtils.pt2px(this, 44f)

        //点击链接复制
        mViewBinding.llCopy.setOnClickListener { copyUrl() }
        //码上经营账务管理
        mViewBinding.llBill.setOnClickListener { goto(MallBizBillActivity::class.java) }
        //商品
        mViewBinding.llGoods.setOnClickListener { goto(MallBizProdActivity::class.java) }
        //交易管理
        mViewBinding.llOrder.setOnClickListener { MallBizOrderActivity.start(this) }
        //商品售卖管理
        mViewBinding.llSale.setOnClickListener { goto(MallBizSaleActivity::class.java) }
        //商品售卖管理,退款申请
        mViewBinding.llSaleCount.setOnClickListener { goto(MallBizSaleActivity::class.java) }
        //数值 - 收货
        mViewBinding.llShCount.setOnClickListener { MallBizOrderActivity.start(this) }
        //数值 - 发货
        mViewBinding.llFhCount.setOnClickListener { MallBizOrderActivity.start(this) }
        //数值 - 交易成功
        mViewBinding.llSuccessCount.setOnClickListener { MallBizOrderActivity.start(this) }
        //数值 - 支付订单
        mViewBinding.llOrderPay.setOnClickListener { MallBizOrderActivity.start(this) }
        //数值 - 总额
        mViewBinding.llTotalMoney.setOnClickListener { goto(MallBizBillActivity::class.java) }
        //数值 - 售后
        mViewBinding.llTodaySale.setOnClickListener { goto(MallBizSaleActivity::class.java) }

        //店铺信息
        val shopInfo = UserRepository.getUserInfo()
        // A missing user or shop detail gives null here; TextUtils.isEmpty(null) is true, so the
        // title keeps its layout text.
        val shopDetail = shopInfo?.shopDetail
        if(!TextUtils.isEmpty(shopDetail?.shopName)){
            mViewBinding.tvTitle.text = shopDetail?.shopName
        }
        // This is plain let, not ?.let, so the block runs even when the logo URL is null. Glide is
        // then handed null and the error image is set.
        UserRepository.getUserInfo()?.shopDetail?.shopLogo?.httpImg().let {
            Glide.with(this).load(it).error(R.mipmap.ic_launcher).into(mViewBinding.ivIcon)
            // Inside this listener, it still means the outer logo URL because the view parameter
            // is named _. The emptiness check guards the !! below, so the preview opens only for a
            // non-empty URL.
            mViewBinding.ivIcon.setOnClickListener { _ ->
                if(!TextUtils.isEmpty(it)){
                    BigImagePreviewActivity.start(this, 0, arrayOf(it!!))
                }
            }

        }
        //商品
        mViewBinding.rvList.adapter = adapter
        // Turns off item animations for this list.
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f)) // 分割线高度
                .setOrientation(LinearLayoutManager.VERTICAL)
                .isShowLastDivider(false)
                .setDividerColor(R.color.color_D8D8D8)
                .build()
        )
        mViewBinding.llGoodFeedbackAll.setOnClickListener {
            //查看全部
            openFeedbackSale()
        }
        //点击商品进入详情
        adapter.setOnItemClickListener{ _, _, position:Int ->
            ProdFeedbackSaleDetailActivity.start(this, goodsList[position])
        }
        //消息
        mViewBinding.llNotice.setOnClickListener {
            SingleClick.click {
                goto(MallBizNoticeActivity::class.java)
            }
        }
        //发布商品
        mViewBinding.llPublish.setOnClickListener {
            SingleClick.click {
                ProdPublishDialog(this).show()
            }
        }
        // The notice badge starts hidden and is shown only once noticeUpdated emits true.
        mViewBinding.ivNoticeNum.gone()
        // A null emission or a null field shows 0. Note that the payed count goes to tvFh and the
        // consignment count goes to tvSh.
        mallBizViewModel.orderCount.observe(this,{
            mViewBinding.tvFh.text = "${it?.payed ?: 0}"
            mViewBinding.tvSh.text = "${it?.consignment ?: 0}"
            mViewBinding.tvSuccess.text = "${it?.success ?: 0}"
            mViewBinding.tvSale.text = "${it?.refund ?: 0}"
        })
        // Unlike orderCount, the emitted value itself is not null-checked here; only its fields
        // fall back to 0.
        mallBizViewModel.orderPay.observe(this,{
            mViewBinding.tvPayTotal.text = "${it.payOrderCount ?: 0}"
            // The 0 fallback prints as "0" before removeTrailingZeros is applied.
            mViewBinding.tvMoneyTotal.text = (it.payActualTotal ?: 0).toString().removeTrailingZeros()
            mViewBinding.tvSaleTotal.text = "${it.refundOrderCount ?: 0}"
        })

        mallBizViewModel.goodPriceFeedbackPage.observe(this,{

            // Clearing first makes each emission replace the rows instead of adding to them.
            goodsList.clear()
            // For an empty page, viewBuyLine is shown and the adapter is still notified, so old
            // rows disappear.
            if(it.list.isEmpty()){
                mViewBinding.viewBuyLine.visible()
            }else{
                mViewBinding.viewBuyLine.gone()
                // Only the first three entries are kept. For example, 5 entries give indices 0 to
                // 2; addAll copies them out of the subList view.
                if(it.list.size > 3){
                    goodsList.addAll(it.list.subList(0, 3))
                }else{
                    goodsList.addAll(it.list)
                }
            }
            adapter.notifyDataSetChanged()
        })
        mallBizViewModel.noticeUpdated.observe(this,{
            // The !! throws if null is ever posted to noticeUpdated.
            if(it!!){
                mViewBinding.ivNoticeNum.visible()
            }else{
                mViewBinding.ivNoticeNum.gone()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Running on each resume means returning from any sub-screen reloads counts, totals,
        // feedback and the notice badge.
        bindShopInfo()
        requestData()
    }

    private fun requestData() {
        mallBizViewModel.checkNoticeUpdate()
    }




    private fun bindShopInfo() {
        mallBizViewModel.loadOrderCount()
        mallBizViewModel.loadOrderPay()
        val shopInfo = UserRepository.getUserInfo()
        // A null shop id is passed on as-is.
        val shopId = shopInfo?.shopDetail?.shopId
        mallBizViewModel.loadGoodPriceFeedbacks(shopId)
    }

    private fun copyUrl() {
        // Copies whatever tvUrl currently displays; this class never sets that text itself.
        copy(mViewBinding.tvUrl.text.toString())
        toastShort(getString(R.string.mall_biz_main_url_copy))
    }

    private fun openFeedbackSale() {
        goto(ProdFeedbackSaleActivity::class.java)
    }

}
