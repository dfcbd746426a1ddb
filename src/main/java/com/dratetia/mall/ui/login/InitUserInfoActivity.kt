/*
 * Collects a nickname, sex, birthday and avatar for a new user and saves them, or lets the user
 * skip straight to the main screen. initView wires the click handlers, preselects the male option
 * and fills in the nickname from the view model's stored user. Choosing an avatar goes from
 * selectPicture to the crop launcher, then to an upload whose returned URL is kept in avatarUrl.
 * The date picker writes birthday. initUserInfo reads these fields, passes them to saveUserInfo
 * and opens MainActivity from its callback.
 */
package com.dratetia.mall.ui.login

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityInitUserInfoBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.widget.pickerview.builder.TimePickerBuilder
import com.dratetia.mall.event.PunctuationEvent
import java.io.File
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 *
 * 初始化用户信息
 */
class InitUserInfoActivity : BaseActivity<ActivityInitUserInfoBinding>() {
    /**
     * Created on first access through ViewModelProvider, so the instance belongs to this activity.
     */
    @get:ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    /**
     * Stays null until an upload callback sets it, and is passed as null to saveUserInfo if no
     * avatar was chosen.
     */
    private var avatarUrl : String? = null

    //裁剪图片
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful){
            // Only successful crops are uploaded. The callback keeps the returned imgUrl for
            // saving and shows it in the avatar view.
            userViewModel.uploadAvatar(result.getUriFilePath(this)?:""){
                avatarUrl = it.imgUrl
                Glide.with(this).load(it.imgUrl).into(mViewBinding.ivAvatar)
            }
        }
    }
    //出生日期
    private var birthday : String? = null

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            // Skipping posts an event whose last argument is true, opens MainActivity and finishes
            // every other activity. tvSkip and onBackPressed repeat this same sequence.
            llSkip.setOnClickListener {
                EventBus.getDefault().post(PunctuationEvent(null, null, null, null, true))
                goto(MainActivity::class.java)
                AppManager.finishAllExcept(MainActivity::class.java)
            }
            tvSkip.setOnClickListener {
                EventBus.getDefault().post(PunctuationEvent(null, null, null, null, true))
                goto(MainActivity::class.java)
                AppManager.finishAllExcept(MainActivity::class.java)
            }
            // Male starts selected, so the saved sex is 2 if the user never taps an option.
            // initUserInfo reads isSelected, not the styling.
            llSexOptionMan.isSelected = true
            updateSexOptionStyle(true)
            llSexOptionMan.setOnClickListener {
                updateSexOptionStyle(true)
                llSexOptionMan.isSelected = true
                llSexOptionWomen.isSelected = false
            }
            llSexOptionWomen.setOnClickListener {
                updateSexOptionStyle(false)
                llSexOptionMan.isSelected = false
                llSexOptionWomen.isSelected = true
            }
            llStart.setOnClickListener {
                initUserInfo()
            }
            tvBirthday.setOnClickListener { view ->
                view.hideKeyboard()
                // Despite the names, calendarStart is the date the picker first shows, and
                // calendarEnd is the earliest date in the range.
                val calendarStart = Calendar.getInstance()
                val calendarEnd = Calendar.getInstance()
                // The earliest selectable date is 1 January 1900.
                calendarEnd.set(1900,Calendar.JANUARY,1)
                val currentCalendar = Calendar.getInstance()
                // On reopening, the picker starts at the previously chosen birthday, parsed with
                // the same yyyy-MM-dd pattern used to format it. A date later than now is clamped
                // to today so it stays inside the range.
                if (!TextUtils.isEmpty(birthday)) calendarStart.time = DateUtils.stringToDate(birthday!!,"yyyy-MM-dd")
                if (calendarStart.time > currentCalendar.time) calendarStart.time = currentCalendar.time
                // The range runs from 1900-01-01 to the current moment. A picked date is stored as
                // text such as 1995-03-07 and shown in tvBirthday.
                TimePickerBuilder(this@InitUserInfoActivity) { date, _ ->
                    val dateStr = DateUtils.format(date,"yyyy-MM-dd")
                    birthday = dateStr
                    mViewBinding.tvBirthday.text = dateStr
                }
                    .setRangDate(calendarEnd, currentCalendar)
                    .setDate(calendarStart)
                    .setDecorView(mViewBinding.flParent)
                    .setTitleText("请选择生日")
                    .build().show()
            }
            //头像
            ivAvatar.setOnClickListener {
                selectImage()
            }
            loadUserInfo()
        }

    }

    /**
     * Back acts like skipping instead of running the default back action, so the user always lands
     * on MainActivity.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(PunctuationEvent(null, null, null, null, true))
        goto(MainActivity::class.java)
        AppManager.finishAllExcept(MainActivity::class.java)
    }

    fun loadUserInfo(){
        // If no user is stored, the nickname field is left as it is.
        val currentUserInfo = userViewModel.getUserBean()?:return
        mViewBinding.etNickName.setText(currentUserInfo.nickname)
    }

    //保存个人信息
    fun initUserInfo(){
        // The nickname is the only required field. Avatar URL and birthday may still be null when
        // saved.
        val nickname = mViewBinding.etNickName.text.toString()
        if (TextUtils.isEmpty(nickname)){
            toastShort("请输入昵称")
            return
        }
        // The male option maps to 2, and anything else maps to 1.
        val sex = if (mViewBinding.llSexOptionMan.isSelected) 2 else 1
        userViewModel.saveUserInfo(avatarUrl,nickname,sex,birthday){
            // On success, only this activity is finished, whereas skipping finishes every activity
            // except MainActivity.
            goto(MainActivity::class.java)
            finish()
        }
    }

    //选择头像图片并裁剪
    fun selectImage(){
        // Only the first picked item is used. If nothing is picked, nothing happens.
        selectPicture(this, isDisplayCamera = false) {content ->
            val media = content.firstOrNull()?:return@selectPicture
            // The source image is passed in directly, so the cropper's own gallery and camera
            // sources are turned off. The crop keeps a fixed aspect ratio and is written as PNG to
            // crop_avatar.png in the app files directory, replacing the file each time. The
            // requested output size is 200 by 200 with the SAMPLING option.
            cropImage.launch(
                CropImageContractOptions(
                    Uri.fromFile(File(PictureUtils.getFilePath(media))),
                    CropImageOptions(
                        imageSourceIncludeGallery = false,
                        imageSourceIncludeCamera = false,
                        guidelines = CropImageView.Guidelines.ON,
                        fixAspectRatio = true,
                        customOutputUri = Uri.fromFile(File("${filesDir.absoluteFile.absolutePath}${File.separator}crop_avatar.png")),
                        outputCompressFormat = Bitmap.CompressFormat.PNG,
                        outputRequestWidth = 200,
                        outputRequestHeight = 200,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.SAMPLING
                    )
                )
            )
        }
    }

    //更新状态
    fun updateSexOptionStyle(isMan: Boolean){
        // Only styling changes here; callers set isSelected themselves. The chosen option gets a
        // mainColor stroke and text with a color_108100A3 fill, and the other option goes back to
        // a color_10818181 fill and stroke with color_333333 text.
        if (isMan){
            mViewBinding.llSexOptionWomen.shapeDrawableBuilder
                .setStrokeColor(getActivity().resources.getColor(R.color.color_10818181))
                .setSolidColor(getActivity().resources.getColor(R.color.color_10818181))
                .intoBackground()
            mViewBinding.llSexOptionWomen.setTextColor(getActivity().resources.getColor(R.color.color_333333))

            mViewBinding.llSexOptionMan.shapeDrawableBuilder
                .setStrokeColor(getActivity().resources.getColor(R.color.mainColor))
                .setSolidColor(getActivity().resources.getColor(R.color.color_108100A3))
                .intoBackground()
            mViewBinding.llSexOptionMan.setTextColor(getActivity().resources.getColor(R.color.mainColor))
        }else{
            mViewBinding.llSexOptionMan.shapeDrawableBuilder
                .setStrokeColor(getActivity().resources.getColor(R.color.color_10818181))
                .setSolidColor(getActivity().resources.getColor(R.color.color_10818181))
                .intoBackground()
            mViewBinding.llSexOptionMan.setTextColor(getActivity().resources.getColor(R.color.color_333333))

            mViewBinding.llSexOptionWomen.shapeDrawableBuilder
                .setStrokeColor(getActivity().resources.getColor(R.color.mainColor))
                .setSolidColor(getActivity().resources.getColor(R.color.color_108100A3))
                .intoBackground()
            mViewBinding.llSexOptionWomen.setTextColor(getActivity().resources.getColor(R.color.mainColor))
        }

    }
}
