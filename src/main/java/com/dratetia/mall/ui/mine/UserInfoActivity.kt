/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday, area and
 * signature. initView wires the click handlers, fills the views from the cached user, and fills
 * them again once userViewModel.fetchLoginUser reports back. Gender and birthday are chosen
 * through picker dialogs. A new avatar is picked, cropped, uploaded, and its returned URL is kept
 * in avatarUrl. saveUserInfo validates the view contents and sends them with avatarUrl to
 * updateUserInfo, while signature edits return through an EventBus SignEvent.
 */
package com.dratetia.mall.ui.mine

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityUserInfoBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.widget.pickerview.OptionsPickerView
import com.dratetia.mall.widget.pickerview.builder.OptionsPickerBuilder
import com.dratetia.mall.widget.pickerview.builder.TimePickerBuilder
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import log.Logger
import com.dratetia.mall.event.SignEvent

/**
 * 个人信息页面
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    /**
     * Created lazily on first access, so it is not built until a handler, initView or the crop
     * callback first uses it.
     */
    @ViewModel
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    //保存临时数据
    private var birthday: String? = null    //生日
    /**
     * Starts as the user's current avatar and is replaced only after a successful upload;
     * saveUserInfo sends whatever value it holds.
     */
    private var avatarUrl: String? = null   //头像链接

    /**
     * Filled once in initView with the "name" of each entry in the raw province JSON, in file
     * order.
     */
    private val provinceNames = mutableListOf<String>()


    // 注册 Cropper 的回调
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            //开始上传新头像
            userViewModel.uploadAvatar(result.getUriFilePath(this) ?: "") { bean ->
                avatarUrl = bean.imgUrl
                //上传成功，开始显示到控件上
                Glide.with(this).load(bean.imgUrl).into(mViewBinding.ivAvatar)
            }
        }
    }

    /**
     * 返回 Button 的点击事件
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 用户头像 的点击事件
     */
    private fun onAvatarClick(view: View) {
        selectImage()
    }

    /**
     * 性别 的点击事件
     */
    private fun ActivityUserInfoBinding.onSexClick(view: View) {
        view.hideKeyboard()
        val sexList = mutableListOf<String>().apply {
            add(getString(R.string.user_info_sex_man))
            add(getString(R.string.user_info_sex_woman))
        }

        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this@UserInfoActivity) { options1: Int, options2: Int, options3: Int, v: View ->
                onSexSelected(sexList, options1, options2, options3, v)
            }
                .build()

        pvOptions.apply {
            setPicker(sexList)
            setPicker(sexList)

            // Preselects the entry matching the current text; when nothing matches, for example
            // when the text is empty, the index falls back to the first entry.
            var selectedIndex = sexList.indexOfFirst { it == tvSex.text }

            if (selectedIndex < 0) {
                selectedIndex = 0
            }
            setSelectOptions(selectedIndex)

            setTitleText(getString(R.string.user_info_select_sex))

            show()
        }
    }

    /**
     * 性别 选中结果回调
     */
    private fun ActivityUserInfoBinding.onSexSelected(
        sexList: MutableList<String>,
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?
    ) {
        // Only the first wheel index is used because the picker holds one list.
        val tx = sexList[options1]
        tvSex.text = tx
    }

    /**
     * 出生年月 的点击事件
     */
    private fun ActivityUserInfoBinding.onBirthdayClick(view: View) {
        view.hideKeyboard()
        //时间选择器
        val pvTime = TimePickerBuilder(this@UserInfoActivity) { date, v ->
            onBirthdaySelected(date, v)
        }
            .setRangDate(
                Calendar.getInstance().apply {
                    set(1900, Calendar.JANUARY, 1)
                },
                Calendar.getInstance()
            )
            .setDate(Calendar.getInstance().apply {
                // Opens on the stored birthday when there is one, otherwise on the current date.
                if (birthday?.isNotEmpty() == true) {
                    time = DateUtils.stringToDate(birthday!!, "yyyy-MM-dd")
                }
                val maxDate = Calendar.getInstance()
                // Keeps the start date inside the picker range, which ends today, so a stored
                // birthday after today opens on today instead.
                if (time > maxDate.time) {
                    time = maxDate.time
                }
            })
            .setDecorView(mViewBinding.flContent)
            .setTitleText(getString(R.string.user_info_select_birth))
            .build()
        pvTime.show()

    }

    /**
     * 出生年月 日期选择的回调
     */
    private fun ActivityUserInfoBinding.onBirthdaySelected(date: Date, v: View?) {
        // Stored in the same yyyy-MM-dd pattern used to parse it, so the next picker opens on this
        // date.
        birthday = DateUtils.format(date, "yyyy-MM-dd")
        tvBirthday.text = birthday
    }


    /**
     * 保存按钮 的点击事件
     */
    private fun onSaveClick(view: View) {
        saveUserInfo()
    }

    /**
     * 签名 的点击事件
     */
    private fun ActivityUserInfoBinding.onSignClick(view: View) {
        // Passes the signature currently shown; a changed value comes back through onSignEvent.
        MySignActivity.start(getActivity(), tvSign.text.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so that SignEvent delivery is tied to this
        // activity's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignEvent(event: SignEvent) {
        Logger.d("个人资料 接收Event刷新回调")
        // Delivered on the main thread, so the view can be updated directly.
        mViewBinding.tvSign.text = event.sign
    }



    /**
     * 刷新个人信息
     */
    fun refreshUserInfo() {
        // Without a cached user the method returns early and the views keep their contents.
        val user = userViewModel.getCurrentUser() ?: return
        mViewBinding.apply {

            birthday = user.birthday
            avatarUrl = user.avatar

            //头像
            Glide.with(getActivity())
                .load(user.avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(ivAvatar)

            //昵称
            etNickName.setText(user.nickname)

            //性别
            user.gender?.let {
                // Gender 2 shows the man label and any other non-null value shows the woman label;
                // a null gender leaves the text empty, which saveUserInfo then rejects.
                tvSex.text = getString(
                    when (user.gender) {
                        2 -> R.string.user_info_sex_man
                        else -> R.string.user_info_sex_woman
                    }
                )
            } ?: let {
                tvSex.text = ""
            }

            //出生年月
            tvBirthday.text = user.birthday

            //所在地区
            tvArea.text = user.area

            //个性签名
            tvSign.text = user.signature

        }
    }

    fun loadProvinceJson(): String {
        // Reads the raw resource line by line and joins the lines without separators, which leaves
        // JSON content unchanged in meaning.
        val inputStream = resources.openRawResource(R.raw.province)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        val jsonString = stringBuilder.toString()
        bufferedReader.close()
        inputStream.close()
        return jsonString
    }

    override fun initView() {
        super.initView()
        // Expects a JSON array of objects, each with a "name" string; a malformed file throws
        // here, before any listener is set.
        val jsonReader = JSONArray(loadProvinceJson())
        repeat(jsonReader.length()){
            val jsonObject = jsonReader.get(it) as JSONObject
            provinceNames.add(jsonObject.getString("name"))
        }
        mViewBinding.apply {

            titleBar.tvTitle.text = getString(R.string.user_info_title)

            titleBar.ivBack.setOnClickListener {
                onBackClick(it)
            }

            ivAvatar.setOnClickListener {
                onAvatarClick(it)
            }

            //性别 点击事件
            llSex.setOnClickListener {
                onSexClick(it)
            }

            //生日 点击事件
            llBirthday.setOnClickListener {
                onBirthdayClick(it)
            }

            llSave.setOnClickListener {
                onSaveClick(it)
            }

            llSign.setOnClickListener {
                onSignClick(it)
            }

            // Fills the views from the cached user at once, then again when fetchLoginUser calls
            // back.
            refreshUserInfo()
            //重新获取登录用户后刷新
            userViewModel.fetchLoginUser {
                refreshUserInfo()
            }

        }
    }


    fun selectImage() {
        // Only the first returned item is used; an empty result does nothing.
        selectPicture(this, false) {
            val localMedia = it.firstOrNull() ?: return@selectPicture
            // Requests a fixed-ratio PNG sampled to 200 by 200 and written to crop_avatar.png in
            // filesDir, overwriting the previous crop each time.
            cropLauncher.launch(
                CropImageContractOptions(
                    Uri.fromFile(File(PictureUtils.getFilePath(localMedia))),
                    CropImageOptions(
                        imageSourceIncludeGallery = false,  // 不提供图库来源
                        imageSourceIncludeCamera = false,   // 不提供相机来源
                        guidelines = CropImageView.Guidelines.ON,
                        fixAspectRatio = true,
                        outputCompressFormat = Bitmap.CompressFormat.PNG,
                        outputRequestHeight = 200,
                        outputRequestWidth = 200,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.SAMPLING,
                        customOutputUri = Uri.fromFile(File(File(filesDir.absolutePath, "crop_avatar.png").absolutePath)),
                    )
                )
            )
        }
    }

    /**
     * 保存
     */
    fun saveUserInfo() {
        val nickname = mViewBinding.etNickName.text.toString()
        val gender = mViewBinding.tvSex.text.toString()
        val area = mViewBinding.tvArea.text.toString()
        val birthday = mViewBinding.tvBirthday.text.toString()
        // Checks run in order and only the first failure is shown: blank nickname, then length,
        // then gender.
        when {
            nickname.trim().isEmpty() -> {
                toastShort(getString(R.string.user_info_nickname_null))
            }

            // The length is counted before trimming, so eleven characters including spaces are
            // rejected.
            nickname.length > 10 -> {
                toastShort(getString(R.string.user_info_nickname_max))
            }

            gender?.isEmpty() == true -> {
                toastShort(getString(R.string.user_info_sex_null))
            }

            else -> {
                //提交保存
                userViewModel.updateUserInfo(
                    avatarUrl,
                    nickname,
                    (if (mViewBinding.tvSex.text == getString(R.string.user_info_sex_man)) {
                        2  //男
                    } else {
                        1 //女
                    }),
                    birthday,
                    area,
                    mViewBinding.tvSign.text.toString()
                )
            }
        }
    }

}
