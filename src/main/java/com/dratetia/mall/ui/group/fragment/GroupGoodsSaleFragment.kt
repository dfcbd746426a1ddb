/*
 * Shows one merchant's goods or courses as a list loaded five items per page, with a footer that
 * holds the "more" button, an empty-state switcher and one merchant comment. initView wires the
 * adapter and footer, observes goodsPageLiveData and requests page 1, while onResume asks for the
 * merchant detail that bindData's observer turns into the comment section. The page field is
 * shared between the list observer, the more button, the retry handler and resetAndLoad. The
 * loading-state callback and the list observer both decide whether the footer's empty state is
 * visible.
 */
package com.dratetia.mall.ui.group.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessDetailBean
import com.dratetia.mall.databinding.FragmentGrooupGoodsSaleBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.group.GroupGoodsCommentsActivity
import com.dratetia.mall.ui.group.adapter.GroupGoodsSaleAdapter
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.widget.CustomViewPager
import com.dratetia.mall.widget.SaleFooterView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

//商品/课程详情 - 售卖
class GroupGoodsSaleFragment : BaseFragment<FragmentGrooupGoodsSaleBinding>() {

    /**
     * Created lazily and scoped to this fragment, so both observers and every load call use the
     * same view model.
     */
    @ViewModel
    private val businessViewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    // 商品数据
    private val goodsList = mutableListOf<BusinessGoodsBean>()

    // 商品适配器
    private val adapter: GroupGoodsSaleAdapter by lazy {
        // The adapter wraps the same goodsList instance, so the observer's in-place clear and
        // addAll are what it displays after notifyDataSetChanged.
        GroupGoodsSaleAdapter(requireActivity(), goodsList)
    }

    //当前页码
    private var page: Int = 1

    /**
     * It is 0 when FLAG was not stored and null only without arguments; 1 selects the goods
     * wording, anything else the course wording, and it is passed on to every request.
     */
    private val type: Int? by lazy {
        arguments?.getInt(FLAG, 0)
    }

    //商户号
    private val merchantNo: String? by lazy {
        // It is null when newInstance was called without a merchant number, and that null is
        // passed straight to the view model and the comments screen.
        arguments?.getString(MERCHANT_NO)
    }

    //在ViewPager中的位置
    private val position: Int? by lazy {
        arguments?.getInt(POSITION, 0)
    }

    // 评论数据
    private val footerView by lazy {
        // Built once and added as the adapter's footer, so the list observer, the loading callback
        // and bindData all update the same views.
        SaleFooterView(requireActivity())
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            //初始化状态布局
            setupStateSwitcher()

            // Content is shown at once because the empty and failure states are shown inside the
            // footer instead.
            pageStateSwitcher.showContentView()
            adapter.takePateKey = merchantNo
            rvList.adapter = adapter
            rvList.itemAnimator = null
            rvList.isNestedScrollingEnabled = false

            // The more arrow stays hidden until a loaded page reports hasNextPage.
            footerView.ivMore.gone()
            if (type == 1) {
                footerView.tvMore.text = getString(R.string.gourp_more_goods_select)
            } else {
                footerView.tvMore.text = getString(R.string.group_more_course_select)
            }

            adapter.footerWithEmptyEnable = false
            // By the time this can be clicked, the observer has already advanced page to the next
            // number, so the click appends that page without refreshing.
            footerView.ivMore.setOnClickListener { loadPage(page, false) }

            adapter.addFooterView(footerView)
        }

        //监听商品列表
        businessViewModel.goodsPageLiveData.observe(this) { pageData ->
            if (pageData.page == 1) {
                // Only page 1 replaces the list; later pages are appended, so pages 1 and 2 of
                // five items each leave ten items.
                this.goodsList.clear()
            }
            this.goodsList.addAll(pageData.list)
            adapter.notifyDataSetChanged()

            if (pageData.hasNextPage) { //需要刷新下一页
                // After a page, page holds the next number to request: page 2 with hasNextPage
                // sets it to 3, while the last page leaves it unchanged and hides the arrow.
                page = pageData.page + 1
                footerView.ivMore.visible()
            } else {//无下一页了
                footerView.ivMore.gone()
            }
            if (goodsList.isEmpty()) {
                footerView.pageStateSwitcher.visible()
            } else {
                footerView.pageStateSwitcher.gone()
            }
            mViewBinding.pageStateSwitcher.showContentView()
        }

        setupViews()
        // page is still 1 here, so the first request is a refresh of page 1.
        loadPage(page, true)
    }

    /**
     * On failure, page still being 1 means no response with a further page has arrived yet, so the
     * footer's empty state is shown; a later failure keeps the loaded items and hides it.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showContentView()
                if (page == 1) {
                    footerView.pageStateSwitcher.visible()
                } else {
                    footerView.pageStateSwitcher.gone()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
                if (goodsList.isEmpty()) {
                    footerView.pageStateSwitcher.visible()
                } else {
                    footerView.pageStateSwitcher.gone()
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is requested on every resume, and the observer registered in bindData fills
        // the comment footer from it.
        loadDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // position is null only when arguments are absent, since a missing POSITION defaults to 0.
        // The page's view is already in the view pager that shows it, also when the fragment is
        // recreated.
        if (position != null) {
            (view.parent as CustomViewPager).setObjectForPosition(view, position!!)
        }
    }

    //查看评论
    private fun openComments() {
        GroupGoodsCommentsActivity.start(requireActivity(), merchantNo, type, false)
    }

    //初始化评论
    private fun setupViews() {

        footerView.run {
            rvImg.isNestedScrollingEnabled = false

            // Grid spacing of 10pt on both axes, converted to pixels with AutoSizeUtils.
            val itemDec =
                GridItemDecoration.Builder(activity).horSize(AutoSizeUtils.pt2px(activity, 10f))
                    .verSize(AutoSizeUtils.pt2px(activity, 10f)).build()
            rvImg.addItemDecoration(itemDec)

            // 展示商户评论数据
            bindData()

            // Tapping the comment area opens the comments screen for this merchant and type.
            rlComments.setOnClickListener { openComments() }
        }

    }

    //初始化状态切换逻辑，比如loading、无数据、无网络等状态
    private fun setupStateSwitcher() {
        mViewBinding.pageStateSwitcher.apply {
            // The retry handler resets page to 1 so the refreshed first page replaces whatever the
            // list holds.
            setEmpty(marginTop = resources.getDimensionPixelSize(R.dimen.dimen_knowledge_empty_top))
            setOnRetryClickListener {
                page = 1
                loadPage(page, true)
            }
        }
    }

    private fun loadPage(page: Int, isRefresh: Boolean) {
        // The page size is fixed at 5; isRefresh is true for first-page loads and false for "more"
        // appends.
        businessViewModel.loadGoodsPage(page, 5, type, merchantNo, isRefresh)
    }

    private fun loadDetail() {
        businessViewModel.refreshGroupGoodsDetail(merchantNo, type)
    }

    /**
     * page is reset before the request, so the arriving page 1 clears the list in the observer.
     */
    fun resetAndLoad() {
        this.page = 1
        loadPage(page, true)
    }

    //绑定数据
    private fun bindData() {
        // Either a null detail or a detail without a comment result shows the empty comment
        // message instead of the comment.
        businessViewModel.groupGoodsDetailLiveData.observe(this) { data: GroupGoodsBusinessDetailBean? ->
            val merchantCommentListResult: BusinessCommentBean? =
                data?.merchantCommentListResult
            if (merchantCommentListResult == null) {
                footerView.flMsgContent.gone()
                footerView.flMsgEmpty.visible()
            } else {
                footerView.run {
                    tvName.text = merchantCommentListResult.userName
                    Glide.with(ivAvatar)
                        .load(merchantCommentListResult.userAvatar)
                        .placeholder(R.drawable.ic_user_def_avatar)
                        .error(R.drawable.ic_user_def_avatar)
                        .into(ivAvatar)
                    // The comment text is set and shown only when evaluateDetail is non-empty.
                    if (!TextUtils.isEmpty(merchantCommentListResult.evaluateDetail)) {
                        tvContent.text = merchantCommentListResult.evaluateDetail
                        tvContent.visible()
                    }

                    val commentImgs = merchantCommentListResult.commentImg
                    // The image list is copied into a new ImageAdapter each time, with 5pt
                    // converted to pixels as its third argument.
                    if (commentImgs != null && commentImgs.isNotEmpty()) {
                        rvImg.adapter =
                            ImageAdapter(
                                requireActivity(),
                                commentImgs.toMutableList(),
                                AutoSizeUtils.pt2px(
                                    activity, 5f
                                )
                            )
                        rvImg.isNestedScrollingEnabled = false
                        rvImg.visible()
                    }

                    scoreView.setScore(merchantCommentListResult.source)
                    val createTime = merchantCommentListResult.createTime
                    // Dots in createTime become dashes before timeFormat is applied with the
                    // yyyy-MM-dd pattern; a null createTime leaves the text null.
                    tvTime.text = createTime?.replace(".", "-")?.let { timeFormat(it, "yyyy-MM-dd") }

                    //处理品牌主回复
                    if (merchantCommentListResult.reply == true) {

                        // Only a reply flag of exactly true shows the reply views; false or null
                        // leaves them as they were.
                        tvReplay.gone()
                        tvBusinessReplay.visible()
                        tvBusinessReplayCon.visible()
                        tvBusinessReplayCon.text = merchantCommentListResult.replyDetail
                    }

                    // Any non-null comment result ends with the comment area shown and the empty
                    // message hidden.
                    llAllComment.visible()
                    viewLineComment.visible()
                    flMsgContent.visible()
                    flMsgEmpty.gone()
                    ivCommentRight.visible()
                }
            }
        }
    }

    companion object {
        /**
         * These keys link newInstance's arguments to the lazy reads of type, position and
         * merchantNo.
         */
        const val FLAG = "FLAG"
        const val POSITION = "POSITION"
        const val MERCHANT_NO = "MERCHANT_NO"

        fun newInstance(
            flag: Int,
            merchantNo: String? = null,
            position: Int
        ): GroupGoodsSaleFragment {
            // A missing merchant number is stored as null, while flag and position are always
            // stored.
            val args = Bundle()
            val fragment = GroupGoodsSaleFragment()
            args.putInt(FLAG, flag)
            args.putInt(POSITION, position)
            args.putString(MERCHANT_NO, merchantNo)
            fragment.arguments = args
            return fragment
        }
    }
}
