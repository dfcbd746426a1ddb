/*
 * Shows one badge's image, name and description for a user. It picks a "mine" or "others" caption
 * image by comparing the passed userId with the logged-in user from UserRepository. When start
 * received a BadgeLookBean, it is serialized into PARAMS and shown directly. Otherwise the badge
 * is fetched through GoViewModel, but only for the user's own id. Both paths remove a fixed
 * resource string from the introduction and trim it before display.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.databinding.ActivityAchievementShowBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.util.JsonUtil
import log.Logger

class AchievementShowActivity : BaseActivity<ActivityAchievementShowBinding>() {
    val jsonParams by lazy { intent.getStringExtra(PARAMS) }
    /**
     * Put by start on every launch, possibly as null.
     */
    val userId by lazy { intent.getStringExtra(USERID) }

    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener(::onBackClicked)
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(com.dratetia.mall.R.color.color_transparent))
        // With no logged-in user the right side is null, so a null userId also counts as "own"
        // here.
        if (userId == UserRepository.getUser()?.userId) {
            //自己
            mViewBinding.ivText.setImageResource(com.dratetia.mall.R.drawable.ic_my_brade_show)
        } else {
            //他人
            mViewBinding.ivText.setImageResource(com.dratetia.mall.R.drawable.ic_other_brade_show)
        }
        loadData()
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun loadData() {
        // With no payload, only the own user triggers a fetch, and for anyone else the views keep
        // their layout defaults.
        if (TextUtils.isEmpty(jsonParams) || jsonParams == "{}") {
            if (userId == UserRepository.getUser()?.userId) {
                //自己
                viewModel.loadBadgeLook(userId) {
                    with(mViewBinding) {
                        Glide.with(this@AchievementShowActivity).load(it.badgeImg).into(ivIcon)
                        tvLevel.text = it.badgeName
                        // The achievement_other_list_adapter_dc text is stripped from the
                        // introduction before trimming, and a null introduction shows as empty
                        // text.
                        tvTotal.text = it.introduce?.replace(getString(com.dratetia.mall.R.string.achievement_other_list_adapter_dc), "")?.trim() ?: ""
                    }
                }
            }

            return
        }
        Logger.d("params:$jsonParams")
        // The result is treated as nullable, and every field is read through ?., so a null parse
        // passes nulls to Glide and the text views instead of throwing here.
        val data = JsonUtil.parseObject(jsonParams, BadgeLookBean::class.java)
        with(mViewBinding) {
            Glide.with(this@AchievementShowActivity).load(data?.badgeImg).into(ivIcon)
            tvLevel.text = data?.badgeName
            tvTotal.text = data?.introduce?.replace(getString(com.dratetia.mall.R.string.achievement_other_list_adapter_dc), "")?.trim() ?: ""
        }
    }

    companion object {
        private const val PARAMS = "PARAMS"
        private const val USERID = "USERID"
        /**
         * Without a bean, PARAMS is left out, so loadData falls back to the fetch path.
         */
        fun start(context: Context, userId: String?, bean: BadgeLookBean?) {
            Intent(context, AchievementShowActivity::class.java).also {
                if (bean != null) {
                    it.putExtra(PARAMS, JsonUtil.toJSONString(bean))
                }
                it.putExtra(USERID, userId)
                context.startActivity(it)
            }
        }
    }
}
