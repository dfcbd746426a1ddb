/*
 * Shows one detail record with the author's avatar, name and time, the address, environment and
 * fingerling tags, the optional bait, time and depth rows, the body text, an image banner, a star
 * score and a list of the latest comments. The data comes from bindDetail, which initView calls
 * with the host PunctuationDetailActivity's detailBean and which the host may call again later.
 * bindDetail also asks the view model for the latest comments, and the commentPage observer
 * refills the shared comments list behind the adapter. Pull-to-refresh is passed on to the host's
 * refreshDetail, and the host ends the spinner through stopRefresh. The host must be a
 * PunctuationDetailActivity, because the fragment casts requireActivity() to it.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.FragmentPunctuationDetailBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunctuationCommentActivity
import com.dratetia.mall.ui.punctuation.PunctuationCommentsActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationMapActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationDetailBannerAdapter
import com.dratetia.mall.ui.punctuation.adapter.PunctuationMsgAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.zhpan.bannerview.BannerViewPager
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class FragmentPunctuationDetail:BaseFragment<FragmentPunctuationDetailBinding>(){
    companion object {
        /**
         * ID and NEED_FINISH are only stored when they are non-null, so readers fall back to -1
         * and false when they are left out.
         */
        fun newInstance(userId: String?, id: Int? = null, needFinish: Boolean?): FragmentPunctuationDetail {
            return FragmentPunctuationDetail().apply {
                arguments = Bundle().apply {
                    putString("USERID", userId)
                    if (id != null) {
                        putInt("ID", id)
                    }
                    if (needFinish != null) {
                        putBoolean("NEED_FINISH", needFinish)
                    }
                }
            }
        }
    }
    /**
     * Holds the last bean given to bindDetail; the click handlers read it when the click happens,
     * not when they are set up.
     */
    private var detail: PunctuationDetailBean? = null
    private var collectId: Int? = null
    private var currentUserId: String? = null
    private var isClosed = false
    @get:ViewModel
    private val punctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    /**
     * This is null only when the fragment has no arguments at all, and -1 when the arguments lack
     * ID; either value is passed on unchanged to the comment screens and to loadLatestComments.
     */
    private val id by lazy {
        arguments?.getInt("ID", -1)
    }

    private val userIdStr by lazy {
        arguments?.getString("USERID") ?: ""
    }

    /**
     * Nullable Boolean, so the code compares it with == true.
     */
    private val needFinish by lazy {
        arguments?.getBoolean("NEED_FINISH", false)
    }

    /**
     * Cleared and rebuilt on each bindDetail; the page-change callback reads its size to build the
     * counter text.
     */
    private val imageUrls = arrayListOf<String>()
    /**
     * Banner height equals the screen width minus 28pt in pixels; for example, a 1080px-wide
     * screen where 28pt is 84px gives a 996px-tall banner.
     */
    private val height by lazy {
        requireActivity().getScreenWidth() - AutoSizeUtils.pt2px(
            activity,
            28f
        )
    }

    /**
     * The top spacer is the status bar height plus 44pt, and the banner stays hidden until
     * bindDetail finds at least one image.
     */
    override fun initView() {
        super.initView()
        mViewBinding.topViewLine.layoutParams.height =
            ScreenUtils.getStatusBarHeight(requireContext()) + AutoSizeUtils.pt2px(
                requireContext(),
                44f
            )
        mViewBinding.rlBanner.layoutParams.height =  height
        mViewBinding.rlBanner.gone()
        mViewBinding.scoreView.setSrc(R.drawable.selector_punctuation_score)


        // initAdapter runs before bindDetail so the adapter and its list exist when comment
        // results arrive.
        initAdapter()
        (requireActivity() as PunctuationDetailActivity).detailBean?.let {
            bindDetail(it)
        }
        mViewBinding.tvCommentsAll.setOnClickIfLogin(requireActivity()) {
            PunctuationCommentActivity.start(requireContext(), id)
        }

        // The map opens only when latitude is non-null; longitude and avatar are passed through as
        // they are.
        mViewBinding.llNavigation.setOnClickListener {
            if (detail != null) {
                if (detail?.latitude != null) {
                    PunctuationMapActivity.start(
                        requireActivity(),
                        LookMapBean(detail?.latitude, detail?.longitude, detail?.avatar),
                    )
                }
            }
        }
        // Each emission replaces the whole list, and a null or empty list hides the RecyclerView.
        punctuationViewModel.commentPage.observe(this) {
            comments.clear()
            comments.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.list.isNullOrEmpty()) {
                mViewBinding.rvList.gone()
            } else {
                mViewBinding.rvList.visible()
            }

        }
    }

    /**
     * The adapter gets this same list instance, so it must be changed in place with clear and
     * addAll, never reassigned, or the adapter would keep showing the old list.
     */
    private val comments = arrayListOf<PunctuationCommentBean>()
    private val adapter by lazy {
        PunctuationMsgAdapter(
            requireActivity(),
            comments,
            needFinish
        )
    }

    private fun initAdapter() {
        mViewBinding.srRefresh.setOnRefreshListenerCustom {
            openDetailActivity()
        }
        mViewBinding.tvCommentsAll.setOnClickIfLogin(requireActivity()) {
            PunctuationCommentsActivity.start(requireActivity(), id)
        }
        // Comes from the USERID argument, or "" when it is missing, and is handed to the adapter.
        currentUserId = userIdStr
        adapter.currentUserId = currentUserId
        mViewBinding.rvList.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        mViewBinding.rvList.itemAnimator = null
    }


    /**
     * A null count is rendered as the text "null" followed by the suffix string; any exception
     * thrown while setting the text is logged and swallowed.
     */
    fun setExplorationCount(count: Int?) {
        try {
            log.Logger.info("setCount " + count)
            mViewBinding.tvTdNum.text =
                count.toString() + getString(R.string.punctuation_detail_td_num)
        } catch (e: Exception) {
            log.Logger.error("setCount " + e.message)
        }
    }

    /**
     * May run more than once; each call replaces detail and rebuilds every view from the new bean.
     */
    fun bindDetail(it: PunctuationDetailBean) {
        log.Logger.debug("加载普通标点数据")
        detail = it
        // When needFinish is true, tapping the avatar closes the host activity instead of opening
        // the personal center with the author's userId and 0.
        mViewBinding.ivAvatar.setOnClickListener {
            if (needFinish == true) {
                requireActivity().finish()
            } else {
                PersonalCenterActivity.start(
                    requireActivity(),
                    detail?.userId,
                    0
                )
            }
        }

        //收藏时status为1或5视为未关闭，未收藏时status为1视为未关闭
        isClosed = if (detail?.isCollect==1) {
           !(detail?.status ==1||detail?.status ==5)
        } else {
            detail?.status != 1

        }
        // loadExplorationCount requests the latest comments for id; the results come back through
        // the commentPage observer, not through this call.
        collectId = it.collectId
        loadExplorationCount()
        setExplorationCount ((
            it.explorationCount
        ))
        Glide.with(mViewBinding.ivAvatar).load(detail?.avatar)
            .placeholder(R.drawable.ic_user_def_avatar).error(R.drawable.ic_user_def_avatar)
            .into(mViewBinding.ivAvatar)
        mViewBinding.tvName.text = detail?.userName
        mViewBinding.tvTime.text = detail?.createDate
        // A non-empty name wins; otherwise the title joins city, area and then a space plus
        // address, so city "A", area "B" and address "C" give "AB C", and all three empty give
        // empty text.
        if(!TextUtils.isEmpty(detail?.name)){
            mViewBinding.tvAddressTitle.setText(detail?.name)
        }else{
            //创建一个StringBuffer对象，用于存储拼接后的字符串
            val buffer = StringBuffer()
            //检查city、area、address变量是否有值，如果有则拼接到buffer中，address前加空格
            if (!TextUtils.isEmpty(detail?.city)) {
                buffer.append(detail?.city)
            }
            if (!TextUtils.isEmpty(detail?.area)) {
                buffer.append(detail?.area)
            }
            if (!TextUtils.isEmpty(detail?.address)) {
                buffer.append(" ${detail?.address}")
            }
            //将拼接后的字符串赋值给mViewBinding.tvAddressTitle的文本
            mViewBinding.tvAddressTitle.text = buffer.toString()
        }


        // 环境
        val environmentBuffer = StringBuffer()

        // Item contents are joined with single spaces and no trailing space, so three items give
        // "x y z"; an empty result shows the punctuation_not string instead.
        val nvironmentResultsentity = detail?.environmentResults
        if (!nvironmentResultsentity.isNullOrEmpty()) {
            val size = nvironmentResultsentity.size
            for ((index, item) in nvironmentResultsentity.withIndex()) {
                environmentBuffer.append(item.content)
                if (size - 1 > index) {
                    environmentBuffer.append(" ");
                }
            }
        }

        mViewBinding.tvEnvironment.text = if(TextUtils.isEmpty(environmentBuffer.toString())){
            getString(R.string.punctuation_not)
        }else{
            environmentBuffer.toString()
        }

        val fishBuffer = StringBuffer()
        // Same joining rule as the environment list, applied to the fingerling results.
        val fingerlingResultsentity = detail?.fingerlingResults
        if (!fingerlingResultsentity.isNullOrEmpty()) {
            val size = fingerlingResultsentity.size
            for ((index, item) in fingerlingResultsentity.withIndex()) {
                fishBuffer.append(item.content)
                if (size - 1 > index) {
                    fishBuffer.append(" ");
                }
            }
        }
        mViewBinding.tvFishType.text = if(TextUtils.isEmpty(fishBuffer.toString())){
            getString(R.string.punctuation_not)
        }else{
            fishBuffer.toString()
        }

        //建议饵料
        if (TextUtils.isEmpty(detail?.recommBait)) {
            mViewBinding.llRecommBait.gone()
        } else {
            mViewBinding.llRecommBait.visible()
            // Each optional row is shown only when its value is non-empty, and its text is a grey
            // label followed by the value.
            setLabelValue(
                getString(R.string.punctuation_publish_recommend_g),
                detail?.recommBait, mViewBinding.tvRecommBait
            )
        }

        //建议时间
        if (TextUtils.isEmpty(detail?.recommTime)) {
            mViewBinding.llRecommTime.gone()

        } else {
            mViewBinding.llRecommTime.visible()
            setLabelValue(
                getString(R.string.punctuation_publish_recommend_time),
                detail?.recommTime, mViewBinding.tvRecommTime
            )

        }
        //水深
        if (TextUtils.isEmpty(detail?.waterDepth)) {
            mViewBinding.llWaterDepth.gone()

        } else {
            mViewBinding.llWaterDepth.visible()
            setLabelValue(
                getString(R.string.punctuation_publish_recommend_m),
                detail?.waterDepth, mViewBinding.tvWaterDepth
            )



        }
        // An empty content hides both the title and the body, not just the body.
        if (TextUtils.isEmpty(detail?.content)) {
            mViewBinding.tvInfo.gone()
            mViewBinding.tvInfoTitle.gone()
        } else {
            mViewBinding.tvInfo.visible()
            mViewBinding.tvInfoTitle.visible()
            mViewBinding.tvInfo.text = detail?.content
        }
        // Image source priority: imgList if it is non-empty, otherwise cover if it is non-empty,
        // otherwise nothing; a null imgList and an empty one both fall back to cover.
        imageUrls.clear()
        detail?.imgList?.let {
            if (!it.isNullOrEmpty()) {
                imageUrls.addAll(it)
            } else {
                detail?.cover?.let {
                    if (!it.isNullOrEmpty()) {
                        imageUrls.add(it)
                    }
                }


            }

        } ?: kotlin.run {
            detail?.cover?.let {
                if (!it.isNullOrEmpty()) {
                    imageUrls.add(it)
                }
            }
        }

        // Autoplay is off and both indicator colors are transparent, so the only page indicator
        // the user sees is the text counter.
        if (imageUrls.isNotEmpty()) {
            mViewBinding.rlBanner.visible()
            (mViewBinding.bannerView as BannerViewPager<String>).apply {
                this.setAutoPlay(false)
                this.setAdapter(
                    PunctuationDetailBannerAdapter(
                        requireActivity()
                    )
                )
                setIndicatorSliderColor(resources.getColor(R.color.color_transparent), resources.getColor(R.color.color_transparent))
                create(imageUrls)
            }

            // The callback writes a 1-based position, so the third page of five reads "3/5".
            mViewBinding.bannerView.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.tvBannerCount.text = (position + 1).toString() + "/" + imageUrls.size
                }
            })
        } else {
            mViewBinding.rlBanner.gone()
        }

        // The counter appears only for two or more images, and starts at "1/n" for the first page.
        if (imageUrls.size > 1) {
            mViewBinding.tvBannerCount.text = "1/" + imageUrls.size
            mViewBinding.tvBannerCount.visible()
        } else {
            mViewBinding.tvBannerCount.gone()
        }

        // The score is set only when star is non-null, so an earlier score stays in place
        // otherwise.
        detail?.star?.let {
            mViewBinding.scoreView.setScore(detail?.star)
        }
    }

    /**
     * When setSpan runs, span.length still equals the label's length, so only the label is grey
     * and the value appended after it keeps the default color.
     */
    fun setLabelValue(label: String, value: String?, view: TextView) {
        val span = SpannableStringBuilder()
        span.append(label).setSpan(
            ForegroundColorSpan(
                requireContext().resources.getColor(
                    R.color.color_C2C2C2,
                )
            ), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.append(value)
        view.text = span
    }

    /**
     * Exceptions are swallowed, so the host can call this at any time, even when the refresh view
     * cannot be reached.
     */
    fun stopRefresh() {
        try {
            mViewBinding.srRefresh.setRefreshing(false)
        } catch (e: Exception) {

        }
    }


    /**
     * Reloads the comment list for id; bindDetail calls this on every bind.
     */
    fun loadExplorationCount() {
        punctuationViewModel.loadLatestComments(id)
    }

    private fun openDetailActivity() {
        (requireActivity() as PunctuationDetailActivity).refreshDetail()
    }
}
