/*
 * Shows full-screen draw-feed ads in a vertical pager. initView attaches the adapter, shows the
 * loading dialog and calls loadAds. loadAds initializes the ad SDK, requests a batch of ads and
 * renders each one. Only ads that render successfully are appended to the list behind the adapter,
 * while every returned ad is kept in a separate list so onDestroy can destroy it. The loading
 * dialog is dismissed on the first successful render, on an empty result, or when SDK
 * initialization fails.
 */
package com.dratetia.mall.ui.ad

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.AdFeedBean
import com.dratetia.mall.databinding.ActivityAdBinding
import com.dratetia.mall.ui.ad.adapter.VerticalViewPagerAdapter
import com.dratetia.mall.util.UIUtils
import com.dratetia.mall.util.createAd
import com.dratetia.mall.util.initTTAdSdk
import com.dratetia.mall.util.loadDrawFeed
import log.Logger

class AdRewardVideoActivity:BaseActivity<ActivityAdBinding>() {
    private var adNative: TTAdNative?=null
    /**
     * Backing list of the adapter; it receives an ad only after that ad's render succeeds.
     */
    private val adFeeds= mutableListOf<AdFeedBean>()
    /**
     * Every ad the SDK returned, rendered or not, kept only for cleanup in onDestroy.
     */
    private val loadedAds= mutableListOf<AdFeedBean>()
    /**
     * Lazy, so the adapter wraps the same adFeeds instance that later additions go into.
     */
    private  val  adapter: VerticalViewPagerAdapter by lazy { VerticalViewPagerAdapter(adFeeds) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // requestWindowFeature throws if content was already added, so a failure here is
            // swallowed and the default window is kept.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }catch (e:Throwable){
        }
    }
    override fun initView() {
        super.initView()
        mViewBinding.viewPager.adapter=adapter
        mViewBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        loadingDialog.show()
        loadAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every loaded ad is destroyed here, whether or not its render succeeded.
        loadedAds.forEach {
            it.ad?.destroy()
        }
    }

    fun loadAds(){

        initTTAdSdk(this){
            if (it){
                Logger.i("TTAdSdk开始获取广告")
                val codeId="102895552"

                // Created once and reused on later loadAds calls.
                if(adNative==null){
                    adNative= createAd(activity)
                }
                val expressViewWidth = UIUtils.getScreenWidthDp(this)
                val expressViewHeight = UIUtils.getHeight(this)
                // The accepted size is the screen width in dp and the height from
                // UIUtils.getHeight, with up to three ads per request.
                val adSlot= AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight)
                    .setAdCount(3)
                    .build()

                adNative!!.loadDrawFeed(adSlot){
                    // A null or empty result ends the load with nothing shown in the pager.
                    if(it.isNullOrEmpty()){
                        loadingDialog.dismiss()
                        return@loadDrawFeed
                    }

                    it.forEach { ad->
                        ad.setCanInterruptVideoPlay(true)
                        // Recorded before rendering, so an ad whose render never succeeds is still
                        // destroyed in onDestroy.
                        loadedAds.add(AdFeedBean(ad))
                        ad.setExpressRenderListener(object : TTNativeAd.ExpressRenderListener{
                            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                                Logger.i("渲染成功")
                                // With three ads this runs up to three times; the first call hides
                                // the dialog and later calls find it already dismissed.
                                loadingDialog.dismiss()
                                adFeeds.add(AdFeedBean(ad))
                                adapter.notifyDataSetChanged()
                            }

                        })

                        ad.render()
                    }
                }
            } else {
                // SDK initialization failed, so no request is made and only the dialog is closed.
                Logger.i("TTAdSdk SDK 未初始化成功")
                loadingDialog.dismiss()
            }
        }
    }
}
