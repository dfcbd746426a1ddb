/*
 * Shows the outcome screen after a payment or a publish, with the variant chosen by an integer
 * flag in the launch intent. The companion start() puts the flag, status and message into extras.
 * Lazy properties read them back on first use, defaulting to -1, true and null. initView branches
 * on the flag: it fills the title and text through showOrderResult or showPublishResult, or sets
 * them directly, then binds the two buttons llMyShow and llBackToShow to click handlers. Each
 * handler ends by calling finish(), and pressing back opens MainActivity first when
 * AppManager.size() is 1.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityShowPublishSuccessBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.group.MallGroupListActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunMainActivity
import com.dratetia.mall.ui.wallet.WalletActivity
import app.config.AppLinks

/**
 * 发布成功/支付结果界面 包含:标点,二手,商品订单,团购订单,钱包充值
 */
class ShowPublishSuccessActivity : BaseActivity<ActivityShowPublishSuccessBinding>() {

	companion object {
		/**
		 * No branch in initView matches -1, so a launch without a flag falls through to the else
		 * branch.
		 */
		const val DEFAULT_FLAG = -1

		/**
		 * flag = 40 钱包充值
		 * flag = 27 商品订单
		 * flag = 46 团购订单
		 * flag = 50 广告费充值
		 * @param flag Int 发布类型
		 * @param status Boolean 是否成功
		 * @param msg String? 信息,错误时使用
		 */
		fun start(context: Context, flag: Int? = DEFAULT_FLAG, status: Boolean? = true, msg: String? = null) {
			val intent = Intent(context, ShowPublishSuccessActivity::class.java)
			// A null flag or status is stored as a null extra, and the getters below then return
			// their defaults as if the extra were absent.
			intent.putExtra("FLAG", flag)
			intent.putExtra("STATUS", status)
			intent.putExtra("MSG", msg)
			context.startActivity(intent)
		}
	}

	/**
	 * This is lazy because the activity's intent is not yet set while the object is being
	 * constructed, only once it is created.
	 */
	private val typeLazy = lazy {
		intent.getIntExtra("FLAG", DEFAULT_FLAG)
	}

	private val type by typeLazy

	private val isSuccessLazy = lazy {
		// Defaults to true, so a caller that omits status gets the success text and icon.
		intent.getBooleanExtra("STATUS", true)
	}
	val isSuccess by isSuccessLazy

	private val msgLazy = lazy {
		// May be null; showPublishResult treats null and "" alike.
		intent.getStringExtra("MSG")
	}
	val msg by msgLazy

	/**
	 * The provider is scoped to this activity; userId is read only by the two personal-centre
	 * handlers.
	 */
	private val userViewModelLazy = lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
	@get:ViewModel
	val userViewModel by userViewModelLazy

	//订单提示
	private fun showOrderResult() {
		// Used for flags 40, 27, 46, 48 and 52. Only isSuccess picks the text and icon, msg is
		// ignored, and the second line is cleared.
		mViewBinding.apply {
			titleBar.setTitle(getString(R.string.show_publish_success_order_title))
			if (isSuccess) {
				tvContent1.setText(getString(R.string.app_pay_success))
				ivIcon.setImageResource(R.drawable.ic_submit_success)
			} else {
				tvContent1.setText(getString(R.string.app_pay_error))
				ivIcon.setImageResource(R.drawable.ic_submit_fail)
			}
			tvContent2.setText("")
		}

	}

	//发布提示
	private fun showPublishResult() {
		mViewBinding.apply {
			titleBar.setTitle(getString(R.string.show_publish_success_publish_success))

			// When msg is null or empty, tvContent1 shows the string resource instead; otherwise
			// it shows the message itself.
			if (TextUtils.isEmpty(msg)) {
				tvContent1.setText(getString(R.string.show_publish_success_publish_error))
			} else {
				tvContent1.setText(msg)
			}

			tvContent2.setText(getString(R.string.show_publish_success_con_share))
		}

	}

	override fun initView() {
		super.initView()

		mViewBinding.apply {
			titleBar.setBackClick {
				onBackPressed()
			}


			// Branches 2 and 34 and the else branch never set llMyShow's text, so it keeps the
			// text from the layout.
			when (type) {
				40 -> { //钱包
					showOrderResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onWalletClick)
					llMyShow.setText(getString(R.string.show_publish_success_back_look_money))
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onMallMainClick)
					llBackToShow.setText(getString(R.string.show_publish_success_back_shop))
				}
				27 -> { //商品
					showOrderResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onShopOrderClick)
					llMyShow.setText(getString(R.string.show_publish_success_back_look_order))
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainBackShopClick)
					llBackToShow.setText(getString(R.string.show_publish_success_back_shop))
				}
				46 -> { //团购
					showOrderResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onGroupOrderClick)
					llMyShow.setText(getString(R.string.show_publish_success_back_look_order))
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onGroupListClick)
					llBackToShow.setText(getString(R.string.show_publish_success_back_group))
				}
				2 -> { //标点
					showPublishResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onPersonalCenterClick)
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onPunMainClick)
					llBackToShow.setText(getString(R.string.show_publish_success_back_pun))
				}
				34 -> { //二手
					showPublishResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onCalraRenClick)
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainIndexOneBackClick)
				}
				48 -> { //同城
					showOrderResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onFinishClick)
					llMyShow.setText(getString(R.string.app_back))
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainIndexZeroClick)
					llBackToShow.setText(getString(R.string.show_publish_success_back_same_city))
				}

				50 -> { //广告费
					// This branch calls neither show helper, so tvContent1 keeps its layout text
					// and STATUS has no effect on this screen.
					titleBar.invisible()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainClick)
					llMyShow.setText(getString(R.string.market_publish_back))
					llBackToShow.invisible()
					tvContent2.setText("")
				}

				// Same layout as 50, but the success text is set here and the button goes through
				// a separate handler.
				51 -> { //发布广告
					titleBar.invisible()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainBackClick)
					llMyShow.setText(getString(R.string.market_publish_back))
					llBackToShow.invisible()
					tvContent2.setText("")
					tvContent1.setText(getString(R.string.app_commit_ok))
				}

				52 -> { //广告金账户
					// The helper sets the order title first, so the title must be set after it;
					// otherwise the gold recharge title would be overwritten.
					showOrderResult()
					titleBar.setTitle(getString(R.string.market_gold_recharge_title))
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onFinishGoldClick)
					llMyShow.setText(getString(R.string.market_look_gold))
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainBackGoldClick)
					llBackToShow.setText(getString(R.string.market_publish_back))
				}

				else -> { //默认
					// Example: start(context) with only a context gives flag -1 and msg null, so
					// this branch runs and tvContent1 shows the fallback string.
					showPublishResult()
					llMyShow.setOnClickListener(this@ShowPublishSuccessActivity::onPersonalCenterOrderClick)
					llBackToShow.setOnClickListener(this@ShowPublishSuccessActivity::onMainIndexOneClick)
				}

			}
		}


	}

	override fun onBackPressed() {
		// When AppManager.size() is 1, MainActivity is started before super.onBackPressed()
		// finishes this screen.
		if (AppManager.size() == 1) {
			goto(MainActivity::class.java)
		}
		super.onBackPressed()
	}


	/**
	 * 查看个人中心
	 * @param view View
	 */
	private fun onPersonalCenterClick(view: View) {
		// Passes 0 as the third argument, where onPersonalCenterOrderClick passes 1.
		PersonalCenterActivity.start(getActivity(), userViewModel.userId, 0)
		finish()
	}


	/**
	 * 返回标点首界面
	 * @param view View
	 */
	private fun onPunMainClick(view: View) {
		val intent = Intent(getActivity(), PunMainActivity::class.java)
		// Opens PunMainActivity with the extra INDEX set to 0.
		intent.putExtra("INDEX", 0)
		startActivity(intent)
		finish()
	}



	/**
	 * 完成
	 * @param view View
	 */
	private fun onFinishClick(view: View) {
		finish()
	}

	/**
	 * 返回首页 0
	 * @param view View
	 */
	private fun onMainIndexZeroClick(view: View) {
		// Passes 0 to MainActivity.start, where the index-one handlers pass 1.
		MainActivity.start(getActivity(), 0)
		finish()
	}

	/**
	 * 返回首页
	 * @param view View
	 */
	private fun onMainClick(view: View) {
		startActivity(Intent(getActivity(), MainActivity::class.java))
		finish()
	}

	/**
	 * 返回主页
	 * @param view View
	 */
	private fun onMainBackClick(view: View) {
		startActivity(Intent(getActivity(), MainActivity::class.java))
		finish()
	}



	/**
	 * 完成
	 * @param view View
	 */
	private fun onFinishGoldClick(view: View) {
		finish()
	}

	/**
	 * 返回主页 Gold
	 * @param view View
	 */
	private fun onMainBackGoldClick(view: View) {
		startActivity(Intent(getActivity(), MainActivity::class.java))
		finish()
	}


	/**
	 * 查看个人中心
	 * @param view View
	 */
	private fun onPersonalCenterOrderClick(view: View) {
		// Same as onPersonalCenterClick except for the third argument, 1.
		PersonalCenterActivity.start(getActivity(), userViewModel.userId, 1)
		finish()
	}

	/**
	 * 返回首页 1
	 * @param view View
	 */
	private fun onMainIndexOneClick(view: View) {
		MainActivity.start(getActivity(), 1)
		finish()
	}


	/**
	 * 商品订单
	 * @param view View
	 */
	private fun onShopOrderClick(view: View) {
		// Submit screens are closed before the order list opens, so leaving the list does not
		// return to a paid order form.
		AppManager.finishAll(MallShopOrderSubmitActivity::class.java)
		// Opens in MallWebActivity with the URL from AppLinks.getOrderListSts0Url().
		MallWebActivity.start(this, AppLinks.getOrderListSts0Url())
		finish()
	}

	/**
	 * 返回首页MainActivity
	 * @param view View
	 */
	private fun onMainBackShopClick(view: View) {
		startActivity(Intent(getActivity(), MainActivity::class.java))
		finish()
	}

	/**
	 * 查看团购订单
	 * @param view View
	 */
	private fun onGroupOrderClick(view: View) {
		AppManager.finishAll(MallShopOrderSubmitActivity::class.java)
		// Group orders open the same order-list URL as shop orders.
		MallWebActivity.start(this, AppLinks.getOrderListSts0Url())
		finish()
	}

	/**
	 * 返回团购商城列表MallGroupListActivity
	 * @param view View
	 */
	private fun onGroupListClick(view: View) {
		// Removes the submit, list and detail screens so that the new list below is the only
		// group-list instance left.
		AppManager.apply {
			finishAll(MallShopOrderSubmitActivity::class.java)
			finishAll(MallGroupListActivity::class.java)
			finishAll(MallGroupDetailActivity::class.java)
		}
		startActivity(Intent(this, MallGroupListActivity::class.java))
		finish()
	}


	/**
	 * 查看我的二手信息
	 * @param view View
	 */
	private fun onCalraRenClick(view: View) {
		// Passes 1 to CalraRenMainActivity.start.
		CalraRenMainActivity.start(getActivity(), 1)
		finish()
	}

	/**
	 * 返回首页 1
	 * @param view View
	 */
	private fun onMainIndexOneBackClick(view: View) {
		MainActivity.start(getActivity(), 1)
		finish()
	}


	/**
	 * 关闭钱包界面并返回
	 * @param view View
	 */
	private fun onWalletClick(view: View) {
		// Closes the WalletActivity screen through AppManager, then this one, so the user lands on
		// whatever sits beneath both.
		AppManager.finish(WalletActivity::class.java)
		finish()
	}

	/**
	 * 返回商城首页
	 * @param view View
	 */
	private fun onMallMainClick(view: View) {
		// Opens the mall main screen; MallMainActivity.start is given only this activity.
		MallMainActivity.start(this)
		finish()
	}


}
