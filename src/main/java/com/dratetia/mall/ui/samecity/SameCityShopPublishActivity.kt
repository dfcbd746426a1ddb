/*
 * Lets a same-city merchant write a circle post made of text plus images or a video, then publish
 * it or keep it as a draft. On creation, initView styles the title bar's publish button and sets
 * up the media view. It also refreshes the logged-in user, which decides the renewal dialog and
 * the daily-quota tip, and restores any cached draft. Publishing starts in onSubmit, which checks
 * the input and disables the button. For a video, onSubmit first uploads the cover and requests an
 * upload statement, then calls submit. Every failed or aborted path ends in restoreSubmit.
 */
package com.dratetia.mall.ui.samecity

import ui.dialog.GoAlertDialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.samecity.SameCityCircleParam
import com.dratetia.mall.bean.samecity.SameCityCoverBean
import com.dratetia.mall.bean.samecity.SameCityEditBean
import com.dratetia.mall.databinding.ActivitySameCityShopPublishBinding
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.ClipBoardUtil
import com.dratetia.mall.util.JsonUtil
import app.samecity.SameCityPublishDialog
import com.dratetia.mall.event.samecity.SameCityMainEvent
import com.dratetia.mall.event.samecity.SameCityMyEvent
import java.io.File
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

/**
 * 同城商家发布圈子
 */
class SameCityShopPublishActivity : BaseActivity<ActivitySameCityShopPublishBinding>() {

    /**
     * All three view models come from ViewModelProvider scoped to this activity. Each is created
     * lazily on first access.
     */
    @ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    @ViewModel
    private val sameCityViewModel: SameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    @ViewModel
    private val userRepository: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Lets onResume skip the user refresh on the first resume, because initView already fetches
     * the user once at creation.
     */
    private var firstResume = true

    /**
     * Shared exit for every failed or aborted publish attempt. It re-enables the publish button
     * that onSubmit disabled and hides the loading dialog, so the user can try again.
     */
    private fun restoreSubmit() {
        this.mViewBinding.titleBar.moreView.enable()
        loadingDialog.dismiss()
    }

    /**
     * Restores the draft the view model holds into the media view and the text box. When nothing
     * is cached, the form stays empty.
     */
    private fun loadEdit() {
        val edit = sameCityViewModel.getEditBean()
        Logger.d("getEdit $edit")
        if (edit != null) {
            applyEdit(edit)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setBackClick {
                onBackPressed()
            }
            // The title bar's more-text button serves as the publish button, and its click runs
            // onSubmit through SingleClick.
            titleBar.setMoreText(getString(R.string.same_city_shop_publish_title), callback = {
                // 点击发布
                    SingleClick.click {
                        onSubmit()
                    }
                }, textColor = R.color.white)

            // Sizes are given in pt and converted to pixels by AutoSizeUtils: width 62, height 27,
            // text 13 and corner radius 7.
            titleBar.moreView.layoutParams.width = AutoSizeUtils.pt2px(this@SameCityShopPublishActivity, 62f)
            titleBar.moreView.layoutParams.height = AutoSizeUtils.pt2px(this@SameCityShopPublishActivity, 27f)
            titleBar.moreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity, 13f).toFloat())
            titleBar.moreView.gravity = Gravity.CENTER
            titleBar.moreView.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            titleBar.moreView.shapeDrawableBuilder.setRadius(
                AutoSizeUtils.pt2px(this@SameCityShopPublishActivity, 7f).toFloat()
            )

            tvPut.setOnClickListener {
                pasteFromClipboard()
            }

            // Writes the solid color and radius configured above into the button's background.
            titleBar.moreView.shapeDrawableBuilder.intoBackground()
            titleBar.setTitle(getString(R.string.same_city_shop_publish_title))
            // 设置录制或者选择视频
            mViewBinding.videoView.videoEnable = true
            // The "sameCityCircle" key passed here is the same string that onSubmit passes to
            // uploadGenerateStatement.
            mViewBinding.videoView.init(this@SameCityShopPublishActivity, commonViewModel, "sameCityCircle")

            // Fetches the current user before sameCityInfo is read. An expired package shows
            // SameCityPublishDialog, and the bottom tip is redrawn either way from the fresh data.
            userRepository.fetchLoginUser {
                val expire = UserRepository.currentUser()?.sameCityInfo?.expire == true
                if (expire) {
                    // 创建并显示弹窗
                    SameCityPublishDialog(this@SameCityShopPublishActivity).show()
                }
                updateBottomTip()
            }

            loadEdit()
        }
    }

    /**
     * Replaces the content box with non-empty clipboard text and then clears the clipboard. An
     * empty clipboard leaves the box unchanged.
     */
    private fun pasteFromClipboard() {
        val paste = ClipBoardUtil.paste(this)
        if (!TextUtils.isEmpty(paste)) {
            Logger.d("剪切板内容：$paste")
            ClipBoardUtil.clear(this)
            mViewBinding.etContent.setText(paste)
        }
    }

    /**
     * Hides the tip when the package is expired and shows it otherwise. Only the text after the
     * prefix is colored. For example, with circleSendCount 3 the colored span covers "今天可发布3次动态",
     * and a missing user or count prints 0.
     */
    private fun updateBottomTip() {
        val expire = UserRepository.currentUser()?.sameCityInfo?.expire == true
        if (expire) {
            mViewBinding.tvBottom.gone()
        } else {
            mViewBinding.tvBottom.visible()
        }
        val str = SpannableStringBuilder()
        str.append("您当前套餐 ")
        val startIndex = str.length
        str.append("今天可发布" + (UserRepository.currentUser()?.sameCityInfo?.circleSendCount ?: 0) + "次动态")
        str.setSpan(
            ForegroundColorSpan(this@SameCityShopPublishActivity.resources.getColor(R.color.color_FF007D)),
            startIndex,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvBottom.text = str
    }


    override fun onResume() {
        super.onResume()
        // 如果不是第一次进行resume 需要刷新下用户信息
        if (firstResume) {
            firstResume = false
        } else {
            userRepository.fetchLoginUser {
                updateBottomTip()
            }
        }
    }

    /**
     * Empty text, or no video and no images, aborts with a toast. Otherwise the button is disabled
     * until submit finishes or restoreSubmit runs.
     */
    private fun onSubmit() {
        //获取 图片 视频 内容
        if (TextUtils.isEmpty(mViewBinding.etContent.text.toString())) {
            toastShort(getString(R.string.input_msg_dialog_con_null))
            restoreSubmit()
            return
        }

        // 图片或者视频不能为空
        if (mViewBinding.videoView.uploadVideoBean == null && mViewBinding.videoView.selectedImageList.isEmpty()) {
            toastShort(getString(R.string.same_city_show_publish_select_video))
            restoreSubmit()
            return
        }

        // 如果是选择的视频需要上传封面
        val type = mViewBinding.videoView.checkUploadType()
        this.mViewBinding.titleBar.moreView.disable()
        // A video needs its cover uploaded and an upload statement created first. submit runs only
        // when both succeed; any other outcome ends in restoreSubmit.
        if (type == 2) {
            // When the stored upload state reports 0, publishing stops with a toast before
            // anything is uploaded or the loading dialog appears.
            val uploadstatus = CommonRepository.getUploadState()
            val status = uploadstatus?.uploadState
            if (null != uploadstatus && null != status && status == 0) {
                toastShort(getString(R.string.app_upload_video))
                restoreSubmit()
                return
            }

            loadingDialog.show()
            mViewBinding.videoView.uploadImg() {
                if (mViewBinding.videoView.uploadImageBean.upload == 1) {
                    // The statement is requested with only the file name of the video's local
                    // cover path, not the full path.
                    val path = File(mViewBinding.videoView.uploadVideoBean?.localImageFilePath ?: "").name
                    commonViewModel.uploadGenerateStatement(path, "sameCityCircle") { file ->
                        if (null != file) {
                            submit(file, type)
                        } else {
                            restoreSubmit()
                        }
                    }
                } else {
                    restoreSubmit()
                }
            }
        } else {
            // Type 0 or 1 goes straight to submit without a statement, so file stays null there.
            submit(type = type)
        }
    }

    /**
     * Back never closes the page directly; it always goes through showSave.
     */
    override fun onBackPressed() {
        showSave()
    }

    /**
     * With no text, no images and no video there is nothing to keep, so the page closes without
     * asking. Otherwise a dialog offers two choices. Not saving clears the cached draft. Saving
     * stores the current form through saveDraft.
     */
    private fun showSave() {
        if (TextUtils.isEmpty(mViewBinding.etContent.text.toString())
            && mViewBinding.videoView.selectedImageList.isEmpty()
            && mViewBinding.videoView.uploadVideoBean == null
        ) {
            finish()
            return
        }
        val content = getString(R.string.edit_save_local_title)
        val secondTitle = getString(R.string.edit_save_local_yes)
        val firstTitle = getString(R.string.edit_save_local_no)
        val colorGray = resources.getColor(R.color.color_333333)
        val colorRed = resources.getColor(R.color.color_CA00FF)

        goAlertDialog = GoAlertDialog(
            this, content, firstTitle, secondTitle,
            cancelColor = colorRed, submitColor = colorGray,
            onCancel = {
                // 不保存
                sameCityViewModel.clearCache()
                finish()
            }
        ) {
            // 保存
            saveDraft()
            finish()
        }

        goAlertDialog?.run {
            if (isShowing) {
                return
            }
            show()
        }
    }

    private var goAlertDialog: GoAlertDialog? = null

    /**
     * 保存动态
     */
    private fun saveDraft() {
        // Clears the old cache first, so the stored draft holds only the current text, selected
        // images, video and the current user's id.
        sameCityViewModel.clearCache()
        val content = mViewBinding.etContent.text.toString()
        val imgList = mViewBinding.videoView.selectedImageList
        val upVideo = mViewBinding.videoView.uploadVideoBean
        val curId = UserRepository.currentUser()?.userId
        val bean = SameCityEditBean(imgList, content, curId, upVideo)
        sameCityViewModel.updateEdit(bean)
        finish()
    }

    /**
     * Video and images are always handed to the media view. Text is set only when the draft has
     * some, so the box is left untouched otherwise.
     */
    private fun applyEdit(bean: SameCityEditBean) {
        mViewBinding.videoView.setEdit(bean.video, bean.selectedImageList)
        if (!TextUtils.isEmpty(bean.content)) {
            mViewBinding.etContent.setText(bean.content)
        }
    }

    /**
     * 发布动态
     */
    private fun submit(file: UploadGenerateStatementBean? = null, type: Int) {
        val param = SameCityCircleParam()

        // 0-无  1-图片， 2-视频
        param.type = type

        // For images or video, a null from checkUpload aborts and re-enables the button before any
        // parameters are built.
        if (type != 0) {
            //检测上传状态
            val isUpload = mViewBinding.videoView.checkUpload()
            if (isUpload == null) {
                restoreSubmit()
                return
            }
        }

        when (type) {
            // Adds one entry per selected image and uses an empty string where an uploaded path is
            // missing. This keeps the list the same length and order as selectedImageList.
            1 -> {
                //已上传图片的地址
                val list = mutableListOf<String>()
                for (uploadImageBean in mViewBinding.videoView.selectedImageList) {
                    list.add(uploadImageBean.uploadedImagePath ?: "")
                }
                param.imgPathList = list
                //选择第一张图作为封面
                val upLoadImageBean = mViewBinding.videoView.selectedImageList[0]
                val coverBean = SameCityCoverBean(
                    upLoadImageBean.width.toString(),
                    upLoadImageBean.height.toString(),
                    upLoadImageBean.uploadedImagePath
                )
                param.cover = JsonUtil.toJSONString(coverBean)
            }
            // The video cover comes from uploadImageBean, which uploadImg filled in onSubmit. The
            // statement's path is stored as uploadPath and is also appended to a fixed prefix to
            // form videoPath. The status is set to 0.
            2 -> {
                // 视频封面
                val uploadImageBean = mViewBinding.videoView.uploadImageBean
                val coverBean = SameCityCoverBean(
                    uploadImageBean.width.toString(),
                    uploadImageBean.height.toString(),
                    uploadImageBean.uploadedImagePath
                )
                param.cover = JsonUtil.toJSONString(coverBean)

                param.uploadPath = file?.path
                param.status = 0
                param.videoPath = "https://media.shop.example/" + file?.path
            }
        }

        // User id, content and same-city id are read at send time. A missing user leaves the ids
        // null.
        param.userId = UserRepository.currentUser()?.userId
        param.content = mViewBinding.etContent.text.toString()
        param.sameCityId = UserRepository.currentUser()?.sameCityInfo?.id
        // onMessage always re-enables the button and shows any non-empty message in
        // SameCityPublishDialog. On success, the draft cache is cleared and EventBus tells both
        // same-city screens to refresh. MainActivity is then started with 0 and this page closes.
        // On failure, only the button is restored.
        sameCityViewModel.uploadCircle(param, file,
            mViewBinding.videoView.uploadVideoBean, onMessage = { message ->
                restoreSubmit()
                if (!TextUtils.isEmpty(message)) {
                    val dialog = SameCityPublishDialog(this, message)
                    dialog.show()
                }
            }) { success ->
            if (success) {
                sameCityViewModel.clearCache()
                toastShort(getString(R.string.app_commit_ok))
                EventBus.getDefault().post(SameCityMyEvent(refresh = true))
                EventBus.getDefault().post(SameCityMainEvent(refresh = true))
                Logger.d("跳转到首页社区")
                MainActivity.start(activity, 0)
                finish()
            } else {
                restoreSubmit()
            }
        }
    }
}
