/*
 * Shows a map screen centred on a location passed in by the caller, with an avatar marker and an
 * optional navigation dialog. The launcher serialises a LookMapBean to JSON in the "PARAMS" extra,
 * next to the FLAG and IS_NAV extras. onCreate builds the map manager, and only when the map
 * reports loaded does applyLocation parse that JSON, place the marker and move the camera. The
 * satellite setting is read from and written to PunctuationMapFragment, so both screens use one
 * value, and lifecycle callbacks are forwarded to the map manager.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.databinding.ActivityPunctuationMapBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.ui.main.PunctuationMapFragment
import com.dratetia.mall.util.JsonUtil
import log.Logger
import com.dratetia.mall.ui.dialog.NavigationDialog

/**
 * Description:打卡地图
 */
class PunctuationMapActivity : BaseActivity<ActivityPunctuationMapBinding>() {

    var mapManager: MapAMapManager?=null

    // 是否已经设置位置信息
    private var locationApplied: Boolean = false
    companion object Launcher{
        /**
         * A null bean leaves PARAMS unset, so applyLocation only sets the map type. A null flag
         * makes getIntExtra fall back to -1.
         */
        fun start(activity: Context,bean:LookMapBean?,flag:Int?=null,isNav:Boolean?=false){
            val intent=Intent(activity,PunctuationMapActivity::class.java)
            if(bean!=null){
                intent.putExtra("PARAMS", JsonUtil.toJSONString(bean))
            }
            intent.putExtra("FLAG",flag)
            intent.putExtra("IS_NAV",isNav)
            activity.startActivity(intent)
        }
    }

    /**
     * Value 14 picks the check-in title. The navigation button's final visibility is decided by
     * isNav alone, because the isNav branch in initView runs after the flag check.
     */
    private val activityFlag by lazy { intent.getIntExtra("FLAG", -1) }
    private val isNav by lazy { intent.getBooleanExtra("IS_NAV", false) }
    val jsonParams by lazy{  intent?.getStringExtra("PARAMS") }
    private var lookBean: LookMapBean? = null


    private fun initMap(savedInstanceState: Bundle?) {
        if (mapManager == null) {
            mapManager = MapAMapManager(
                activity,
                supportFragmentManager,
                mViewBinding.map,
                savedInstanceState,
                18f
            )
            // The camera and marker calls wait for this callback, so they act only on a loaded
            // map.
            mapManager?.setMapLoadedListener { applyLocation() }
            mapManager?.onCreate()
        }
    }

    private fun applyLocation() {
        // The map type follows the satellite mode stored in PunctuationMapFragment, so both
        // screens share one setting.
        mapManager?.setSatelliteMode(PunctuationMapFragment.isSatelliteMode())
        // An absent PARAMS or an empty JSON object means there is no location to show. The map
        // keeps its default view, and lookBean stays null.
        if (TextUtils.isEmpty(jsonParams) || jsonParams.equals("{}")) {
            return
        }
        Logger.log("参数："+jsonParams)
        lookBean = JsonUtil.parseObject(jsonParams, LookMapBean::class.java)
        val latitude = lookBean?.latitude!!.toDouble()
        val longitude = lookBean?.longitude!!.toDouble()
        // The flag lets the marker be added only once per activity instance if the map reports
        // loaded again. The camera still recentres on every call.
        if (!locationApplied) {
            locationApplied = true
            mapManager?.addUserMarker(latitude, longitude, lookBean?.avatar)
        }
        mapManager?.moveCamera(latitude, longitude)
    }

    /**
     * lookBean is filled only by applyLocation, so the button does nothing before the map has
     * loaded or when no params were passed.
     */
    private fun showAddressDialog() {
        if (lookBean == null) {
            return
        }
        NavigationDialog(
            this,
            lookBean?.address,
            lookBean?.latitude,
            lookBean?.longitude
        ).show()
    }

    override fun initView() {
        LocationManager.init(this)
        super.initView()
        mViewBinding.run {
            if (activityFlag == 14) {
                btnNav.visible()
                titleBar.tvTitle.text = getString(R.string.punctuation_map_title)
            } else {
                titleBar.tvTitle.text = getString(R.string.punctuation_map_look_title)
            }

            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // The toggle flips the shared setting and then reapplies it, so the new mode also
            // holds when PunctuationMapFragment reads it.
            rbType.setOnClickListener {
                val isSatelliteMode = PunctuationMapFragment.isSatelliteMode()
                PunctuationMapFragment.setSatelliteMode(!isSatelliteMode)
                mapManager?.setSatelliteMode(PunctuationMapFragment.isSatelliteMode())
            }
            if (isNav) {
                btnNav.visible()
            } else {
                btnNav.gone()
            }
            btnNav.setOnClickListener { showAddressDialog() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map is created after super.onCreate, and savedInstanceState is passed through so the
        // map view can restore its state.
        initMap(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapManager?.destroy()
    }

    override fun onPause() {
        super.onPause()
        mapManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapManager?.onSaveInstanceState(outState)
    }

}
