/*
 * Creates the shop login from an account name and a password, with a clear button for each field
 * and an agreement toggle. submit shows or hides one alert per condition: name present, password
 * present, agreement selected. It only calls createAccount when all three pass. A true result
 * opens MallBizApplyActivity and finishes this screen, so Back from there does not come here.
 */
package com.dratetia.mall.ui.mallbiz

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallBizAccountSetBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity

/**
 * 商家账号设置: the shop login (account name and password) is created before the shop is applied
 * for; on success the application screen opens.
 */
class MallBizAccountSetActivity : BaseActivity<ActivityMallBizAccountSetBinding>() {

    @ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setTitle(getString(R.string.mall_biz_account_process_title))
            titleBar.setBackClick { onBackPressedDispatcher.onBackPressed() }
            showClearWhenFilled(etPhone, ivClear)
            showClearWhenFilled(etPassword, ivPasswordClear)
            ivClear.setOnClickListener { etPhone.setText("") }
            ivPasswordClear.setOnClickListener { etPassword.setText("") }
            llAgreement.setOnClickListener { ivAgreementChecked.isSelected = !ivAgreementChecked.isSelected }
            tvUserProtocol.setOnClickListener {
                ProtocolDetailActivity.start(this@MallBizAccountSetActivity, tvUserProtocol.text.toString(), "USER_PROTOCOL")
            }
            btnSubmit.setOnClickListener { submit() }
        }
    }

    /**
     * Both fields share this helper. The icon is hidden, not removed, while the field is empty, so
     * the layout keeps its space.
     */
    private fun showClearWhenFilled(editText: EditText, clear: View) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clear.visibility = if (editText.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    private fun submit() {
        mViewBinding.apply {
            // The name is trimmed but the password is not, so spaces in a password count and a
            // password of spaces is accepted.
            val userName = etPhone.text.toString().trim()
            val password = etPassword.text.toString()
            // All three alerts are updated before the early return. One tap shows every problem at
            // once and hides the alerts for inputs already fixed.
            tvNameAlert.visibility = if (TextUtils.isEmpty(userName)) View.VISIBLE else View.GONE
            tvPwdAlert.visibility = if (TextUtils.isEmpty(password)) View.VISIBLE else View.GONE
            tvAlert.visibility = if (!ivAgreementChecked.isSelected) View.VISIBLE else View.GONE
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password) || !ivAgreementChecked.isSelected) return
            // A false result leaves the screen open with the input in place.
            mallBizViewModel.createAccount(userName, password) { ok ->
                if (ok) {
                    goto(MallBizApplyActivity::class.java)
                    finish()
                }
            }
        }
    }
}
