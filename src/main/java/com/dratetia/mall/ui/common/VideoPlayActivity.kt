/*
 * Plays one video whose address arrives in the "URL" intent extra that start sets, using a player
 * view with an ExoPlayer-based player factory and a standard controller. initView sets the player
 * up once, and the lifecycle overrides then pause, resume and release that same view.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityVideoPlayBinding
import com.dratetia.mall.widget.show.TikTokRenderViewFactory
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

/**
 * 视频播放页面
 */
class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>() {

    /**
     * Read lazily on first use in initView. A missing extra becomes an empty string, and that
     * value is still handed to the player.
     */
    val videoUrl: String by lazy {
        intent.getStringExtra("URL") ?: ""
    }

    companion object {
        /**
         * Writes under the same "URL" key that videoUrl reads, so the two keys must stay the same.
         */
        fun start(context: Context, videoUrl: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("URL", videoUrl)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.run {
            ivBack.setOnClickListener {
                goBack(it)
            }
            Logger.log("视频地址：${videoUrl}")

            // 竖屏视频铺满高度，横屏视频固定高度
            playerView.setRenderViewFactory(TikTokRenderViewFactory.create { videoWidth, videoHeight ->
                if (videoHeight > videoWidth) {
                    // Portrait video, where height is greater than width (e.g. 720x1280), makes
                    // the player fill the available height.
                    playerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    // Landscape or square video (e.g. 1920x1080) gets a fixed height of 250pt,
                    // converted to pixels for the current screen.
                    playerView.layoutParams.height =
                        AutoSizeUtils.pt2px(this@VideoPlayActivity, 250f)
                }
            })
            // The URL, controller and player factory are all set before start, so playback begins
            // with this configuration.
            playerView.setUrl(videoUrl)
            val mController = StandardVideoController(activity)
            mController.addDefaultControlComponent("", false)
            playerView.setVideoController(mController)
            playerView.setPlayerFactory(ExoMediaPlayerFactory.create())
            playerView.start()
        }
    }

    private fun goBack(view: View) {
        // Sends the back icon's tap to the back-press dispatcher. The view argument is not used.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackPressed() {
        // The player view gets the back press first. The activity handles it only when the player
        // view returns false.
        if (!mViewBinding.playerView.onBackPressed()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player held by the view once the activity is destroyed.
        mViewBinding.playerView?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume ties playback to the activity being in the
        // foreground.
        mViewBinding.playerView.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.playerView.resume()
    }
}
