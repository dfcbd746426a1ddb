/*
 * Hub screen that links to the other pages and shows the signed-in user's profile, membership
 * status, rate and credit score. initView wires the title bar and navigation rows, hides the rate
 * and credit views, registers LiveData observers in bindData, then fills avatar and name in
 * initData. onResume then asks the view models for fresh data on every visit. The observers and
 * the fetch callback write the results into the hidden views and make them visible.
 */
package com.dratetia.mall.ui.professio

import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.databinding.ActivityPunctuationProBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.util.YYYY_MM_DD_CH
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import com.quaromex.login.interceptor.setOnClickIfLogin

class PunctuationProActivity: BaseActivity<ActivityPunctuationProBinding>(){

    /**
     * Both view models come from ViewModelProvider scoped to this activity, so they survive
     * configuration changes. Lazy creation defers them until initView or onResume first touches
     * them.
     */
    @ViewModel
    val punctuationProViewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }

    @ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setBackClick {
                finish()
            }
            titleBar.setTitle(getString(R.string.mine_pun_road))

            // Publish, buy, sale and wallet pass through setOnClickIfLogin. The activation row
            // below uses a plain listener instead.
            llPublish.setOnClickIfLogin(this@PunctuationProActivity) {
                SingleClick.click {
                    goto(PunctuationProMyActivity::class.java)
                }
            }

            llBuy.setOnClickIfLogin(this@PunctuationProActivity) {
                SingleClick.click {
                    goto(PunctuationProBuyActivity::class.java)
                }
            }

            llSale.setOnClickIfLogin(this@PunctuationProActivity) {
                SingleClick.click {
                    goto(PunctuationProSaleActivity::class.java)
                }
            }

            llWallet.setOnClickIfLogin(this@PunctuationProActivity) {
                SingleClick.click {
                    goto(PunctuationProWalletActivity::class.java)
                }
            }

            llOpen.setOnClickListener {
                SingleClick.click {
                    goto(PunctuationProActivateActivity::class.java)
                }
            }

            // These views stay hidden until the amount observer or the login-user callback fills
            // them. invisible keeps tvState's layout space while it waits.
            tvGaiLv.gone()
            tvState.invisible()
        }
        // Observers are registered here, before onResume starts the loads, so the first results
        // are not missed.
        bindData()
        initData()
    }

    fun bindData(){
        punctuationProViewModel.mRechargeInfo.observe(this){
            // A null isMember counts as not a member. A null memberExpireDate passes a null time
            // into the open-state string.
            if(it.isMember == true){
                val time = it.memberExpireDate?.let { date ->
                    timeFormat(date,"yyyy-MM-dd HH:mm:ss", YYYY_MM_DD_CH)
                }
                mViewBinding.tvOpenState.text = getString(R.string.pun_pro_v_open, time)
            }else {
                mViewBinding.tvOpenState.text = getString(R.string.pun_road_v_not_open)
            }
        }

        // The amount becomes a display price with "0" as the fallback. Trailing zeros are stripped
        // and a percent sign is appended before tvGaiLv is revealed.
        punctuationProViewModel.amount.observe(this) { data ->
            val scale = removeTrailingZeros(toDisplayPrice(data, "0"))
            mViewBinding.tvGaiLv.text = getString(R.string.punctuation_pro_dispute_rate, "${scale}%")
            mViewBinding.tvGaiLv.visible()
        }
    }

    override fun initData() {
        super.initData()
        // getLoginUser may return null. The safe calls then load a null avatar, which shows the
        // default image, and set an empty nickname.
        val userBean = UserRepository.getLoginUser()
        mViewBinding.run {
            Glide.with(this@PunctuationProActivity).load(userBean?.avatar)
                .placeholder(R.drawable.ic_user_def_avatar)//占位图
                .error(R.drawable.ic_user_def_avatar)//失败图
                .into(ivAvatar)

            tvUserName.text = userBean?.nickname
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so changes made on the pages opened from here show on return.
        punctuationProViewModel.loadMRechargeInfo()
        val userBean = UserRepository.getLoginUser()
        punctuationProViewModel.loadAmount(userBean?.userId)
        userViewModel.fetchLoginUser {
            mViewBinding.tvState.run {
                // A missing creditScore is treated as 0 before it is turned into display text.
                text = getString(R.string.punctuation_pro_credit_score, PunctuationProDetailBean.getCreditScoreStr(it.creditScore?:0))
                visible()
            }
        }
    }
}
