/*
 * Shows an input dialog for writing a comment or reply, with one optional picture. A picked
 * picture is previewed at once and uploaded through commonVideModel. The upload result is written
 * back into the shared uploadImage field. That field is also read by the preview tap and by the
 * confirm step. Confirming passes the text and the uploaded image path to callback and then closes
 * the dialog. Each show() drops any previously attached picture.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.DialogMsgBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class DialogMsgDialog(
    val activity: Activity,
    val nickName: String? = null,
    val callback: ((ShowMsgBean) -> Unit)? = null,
    val commonVideModel: CommonVideModel? = null
) : ViewBindingDialog<DialogMsgBinding>(activity, R.style.Dialog_SoftInput) {

    init {
        // Runs at construction, before onCreate inflates the layout, so the views are laid out
        // with the activity's adapted density.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    /**
     * Null while no picture is attached. It is set by onUploadImg and reset by onClearImg on every
     * show(). Its upload flag becomes 1 when the upload succeeds and 2 when it fails.
     */
    private var uploadImage: UploadImageBean? = null

    /**
     * Wrap threshold in pixels for 200pt, computed on first use. Because doesTextNeedToWrap
     * declares a local width, it reaches this field through this@DialogMsgDialog.
     */
    private val width by lazy {
        (AutoSizeUtils.pt2px(context, 200f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(height = WindowManager.LayoutParams.MATCH_PARENT, isInput = true)
        mViewBinding.run {
            btnConfirm.setOnClickListener {
                onComfirm()
            }
            etContent.showKeyboardWithDelayTime()

            // A null or empty nickName gives the generic prompt; otherwise the hint reads 回复
            // followed by the nickname.
            if (TextUtils.isEmpty(nickName)) {
                etContent.hint = "高低整几句~"
            } else {
                etContent.hint = "回复" + nickName
            }

            // Tapping llContent closes the dialog. llCon has its own empty listener, so taps
            // inside it are consumed there and do not close the dialog.
            llContent.setOnClickListener {
                dismiss()
            }
            llCon.setOnClickListener {
                //防止事件分发
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs after every edit and measures the whole text as one line. At or above the
                // threshold, tvSendMsg stacks its children vertically; below it, they sit side by
                // side. Orientation is only assigned when it actually changes. For example, with a
                // 400px threshold, text measuring 400px switches to vertical and 399px stays
                // horizontal.
                override fun afterTextChanged(s: Editable?) {
                    var needsWrap = this@DialogMsgDialog.doesTextNeedToWrap(
                        etContent,
                        etContent.text.toString()
                    )
                    Timber.d("判断是否需要换行" + needsWrap)
                    if (needsWrap) {
                        if (tvSendMsg.orientation != LinearLayout.VERTICAL) {
                            tvSendMsg.orientation = LinearLayout.VERTICAL
                        }
                    } else {
                        if (tvSendMsg.orientation != LinearLayout.HORIZONTAL) {
                            tvSendMsg.orientation = LinearLayout.HORIZONTAL
                        }
                    }
                }

            })

            ivSelect.setOnClickListener {
                selectImage()
            }
            ivDelete.setOnClickListener {
                onClearImg()
            }
            ivImg.setOnClickListener {
                // The preview opens only when a local file path is attached, showing it as a
                // one-item array starting at index 0.
                if (!TextUtils.isEmpty(uploadImage?.localImageFilePath)) {
                    BigImagePreviewActivity.start(
                        activity, 0, arrayOf(uploadImage?.localImageFilePath!!)
                    );
                }
            }
        }
    }

    /**
     *
     * 判断文字超出指定长度
     *
     * @param editText 控件
     * @param text 检测的文本
     */
    fun doesTextNeedToWrap(editText: EditText, text: String): Boolean {
        // Uses the EditText's own paint, so the text size and typeface match what is drawn. Hint
        // and padding are ignored. Equality counts as needing a wrap.
        val paint = editText.paint
        val width = paint.measureText(text)
        return width >= this@DialogMsgDialog.width
    }

    override fun show() {
        // The picture is cleared after showing, so a reopened dialog starts without the old
        // attachment, while the typed text is kept.
        super.show()
        onClearImg()
    }


    private fun selectImage() {
        // Only the first selected result's realPath is passed on.
        selectPicture(
            activity,
            false,
            callback = {
                onUploadImg(it.get(0)?.realPath)
            }
        )
    }

    private fun onUploadImg(filePath: String?) {
        // A null or empty path is ignored and nothing is shown.
        if (TextUtils.isEmpty(filePath)) return
        mViewBinding.rlImg.visible()
        uploadImage =
            UploadImageBean(localImageFilePath = filePath ?: "")
        // The local file is previewed before the upload finishes, with a default drawable if
        // loading fails.
        Glide.with(context).load(uploadImage?.localImageFilePath)
            .error(R.drawable.ic_img_default_icon).into(mViewBinding.ivImg)
        mViewBinding.tvUpload.visible()
        mViewBinding.tvUpload.text = "上传中"
        // When commonVideModel is null, no upload is started.
        commonVideModel?.run {
            uploadImage("showComment", filePath!!) {
                // The result is applied only if the same file is still attached. If the user
                // picked another picture or cleared it meanwhile, the late result is dropped. An
                // empty result means failure and leaves the label showing the failure text.
                if (uploadImage?.localImageFilePath.equals(filePath)) {
                    if (TextUtils.isEmpty(it)) {
                        uploadImage?.upload = 2
                        mViewBinding.tvUpload.text = "上传失败"

                    } else {
                        uploadImage?.uploadedImagePath = it
                        uploadImage?.upload = 1
                        mViewBinding.tvUpload.gone()
                    }
                }
            }
        }
    }

    fun showKeyboard() {
        mViewBinding.etContent.showKeyboardWithDelayTime()
    }

    override fun dismiss() {
        super.dismiss()
        // The keyboard is hidden after the window is dismissed.
        mViewBinding.etContent.hideKeyBoard(activity)
    }

    private fun onClearImg() {
        mViewBinding.rlImg.gone()
        uploadImage = null
    }

    private fun onComfirm() {
        // Empty text blocks sending, even when a picture is attached.
        var content = mViewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            return
        }
        uploadImage?.run {
            // With a picture attached, a null result from checkUpload keeps the dialog open and
            // sends nothing.
            if (activity.checkUpload(arrayListOf(this)) == null) {
                return
            }
        }

        // img is null when no picture is attached.
        callback?.invoke(
            ShowMsgBean(
                comment = content,
                img = uploadImage?.uploadedImagePath
            )
        )
        dismiss()
    }
}
