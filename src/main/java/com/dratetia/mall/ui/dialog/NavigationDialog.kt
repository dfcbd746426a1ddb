/*
 * Offers a bottom dialog to start driving navigation to one destination in one of three map apps.
 * The destination coordinates are parsed from the constructor strings, and setLocation can replace
 * them before a button is tapped. Each app button checks through the package manager whether that
 * app is installed. If it is, the button opens the app's route URI; if not, it shows a toast.
 * Every button closes the dialog afterwards.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogNavigationBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDoubleBigDecimal
import me.jessyan.autosize.AutoSize

class NavigationDialog(
    private val context: Activity,
    private val address: String? = null,
    private val latitude: String? = null,
    private val longitude: String? = null
) : ViewBindingDialog<DialogNavigationBinding>(context, R.style.Dialog_Bottom) {

    private var latitudeD: Double? = null;
    private var longitudeD: Double? = null;

    init {
        AutoSize.autoConvertDensityOfGlobal(context);
        // Coordinates are parsed only when both strings are non-empty; otherwise both stay null
        // unless setLocation supplies them.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            this.latitudeD = latitude?.toDoubleBigDecimal();
            this.longitudeD = longitude?.toDoubleBigDecimal();
        }
    }

    val BAIDUMAP_PACKAGENAME: String = "com.baidu.BaiduMap";//百度地图包名
    val AUTONAVI_PACKAGENAME: String = "com.autonavi.minimap";//高德地图包名
    val QQMAP_PACKAGENAME: String = "com.tencent.map";//腾讯地图包名


    /**
     * Click handlers are attached once the content view is set, and the window is configured at
     * the same time.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.run {
            tvBaidu.setOnClickListener {
                if (isAppInstalled(BAIDUMAP_PACKAGENAME))
                    startMap(BAIDUMAP_PACKAGENAME);
                else
                    ToastUtils.toastShort(context, "未安装百度地图")
                dismiss()
            }
            tvGaode.setOnClickListener {
                if (isAppInstalled(AUTONAVI_PACKAGENAME))
                    startMap(AUTONAVI_PACKAGENAME);
                else
                    ToastUtils.toastShort(context, "未安装高德地图")
                dismiss()
            }
            tvTengxun.setOnClickListener {
                if (isAppInstalled(QQMAP_PACKAGENAME))
                    startMap(QQMAP_PACKAGENAME);
                else
                    ToastUtils.toastShort(context, "未安装腾讯地图")
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Replaces both coordinates, including with null, and returns the dialog so calls can be
     * chained before show().
     */
    fun setLocation(latitude: Double? = null, longitude: Double? = null): NavigationDialog {
        this.latitudeD = latitude
        this.longitudeD = longitude
        return this
    }

    /**
     * 根据 包名 获取手机上的地图 app
     */
    private fun startMap(pkg: String? = null) {
        // For AUTONAVI_PACKAGENAME the coordinates are passed unchanged, with the address
        // URI-encoded as the destination name. No package is set on the intent, so the system
        // resolves the scheme.
        if (pkg != null && pkg == AUTONAVI_PACKAGENAME) {
            var uri =
                "amapuri://route/plan/?dlat=" + latitudeD + "&dlon=" + longitudeD + "&dname=" + Uri.encode(address) + "&dev=0&t=0"
            val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(uri))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            context.startActivity(intent)
        } else if (pkg != null && pkg == BAIDUMAP_PACKAGENAME) {
            // For BAIDUMAP_PACKAGENAME the point is first converted with gd2bd, whose result is
            // ordered latitude then longitude. Nothing is launched if either coordinate is null.
            val lat: Double? = latitudeD
            val lon: Double? = longitudeD
            if (lat != null && lon != null) {
                val doubleArray = gd2bd(lat, lon)
                var uri =
                    "baidumap://map/direction?destination=latlng:" + doubleArray[0] + "," + doubleArray[1] + "|name:" + Uri.encode(address) + "&mode=driving";
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
            }
        } else if (pkg != null && pkg == QQMAP_PACKAGENAME) {
            // For QQMAP_PACKAGENAME the encoded address and the raw latitude,longitude pair both
            // go into the URI, and the intent carries only that data URI.
            var uri =
                "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + latitudeD + "," + longitudeD + "&referer=test";
            val intent: Intent = Intent()
            intent.data = Uri.parse(uri)
            context.startActivity(intent)
        }
    }

    //高德转百度
    private fun gd2bd(lat: Double, lon: Double): DoubleArray {
        // Treats the longitude/latitude pair as x/y and converts it to a radius z and angle theta,
        // each slightly perturbed by a sine or cosine term. It then converts back and adds fixed
        // offsets to longitude and latitude. The result is returned as [lat, lon].
        var x: Double = lon;
        var y: Double = lat;
        val PI: Double = 3.14159265358979324 * 3000.0 / 180.0;
        var z: Double = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        var theta: Double = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        var tempLon: Double = z * Math.cos(theta) + 0.0065;
        var tempLat: Double = z * Math.sin(theta) + 0.006;
        var gpsPoint = doubleArrayOf(tempLat, tempLon);
        return gpsPoint;
    }


    /**
     * 根据 dat数据 和包名 拉起第三方地图
     */
    private fun startApk(dat: String, pkg: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dat));
        intent.setPackage(pkg);
        context.startActivity(intent);
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    private fun isAppInstalled(packageName: String): Boolean {
        // getApplicationInfo throws NameNotFoundException for a package that is not found, which
        // maps to false; any other exception propagates.
        return try {
            context.packageManager.getApplicationInfo(packageName, 0);
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
