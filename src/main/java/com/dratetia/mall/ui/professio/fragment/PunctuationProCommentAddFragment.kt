/*
 * Collects a user's assessment of a record and submits it. The user chooses one of three accuracy
 * options, writes a description and adds images. Submission checks these in order: option chosen,
 * text not blank, then images must pass checkUpload. The fields are packed into params for
 * PunctuationProViewModel.submitCompleteRecord. The submit button stays disabled until
 * completeFlag emits; success closes the host activity.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProCompleteRecordParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.databinding.FragmentPunctuationProCommentAddBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.show.adapter.ShowSelectImageAdapter
import com.dratetia.mall.util.checkUpload
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProCommentAddFragment :
    BaseFragment<FragmentPunctuationProCommentAddBinding>() {
    @ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    @ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }
    /**
     * Shared with selectImageAdapter, which adds to and removes from this same list. submit later
     * reads it through checkUpload.
     */
    private val uploadImages = mutableListOf<UploadImageBean>()

    private val selectImageAdapter by lazy {
        ShowSelectImageAdapter(
            requireActivity(),
            uploadImages,
            7,
            "punctuation",
            commonViewModel,
            corner = 0f,
            addImg = R.drawable.ic_img_add_pro,
            addSolidColor = R.color.white,
            addImageWidth = AutoSizeUtils.pt2px(requireActivity(), 34f)
        )
    }

    /**
     * The second value is the id. submit converts it with toInt, so "0", "1" and "2" become the
     * accuracy values 0, 1 and 2.
     */
    private val typeList by lazy {
        mutableListOf<PunctuationProTypeBean>().apply {
            add(PunctuationProTypeBean("信息属实", "0"))
            add(PunctuationProTypeBean("部分信息不符", "1"))
            add(PunctuationProTypeBean("信息严重不符", "2"))
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments is null. When
     * newInstance is given null, signPostId becomes 0.
     */
    private val recordId: Int? by lazy {
        arguments?.getInt("ID")
    }
    /**
     * Stays null until an option is tapped, and submit refuses to proceed while it is null. There
     * is no way to clear a choice once made.
     */
    private var selectedType: PunctuationProTypeBean? = null

    override fun initView() {
        super.initView()
        mViewBinding.rvImage.addItemDecoration(GridSpacingItemDecoration(AutoSizeUtils.pt2px(context, 5f)))
        mViewBinding.rvImage.adapter = selectImageAdapter
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                submit()
            }
        }
        observeResult()
        initData()
    }

    private fun submit() {
        if (selectedType == null) {
            ToastUtils.toastShort(requireActivity(), "请选择")
            return
        }
        val content = mViewBinding.etInput.text.toString()
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.toastShort(requireActivity(), getString(R.string.punctuation_pro_comment_add_hint))
            return
        }
        // When checkUpload returns null, submit stops here and the button stays enabled. Otherwise
        // the returned string becomes envImg.
        val imgUrl = requireActivity().checkUpload(uploadImages) ?: return
        val params = PunctuationProCompleteRecordParams()
        params.envImg = imgUrl
        params.signPostId = recordId
        params.accuracy = selectedType?.id?.toInt()
        params.description = content
        // Disabling the button stops repeat submissions until observeResult re-enables it,
        // whatever the result. Making the loading dialog non-cancelable keeps it from being
        // dismissed while the request runs.
        mViewBinding.btnSubmit.disable()
        loadingDialog.setCancelable(false)
        viewModel.submitCompleteRecord(params)


    }

    override fun initData() {
        super.initData()
        renderTypes()
    }

    /**
     * Rebuilds every option view from scratch on each call, so the check icons always match
     * selectedType. Options are matched by title, not by reference.
     */
    private fun renderTypes() {

        mViewBinding.flSelect.removeAllViews()
        typeList.forEachIndexed { _, bean ->
            val itemView = layoutInflater.inflate(R.layout.item_punctuation_pro_type, null)
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            val iv = itemView.findViewById<ImageView>(R.id.iv_select)
            tvTitle.text = bean.title
            // When selectedType is null, the safe call yields null, and Kotlin's nullable equals
            // returns false against a non-null title. So no option starts checked.
            if (selectedType?.title.equals(bean.title)) {
                //勾选
                iv.setImageResource(R.drawable.ic_check_multiple_pre)
            } else {
                iv.setImageResource(R.drawable.ic_check_multiple_nor)
            }
            itemView.setOnClickListener {
                // Tapping the option that is already selected leaves the selection unchanged.
                // Every tap then redraws the whole list.
                if (!selectedType?.title.equals(bean.title)) {
                    selectedType = bean
                }
                renderTypes()
            }
            mViewBinding.flSelect.addView(itemView)
        }
    }

    companion object {
        fun newInstance(id: Int?): PunctuationProCommentAddFragment {
            val args = Bundle().apply {
                if (id != null) {
                    putInt("ID", id)
                }
            }
            val fragment = PunctuationProCommentAddFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeResult() {

        // Observes with the fragment as lifecycle owner. A false result only re-enables the button
        // so the user can retry, while true shows a toast and finishes the activity.
        viewModel.completeFlag.observe(this) {
            mViewBinding.btnSubmit.enable()
            if (it) {
                ToastUtils.toastShort(requireContext(), getString(R.string.app_commit_ok))
                requireActivity().finish()
            }
        }
    }
}
