/*
 * Shows a partner listing passed in as JSON and lets the user join it or open its group chat.
 * start packs the bean and a joined flag into the intent. initView starts location, wires the
 * buttons, then calls bindPartner, which parses the JSON into partner and fills the views.
 * onSubmit depends on partner having been set by bindPartner; when joining, it builds a new
 * PartnerBean from the last known location, sends it through the view model, and opens the group
 * chat for the returned id.
 */
package com.dratetia.mall.ui.partner

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.databinding.ActivityPartnerDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PartnerViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunctuationMapActivity
import com.dratetia.mall.util.ImManager
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.util.getDayOfWeek
import com.dratetia.mall.util.timeFormatLong
import com.dratetia.mall.util.toDisplayPrice
import log.Logger
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.ui.dialog.common.CommonGoDialog
import java.util.Calendar

class PartnerDetailActivity : BaseActivity<ActivityPartnerDetailBinding>() {

    companion object {
        /**
         * The bean is sent as a JSON string under "PARAMS". addStatus goes under "STATUS" and is
         * read back as isAdd; onSubmit treats true as the user already being a member.
         */
        fun start(context: Context, partnerBean: PartnerBean?, addStatus: Boolean? = false) {
            val intent = Intent(context, PartnerDetailActivity::class.java)
            intent.putExtra("PARAMS", JsonUtil.toJSONString(partnerBean))
            intent.putExtra("STATUS", addStatus)
            context.startActivity(intent)
        }
    }

    /**
     * Both extras are read lazily, once. isAdd is false when the extra is missing.
     */
    private val jsonParams: String? by lazy {
        intent?.getStringExtra("PARAMS")
    }

    private val isAdd: Boolean? by lazy {
        intent?.getBooleanExtra("STATUS",false)
    }

    @get:ViewModel
    val viewModel: PartnerViewModel by lazy {
        ViewModelProvider(this).get(PartnerViewModel::class.java)
    }

    private var partner:PartnerBean?=null

    private var locationManager: LocationManager?=null

    /**
     * Creates the LocationManager only once and starts location with a permission check. The
     * callback is empty, so onSubmit later reads the result from LocationManager.mMapLocation
     * instead of receiving it here.
     */
    private fun initLocation(){
        if (locationManager == null) {
            locationManager = LocationManager(this)
        }
        //开启定位
        locationManager?.run {
            startLocationCheckPermission(this@PartnerDetailActivity){
            }
        }
    }

    private fun bindPartner(){
        // With empty JSON, this returns before partner or any click listener on the address or
        // avatar is set.
        if (TextUtils.isEmpty(jsonParams)){
            return
        }
        Logger.log("已选择的数据"+jsonParams)
        partner = JsonUtil.parseObject(jsonParams, PartnerBean::class.java)
        partner!!.run {
            Glide.with(this@PartnerDetailActivity)
                .load(creatUserAvatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(mViewBinding.ivAvatar)

            if (TextUtils.isEmpty(badge?.badgeImg)){
                mViewBinding.ivAchievement.gone()
            }else{
                Glide.with(this@PartnerDetailActivity)
                    .load(badge?.badgeImg)
                    .error(R.drawable.ic_img_default_icon)
                    .into(mViewBinding.ivAchievement)
                mViewBinding.ivAchievement.visible()
            }

            if (isAuthentication == 1){
                mViewBinding.ivAuth.visible()
            }else{
                mViewBinding.ivAuth.gone()
            }

            mViewBinding.tvTitle.text = title
            mViewBinding.tvContent.text = content
            mViewBinding.tvAddress.text =  name
            mViewBinding.tvName.text = creatUserName
            mViewBinding.tvMoney.text = "￥${cost.toDisplayPrice()}"
            mViewBinding.tvFishType.text = fingerlingType
            // The start time is parsed with the full date-time pattern and shown as date, weekday
            // in parentheses, then hour and minute. A null or unparsed start time falls back to 0
            // millis since the epoch.
            val startTimeLong: Long? = startTime?.timeFormatLong("yyyy-MM-dd HH:mm:ss")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startTimeLong ?: 0
            mViewBinding.tvFishTime.text = "${DateUtils.format(calendar.timeInMillis, "yyyy-MM-dd")}(${getDayOfWeek(calendar)})${DateUtils.format(calendar.timeInMillis, "HH:mm")}"

            // A null destinationType is passed as -1.
            mViewBinding.tvType.text = viewModel.getDestinationTypeName(destinationType?:-1)

            //自己创建的，或已报名且状态不是0、2时，隐藏报名按钮
            if (creatUserId == UserRepository.getCurrentUser()?.userId) {
                mViewBinding.btnSubmit.gone()
            } else if (isAdd == true && status != 0 && status != 2) {
                mViewBinding.btnSubmit.gone()
            }
            mViewBinding.llAddress.setOnClickListener {
                // The partner is read when the click happens. Only latitude is checked: with no
                // latitude, no map opens.
                val lat = partner?.latitude
                if (lat == null){
                    return@setOnClickListener
                }
                PunctuationMapActivity.start(this@PartnerDetailActivity,LookMapBean(
                    partner?.latitude.toString(),
                    partner?.longitude.toString(),
                    partner?.creatUserAvatar,
                    mViewBinding.tvAddress.text.toString()), isNav = true)
            }
            mViewBinding.tvCreateTime.text = partner?.creatDate
            mViewBinding.ivAvatar.setOnClickListener {
                //查看用户信息
                PersonalCenterActivity.start(this@PartnerDetailActivity, partner?.creatUserId)
            }
        }
    }
    private fun onSubmit(){
        //当前用户是创建人直接进入
        if (partner!!.creatUserId != UserRepository.getCurrentUser()?.userId && isAdd != true){
            CommonGoDialog(this){
                val locationData=LocationManager.mMapLocation
                // Province, city and area are joined and stripped from the front of the address,
                // so the bean keeps only the rest. For example, province "A", city "B", area "C"
                // and address "ABC Road 1" leave "Road 1". If the address does not start with that
                // text, it is kept whole.
                val pcda = "${locationData?.province.orEmpty()}${locationData?.city.orEmpty()}${locationData?.area.orEmpty()}"
                val address = locationData?.address?.removePrefix(pcda)
                val partnerBean = PartnerBean().apply {
                    this.address = address
                    this.area = locationData?.area//定位区域
                    this.city = locationData?.city
                    this.latitude = locationData?.latitude
                    this.longitude = locationData?.longitude
                    this.name = locationData?.name
                    this.province = locationData?.province
                    // Only teamNum comes from the listing. Every location field comes from the
                    // current position.
                    this.teamNum = partner?.teamNum //设置组队人数
                }
                // The callback gets the group id. If it is null, nothing happens and the detail
                // screen stays open.
                viewModel.joinPartner(partnerBean) {
                    if (it != null) {
                        finish()
                        ImManager.getInstance().saveRongGroupInfo(it, partner?.title)
                        ImManager.getInstance().startGroupChat(this@PartnerDetailActivity, it)
                    }
                }
            }.show()
        }else{
            // The direct chat route needs the IM connection open. Otherwise it shows a toast and
            // stays on this screen.
            if (!ImManager.isOpen){
                toastShort(getString(R.string.im_init_alert))
                return
            }
            //当前用户本来就是群成员，直接进入聊天室
            finish()
            ImManager.getInstance().saveRongGroupInfo(partner?.rongYunGroupId, partner?.title)
            ImManager.getInstance().startGroupChat(this, partner?.rongYunGroupId)
        }
    }
    override fun initView() {
        //初始化定位
        initLocation()
        super.initView()
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.btnSubmit.setOnClickIfLogin(this) {
            SingleClick.click {
                onSubmit()
            }
        }
        bindPartner()
    }
}
