/*
 * Lets the user enter a name and an account and submit them through
 * PunctuationProViewModel.bindAlipay, closing the screen once the call reports success. start()
 * puts an optional name and number into the intent, and initView prefills the two fields from
 * those extras, wires the submit button and adds a watcher that strips the name field down to
 * characters in the U+4E00–U+9FA5 range. submit() checks that both trimmed fields are non-empty,
 * disables the button while the request runs and re-enables it in the callback.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunctuationProAlipayBindBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel

class PunctuationProAlipayBindActivity :
    BaseActivity<ActivityPunctuationProAlipayBindBinding>() {


    @ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }

    /**
     * Read lazily from the launch intent; null when the caller passed no name, in which case
     * initView fills the field with an empty string.
     */
    private val name by lazy { intent.getStringExtra(PARAM_NAME) }
    private val account by lazy { intent.getStringExtra(PARAM_NUMBER) }

    companion object {
        const val PARAM_NAME = "PARAM_NAME"
        const val PARAM_NUMBER = "PARAM_NUMBER"
        /**
         * Both arguments default to null, so the extras may be absent and the screen then opens
         * with empty fields.
         */
        fun start(context: Context, name: String? = null, number: String? = null) {
            val intent = Intent(context, PunctuationProAlipayBindActivity::class.java)
            intent.putExtra(PARAM_NAME, name)
            intent.putExtra(PARAM_NUMBER, number)
            context.startActivity(intent)
        }
    }

    private fun onSubmitClick(v: View) {
        SingleClick.click {
            submit()
        }
    }

    /**
     * The emptiness checks use the trimmed text, but the untrimmed strings are what get sent, so
     * spaces around the account reach bindAlipay as typed.
     */
    private fun submit() {
        val name = mViewBinding.etName.text.toString()
        val account = mViewBinding.etAccount.text.toString()

        //判断是否已填写姓名
        if (TextUtils.isEmpty(name.trim())) {
            toastShort(getString(R.string.punctuation_road_alipay_bind_name_hint))
            return
        }
        //判断是否已填写账号
        if (TextUtils.isEmpty(account.trim())) {
            toastShort(getString(R.string.punctuation_road_alipay_bind_account_hint))
            return
        }

        loadingDialog.setCancelable(false)

        //禁止提交按钮
        mViewBinding.btnSubmit.disable()
        // The callback re-enables the button on both outcomes so a failed request can be retried;
        // only success closes the screen.
        viewModel.bindAlipay(name = name, account = account) { success ->
            mViewBinding.btnSubmit.enable()
            if (success) {
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()

        //标题栏
        mViewBinding.titleBar.apply {
            this.setBackClick { finish() }
            this.setTitle(getString(R.string.alipay_bind_title))
        }
        //提交按钮
        mViewBinding.btnSubmit.setOnClickListener(::onSubmitClick)
        mViewBinding.etName.setText(name ?: "")
        mViewBinding.etAccount.setText(account ?: "")

        //姓名只保留中文字符
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every character outside U+4E00–U+9FA5 is dropped, so typing "王a1" leaves "王".
            override fun afterTextChanged(s: Editable) {
                val sString = s.toString()
                val regex = Regex("[^\\u4E00-\\u9FA5]")
                val result = sString.replace(regex, "")
                //结果和原字符不同，则替换一下
                if (result != s.toString()) {
                    // Editable.replace notifies this watcher again, so it is detached first to
                    // avoid re-entering afterTextChanged, then reattached.
                    mViewBinding.etName.removeTextChangedListener(this)
                    s.replace(0, s.length, result)
                    mViewBinding.etName.addTextChangedListener(this)
                }
            }
        }
        mViewBinding.etName.addTextChangedListener(textWatcher)
    }
}
