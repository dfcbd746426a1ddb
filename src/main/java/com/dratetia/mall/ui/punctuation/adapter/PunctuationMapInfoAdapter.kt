/*
 * Supplies the map's info window for each marker: a marker with a non-empty title gets a shared
 * view inflated from dialog_punctuation and filled by render from the JSON in its snippet, and any
 * other marker gets an empty View. Both views are created once and then reused for every marker.
 * render writes fields only when the snippet is non-empty, so a reused window keeps whatever the
 * previous render set until the next one overwrites it.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.MapDetailBean
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.widget.ScoreView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.Marker

/**
 * <pre>
 *     description : 钓点信息
 * </pre>
 */
class PunctuationMapInfoAdapter(
    val activity: Activity,
    val mapAMapManager: MapAMapManager? = null
) : TencentMap.InfoWindowAdapter {

    /**
     * Inflated on the first titled marker and kept, so getInfoWindow returns this same View object
     * for every titled marker after that.
     */
    private var infoWindow: View? = null
    /**
     * Placeholder for markers whose title is null or empty (TextUtils.isEmpty treats both the
     * same), also created only once.
     */
    private var blankInfoWindow: View? = null

    override fun getInfoWindow(marker: Marker): View {
        // 自定义标记的样式，View类型的均可
        if (!TextUtils.isEmpty(marker.title)) {
            if (infoWindow == null) {
                infoWindow =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_punctuation, null)
            }
            // render fills the shared view in place before it is returned.
            render(marker, infoWindow!!)
            return infoWindow!!
        } else {
            if (blankInfoWindow == null) {
                blankInfoWindow = View(activity)
            }
            return blankInfoWindow!!
        }
    }

    /**
     * Always returns null; the window content comes only from getInfoWindow.
     */
    override fun getInfoContents(marker: Marker) = null

    /**
     * 设置要在标记窗口中显示的每个字段的值。
     */
    private fun render(marker: Marker, infoWindow: View) {
        // Views are looked up again on each render; the ids belong to the dialog_punctuation
        // layout inflated in getInfoWindow.
        val tvName = infoWindow.findViewById<TextView>(R.id.tv_name)
        val iv_avatar = infoWindow.findViewById<ImageView>(R.id.iv_avatar)
        val tvFishType = infoWindow.findViewById<TextView>(R.id.tv_fish_type)
        val llContent = infoWindow.findViewById<LinearLayout>(R.id.ll_content)
        val tvEnvironment = infoWindow.findViewById<TextView>(R.id.tv_environment)
        val scoreView = infoWindow.findViewById<ScoreView>(R.id.score_view)

        // When the snippet is null or empty, nothing below runs, and the reused window still shows
        // the last bean rendered.
        if (!TextUtils.isEmpty(marker.snippet)) {
            // Every field shown below comes from this bean, parsed from the snippet's JSON text.
            val bean = JSON.parseObject(marker.snippet, MapDetailBean::class.java)
            tvName.text = bean.userName

            // sbFish collects the contents of environmentResults, and its text ends up in
            // tvEnvironment.
            val sbFish = StringBuffer()

            val environment = bean.environmentResults
            var environmentSize: Int? = 0
            if (environment != null) {
                if (!environment.isNullOrEmpty()) {
                    environmentSize = bean.environmentResults?.size
                    // Entries are separated by a space, so entries "a" and "b" give "a b".
                    bean.environmentResults?.forEachIndexed { index, environment ->
                        sbFish.append(environment.content)
                        // index runs from 0 to size-1, so every entry except the last is followed
                        // by a space: with 3 entries, spaces come after indices 0 and 1.
                        if (environmentSize!! - 1 > index) {
                            sbFish.append(" ")
                        }
                    }
                }
            }
            // A null or empty list leaves the buffer empty, so the punctuation_not string is shown
            // instead.
            tvEnvironment.text = if (TextUtils.isEmpty(sbFish.toString())) {
                activity.getString(R.string.punctuation_not)
            } else {
                sbFish.toString()
            }

            // sbEnvironment collects the contents of fingerlingResults with the same separator
            // rule, and its text ends up in tvFishType.
            val sbEnvironment = StringBuffer()

            val fish = bean.fingerlingResults
            var fishSize: Int? = 0
            if (fish != null) {
                if (!fish.isNullOrEmpty()) {
                    fishSize = bean.fingerlingResults?.size
                    bean.fingerlingResults?.forEachIndexed { index, fish ->
                        sbEnvironment.append(fish.content)
                        if (fishSize!! - 1 > index) {
                            sbEnvironment.append(" ")
                        }
                    }
                }
            }
            tvFishType.text = if (TextUtils.isEmpty(sbEnvironment.toString())) {
                activity.getString(R.string.punctuation_not)
            } else {
                sbEnvironment.toString()
            }

            // Each render replaces this listener so that it holds the current bean. On click it
            // calls resetMapMarker if a manager was passed, then opens PunctuationDetailActivity
            // with the bean's id, userId and 3.
            llContent.setOnClickIfLogin(activity) {
                mapAMapManager?.resetMapMarker()
                PunctuationDetailActivity.start(activity, bean.id, bean.userId, 3)
            }
            // ic_user_def_avatar is shown while the avatar loads and stays if the load fails.
            Glide.with(iv_avatar)
                .load(bean.avatar)
                .placeholder(R.drawable.ic_user_def_avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(iv_avatar)
            scoreView.setScore(bean.star)
        }

    }

}
