/*
 * Supplies the video player with render views. Each one is a TikTokRenderView that wraps a new
 * TextureRenderView and receives this factory's callback and centring flag.
 */
package com.dratetia.mall.widget.show

import android.content.Context

import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

class TikTokRenderViewFactory(var isCenter: Boolean? = false,val callBack: ((isWarp:Int,ivCover:Int) -> Unit)? = null) : RenderViewFactory() {
    override fun createRenderView(context: Context?): IRenderView {
        return TikTokRenderView(TextureRenderView(context),callBack,this.isCenter)
    }

    companion object{
        /**
         * Shorthand for the constructor, with the same defaults.
         */
        fun create( isCenter: Boolean? = false,callBack: ((isWarp:Int,ivCover:Int) -> Unit)? = null) = TikTokRenderViewFactory(isCenter,callBack)
    }
}
