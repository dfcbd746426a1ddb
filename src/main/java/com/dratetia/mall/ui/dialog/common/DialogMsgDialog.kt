/*
 * A message-input dialog for composing a reply that carries text, at most one image (either a
 * picked file uploaded through videoModel or a meme URL from a five-column grid), and optionally a
 * score. onCreate wires the views and calls applyMode, which opens the keyboard, the picture
 * picker or the meme panel. Every image path goes through confirmClearImage and clearImage before
 * loadLocalImage or loadUploadedImage fills uploadImage. uploadImage is the shared state that
 * submit, the preview click and buildMessageText read. submit validates the input, builds a
 * ShowMsgBean for onSend and then dismisses.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.common.MemeBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.DialogMsgBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import ui.dialog.GoAlertDialog
import com.dratetia.mall.ui.show.adapter.InputImgAdapter
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import com.dratetia.mall.widget.decoration.GridItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * When replyTo is non-empty it decides the hint. requireText true makes text mandatory; any other
 * value accepts text or an image alone. mode picks the initial panel (MODE_IMAGE, MODE_EMOJI or
 * keyboard).
 */
class DialogMsgDialog(
    val activity: Activity,
    val replyTo: String? = null,
    val title: String? = null,
    val score: Int? = null,
    val hint: String? = null,
    var mode: Int? = null,
    var requireText: Boolean? = true,
    var scoreCallback: ((Int) -> Unit)? = null,
    val onSend: ((ShowMsgBean) -> Unit)? = null,
    val videoModel: CommonVideModel? = null,
    val hideEmoji: Boolean? = false
) : ViewBindingDialog<DialogMsgBinding>(activity, R.style.Dialog_SoftInput) {

    /**
     * The single attached image, or null for none. loadLocalImage and loadUploadedImage replace
     * it, and clearImage nulls it.
     */
    private var uploadImage: UploadImageBean? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    private var initialized = true

    /**
     * The same list instance is handed to the adapter, so loadMemes refreshes the grid by mutating
     * it in place and notifying.
     */
    private val memes: MutableList<MemeBean> = mutableListOf()

    companion object{
        const val MODE_IMAGE = 1

        const val MODE_EMOJI = 2
    }


    private val widthPx by lazy {
        //字体的宽度值，自己随意
        AutoSizeUtils.pt2px(context, 200F)
    }

    private val adapter by lazy {
        InputImgAdapter(activity, memes)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, null, true)
        val binding = mViewBinding
        binding.btnConfirm.setOnClickListener {
            submit()
        }

        applyMode(mode, score)

        // Hint priority: a non-empty replyTo gives the reply string, then a non-empty custom hint,
        // then the default string.
        if (TextUtils.isEmpty(replyTo)) {
            if(!TextUtils.isEmpty(hint)){
                binding.etContent.hint= hint
            }else{
                binding.etContent.hint = context.getString(R.string.input_msg_dialog_hint)
            }
        } else {
            binding.etContent.hint = context.getString(
                R.string.input_msg_dialog_replay, replyTo
            )
        }

        binding.llContent.setOnClickListener {
            dismiss()
        }
        // A no-op listener, so a tap on llCon is handled there and does nothing.
        binding.llCon.setOnClickListener { }
        binding.ivSelect.setOnClickListener {
            confirmClearImage {
                clearImage()
                selectPicture()
                //切换输入展示输入框
                binding.rvList.gone()
            }
        }
        binding.ivEmoj.setOnClickListener {
            showEmojiPanel()
        }

        //获得焦点就隐藏表情
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.rvList.gone()
            }
        }

        binding.ivDelete.setOnClickListener {
            clearImage()
        }

        binding.ivImg.setOnClickListener {
            if (!TextUtils.isEmpty((uploadImage?.localImageFilePath))) {
                BigImagePreviewActivity.start(
                    activity, 0, arrayOf(uploadImage?.localImageFilePath!!)
                )
            }
        }



        binding.rvList.addItemDecoration(
            GridItemDecoration.Builder(activity)
                .horSize(AutoSizeUtils.pt2px(activity, 15f))
                .verSize(AutoSizeUtils.pt2px(activity, 15f)).build()
        )

        // A meme replaces any attached image only after confirmation. Its url is attached as
        // already uploaded, so no upload starts. A null url leaves the dialog with no image.
        adapter.setOnItemClickListener { _, _, position ->
            confirmClearImage{
                clearImage()

                val item=memes[position]
                item.url?.apply {
                    loadUploadedImage(this)
                }
            }

        }

        binding.rvList.layoutManager = GridLayoutManager(activity, 5)

        binding.rvList.adapter = adapter

        // invisible rather than gone, so both buttons keep their layout space.
        if (hideEmoji == true) {
            binding.ivEmoj.invisible()
            binding.ivSelect.invisible()
        }
    }



    /**
     * Nulling uploadImage also makes any pending upload callback fail its path comparison, so a
     * late result is ignored.
     */
    private fun clearImage() {
        mViewBinding.rlImg.gone()
        uploadImage = null
    }

    /**
     * Memes are fetched only while the list is empty. Clearing focus lets the next tap on the
     * field fire the focus listener, which hides the panel again.
     */
    private fun showEmojiPanel() {
        //切换输入展示表情
        if (memes.isEmpty()) {
            loadMemes()
        }
        mViewBinding.rvList.visible()

        mViewBinding.etContent.hideKeyBoard(context)
        mViewBinding.etContent.clearFocus()


    }

    /**
     * With requireText true, blank text shows a toast and returns even if an image is attached.
     * Otherwise only blank text together with no image is rejected, silently. Example: requireText
     * false, text "  " plus a meme sends comment null and the meme URL.
     */
    private fun submit() {
        val msg = mViewBinding.etContent.text.toString()
        if (requireText==true) {
            if (TextUtils.isEmpty(msg.trim())) {
                activity.toastShort(context.getString(R.string.input_msg_dialog_con_null))
                return
            }
        } else {
            if (TextUtils.isEmpty(msg.trim()) && uploadImage == null) {
                //内容和图片都为空
                return
            }
        }

       // If checkUpload returns null, nothing is sent and the dialog stays open.
       uploadImage?.apply {
           if(activity.checkUpload(listOf( this))==null){
               return
           }
       }

        // Blank text becomes comment null. Non-blank text is sent untrimmed.
        if (TextUtils.isEmpty(msg.trim())) {
            onSend?.invoke(
                ShowMsgBean(
                    comment = null,
                    img = uploadImage?.uploadedImagePath
                ),
            )
        } else {
            onSend?.invoke(
                ShowMsgBean(
                    comment = msg,
                    img = uploadImage?.uploadedImagePath

                )
            )
        }

        dismiss()
    }

    /**
     * The confirmation appears only when an image is attached. Cancelling leaves the current image
     * and the panels unchanged.
     */
    private fun confirmClearImage(callback: (() -> Unit)?) {
        //没有图片时直接回调，否则先确认清除图片
        if (uploadImage == null) {
            callback?.invoke()
            return
        }
        GoAlertDialog(activity,
            content = context.getString(R.string.clear_img_add_all),
            cancelText = activity.getString(R.string.app_cancel),
            submitText = activity.getString(R.string.app_confirm),
            contentHeight = AutoSizeUtils.pt2px(activity, 80f),
            onSubmit = {
                callback?.invoke()
            }).show()
    }

    /**
     * Null or empty paths are ignored, so a picker result without a realPath changes nothing.
     */
    private fun loadLocalImage(localImage: String?) {
        if (TextUtils.isEmpty(localImage))
            return
        mViewBinding.rlImg.visible()

        uploadImage = UploadImageBean(localImage)

        Glide.with(context).load(uploadImage?.localImageFilePath)
            .error(R.drawable.ic_img_default_icon).into(mViewBinding.ivImg)

        mViewBinding.tvUpload.visible()

        mViewBinding.tvUpload.text = activity.getString(R.string.app_upload)

        // If videoModel is null, no upload starts and the upload field keeps its initial value.
        // The callback updates the state only if the same path is still attached. For example, if
        // A is picked and then B before A finishes, A's result is dropped. An empty result sets
        // upload to 2 and shows the error text. A path sets upload to 1 and hides the label.
        videoModel?.uploadImage("showComment", localImage!!) {
            //只处理当前仍在展示的图片的上传结果
            if (uploadImage?.localImageFilePath.equals(localImage)) {
                if (TextUtils.isEmpty(it)) {
                    uploadImage?.upload = 2
                    mViewBinding.tvUpload.text = activity.getString(R.string.app_upload_error)

                } else {
                    uploadImage?.uploadedImagePath = it
                    uploadImage?.upload = 1
                    mViewBinding.tvUpload.gone()
                }
            }
        }
    }

    /**
     * The URL serves as both the shown and the uploaded path, and upload is set to 1 directly.
     */
    private fun loadUploadedImage(localImage: String) {
        mViewBinding.rlImg.visible()

        uploadImage = UploadImageBean(localImage)

        uploadImage?.uploadedImagePath=localImage

        uploadImage?.upload = 1

        mViewBinding.tvUpload.gone()

        Glide.with(context).load(uploadImage?.localImageFilePath)
            .error(R.drawable.ic_img_default_icon).into(mViewBinding.ivImg)

    }

    /**
     * The callback replaces the whole list. If it delivers nothing, the next showEmojiPanel
     * fetches again.
     */
    private fun loadMemes() {
        videoModel?.getMemes {
            memes.clear()
            memes.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }


    private fun chooseImage() {
        confirmClearImage {
            clearImage()
            selectPicture()
            mViewBinding.rvList.gone()
        }

    }


    /**
     * 选择图片
     */
    private fun selectPicture() {
        // Only the first selected item's realPath is used.
        selectPicture(activity, false) { its->
            (its[0]?.realPath).let {
                loadLocalImage(it)
            }
        }
    }

    /**
     * 表情面板未显示时弹出键盘
     */
    fun showKeyboardIfEmojiHidden() {
        // The keyboard is raised only while the meme grid is hidden, so the two do not open
        // together.
        if (mViewBinding.rvList.visibility != View.VISIBLE) {
            mViewBinding.etContent.showKeyboardWithDelayTime()
        }
    }

    override fun show() {
        super.show()

    }

    override fun dismiss() {
        super.dismiss()
        mViewBinding.etContent.hideKeyBoard(activity)
    }

    /**
     * A null score leaves llScore as the layout defines it, and title is applied only together
     * with a score. Every rating change is forwarded to scoreCallback.
     */
    private fun bindScore(score: Int?) {
        if (score != null) {
            mViewBinding.tvTitle.setText(title)
            mViewBinding.viewScore.setScore(score)
            mViewBinding.viewScore.setCallBack {
                scoreCallback?.invoke(it)
            }
            mViewBinding.viewScore.setSrc(R.drawable.selector_score)
            mViewBinding.viewScore.setEnableClick(true)
            mViewBinding.llScore.visible()
        }
    }

    /**
     * Public and re-callable. Each call rebinds the score and re-runs the mode action, which for
     * MODE_IMAGE includes the clear-image confirmation.
     */
    fun applyMode(mode: Int?, score: Int?) {

        bindScore(score)

        if (mode == MODE_IMAGE) {
            //显示键盘，选择图片
            mViewBinding.etContent.showKeyboardWithDelayTime()
            //选取图片
            chooseImage()

        } else if (mode == MODE_EMOJI) {
            //显示表情面板
            showEmojiPanel()

        } else {
            //默认显示键盘
            mViewBinding.etContent.showKeyboardWithDelayTime()
        }
    }

    /**
     * 判断文字是否超出EditText的一行
     */
    fun isTextOverflow(editText: EditText, text: String?): Boolean {
        // Measured with the EditText's own paint. Text at or above widthPx (200pt converted to px)
        // counts as overflowing.
        val textPaint = editText.paint
        val textWidth: Float = textPaint.measureText(text)
        return textWidth >= widthPx
    }

    /**
     * Non-empty text is followed by a space, then the image label is appended if an image exists.
     * Example: "hi" with an image gives "hi " plus the label. No text and no image gives "", never
     * null.
     */
    fun buildMessageText(): String? {
        var msg = mViewBinding.etContent.text.toString()
        val buffer = StringBuffer()
        if (!TextUtils.isEmpty(msg)) {
            buffer.append(msg)
            buffer.append(" ")
        }
        //如果有图片，补上图片的文字
        if (uploadImage != null) {
            buffer.append(activity.getString(R.string.input_dialog_img))
        }
        return buffer.toString()
    }
}
