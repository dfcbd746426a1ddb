/*
 * Lets the user publish a catch record. The record is built from a JSON FishDetailBean passed in
 * the start intent, an environment picked from a grid, and a score from the score view. initView
 * wires the clicks and the grid, then bindData parses the parameters, fills the fish views,
 * observes the view model's environment list and asks it to load. collectAndPublish needs a
 * selected environment, builds PunctuationPublishParams and passes them to publish, which keeps
 * the button disabled until the view model's callback. On success it opens the success screen,
 * posts a refresh PunctuationEvent and finishes.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationPublishParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.ActivityFishPublishBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.adapter.EnvironmentAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.event.PunctuationEvent
import log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * Des:发布鱼
 */
class FishPublishActivity : BaseActivity<ActivityFishPublishBinding>() {

    /**
     * Created lazily on first access, which happens in bindData and publish after the activity
     * exists.
     */
    @ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java) }


    companion object {
        /**
         * @param params 参数(json 格式)
         */
        fun start(context: Context, params: String? = null) {
            val intent = Intent(context, FishPublishActivity::class.java)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    /**
     * Set by onEnvironmentClicked; collectAndPublish refuses to publish while it is null.
     */
    private var selectedEnvironment: EnvironmentBean? = null
    private var fishDetail: FishDetailBean? = null
    /**
     * Updated by scoreView's callback and sent as star unchanged, so it is null if the user never
     * rates.
     */
    private var score: Int? = null

    /**
     * Shared list behind environmentAdapter; the observer in bindData replaces its contents in
     * place, so the adapter keeps the same reference.
     */
    private val environments = mutableListOf<EnvironmentBean>()

    private val paramsJson by lazy { intent?.getStringExtra("PARAMS") }
    private val environmentAdapter by lazy { EnvironmentAdapter(activity, environments) }

    fun onBackClicked(view: View) {
        this.onBackPressedDispatcher.onBackPressed()
    }

    fun onPublishClicked(view: View) {
        collectAndPublish()
    }

    fun onEnvironmentClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The click position indexes environments directly because the adapter displays this same
        // list.
        selectedEnvironment = environments[i]
        // selectedId decides which item the adapter draws as selected; the full refresh redraws
        // both the old and the new selection.
        environmentAdapter.selectedId = selectedEnvironment!!.id
        environmentAdapter.notifyDataSetChanged()
    }


    private fun publish(params: PunctuationPublishParams) {
        // The callback below re-enables the button whatever the result.
        mViewBinding.btnPublish.disable()  //防止重复点击
        punctuationViewModel.publishPunctuation(params) {
            mViewBinding.btnPublish.enable()
            // Only a true result leaves the screen; on false the user stays here and can tap
            // publish again.
            if (it) finishWithSuccess()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            scoreView.setSrc(R.drawable.selector_punctuation_score)
            scoreView.setCallBack { score = it }
            titleBar.apply {
                ivBack.setOnClickListener(::onBackClicked)
                tvTitle.text = getString(R.string.fish_publish_title)
                llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
            }
            btnPublish.setOnClickListener(::onPublishClicked)

            val itemDecoration = GridItemDecoration.Builder(activity)
                .horSize(activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_h))
                .verSize(activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_v))
                .build()
            rvEnvironment.addItemDecoration(itemDecoration)
            rvEnvironment.adapter = environmentAdapter
            environmentAdapter.setOnItemClickListener(::onEnvironmentClicked)
        }

        bindData()
    }

    private fun bindData() {
        //解析参数
        if (!TextUtils.isEmpty(paramsJson) && !paramsJson.equals("{}")) {
            Logger.log("参数：$paramsJson")
            fishDetail = JsonUtil.parseObject(paramsJson, FishDetailBean::class.java)
        }
        // Each emission replaces the whole list, so a reload never duplicates items.
        punctuationViewModel.environmentList.observe(this) {
            environments.clear()
            environments.addAll(it)

            environmentAdapter.notifyDataSetChanged()

            // The empty view is shown only when the emitted list has no items.
            if (environments.isNotEmpty()) {
                mViewBinding.includeEnvironment.emptyView.gone()
            } else {
                mViewBinding.includeEnvironment.emptyView.visible()
            }
        }
        mViewBinding.apply {
            Glide.with(this@FishPublishActivity).load("").error(fishDetail?.img)
                .into(ivFishImg)
            Glide.with(this@FishPublishActivity).load("").error(fishDetail?.userUpLoadImg)
                .into(ivImg)
            tvFishName.text = fishDetail?.content
            tvFishText.text = fishDetail?.alias
            // The location label prefers name; address is used when name is null or empty.
            if (!TextUtils.isEmpty(fishDetail?.name)) {
                tvAddress.text = fishDetail?.name
            } else {
                tvAddress.text = fishDetail?.address
            }
        }
        punctuationViewModel.loadEnvironments(false)
    }

    private fun collectAndPublish() {
        // Stops before the loading dialog is shown, so a missing selection only produces a toast.
        if (selectedEnvironment == null) {
            toastShort(getString(R.string.punctuation_publish_environment))
            return
        }
        loadingDialog.show()
        // The dialog is made non-cancelable so it cannot be dismissed while the request runs.
        loadingDialog.setCancelable(false)
        val marineTypeIds = mutableListOf<Int>()
        // When the selected environment has no id, environmentIds is sent as an empty list.
        if (selectedEnvironment?.id != null) marineTypeIds.add(selectedEnvironment!!.id!!.toInt())
        val fingerlingIds = mutableListOf<Int>()
        fingerlingIds.add(fishDetail?.fingerlingId!!)
        val punchImgs = mutableListOf<String>()
        punchImgs.add(fishDetail?.userUpLoadImg!!)

        // content joins content and alias with a space; for example "Carp" and "common" give "Carp
        // common", and a missing part becomes empty. cover and the single img entry both use
        // userUpLoadImg.
        val publishParams = PunctuationPublishParams(
            address = fishDetail?.address,
            area = fishDetail?.area,
            city = fishDetail?.city,
            content = (fishDetail?.content ?: "") + " " + (fishDetail?.alias ?: ""),
            cover = fishDetail?.userUpLoadImg,
            environmentIds = marineTypeIds,
            fingerlingIds = fingerlingIds,
            img = punchImgs,
            latitude = fishDetail?.latitude,
            longitude = fishDetail?.longitude,
            province = fishDetail?.province,
            name = fishDetail?.name,
            devices = "android",
            star = score
        )
        publish(publishParams)
    }

    private fun finishWithSuccess() {
        GoCommonSuccessActivity.start(
            context = this,
            flag = 15
        )
        //发送通知
        EventBus.getDefault().post(
            PunctuationEvent(
                refresh = true,
            )
        )
        // Finishing after the success screen is started means going back from it does not return
        // to this form.
        finish()
    }

}
