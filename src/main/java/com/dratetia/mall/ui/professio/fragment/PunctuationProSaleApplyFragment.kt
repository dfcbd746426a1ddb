/*
 * Collects an after-sale request for an order: the user picks one reason from a fixed two-entry
 * list, types a description and attaches images, then submits. initView wires the image grid and
 * the submit button, then calls initData, which draws the reason rows. Each tap on a row stores
 * that choice and redraws every row. submit checks its inputs in order (reason, text, upload
 * check, at least three uploaded images), disables the button while viewModel.sellPunctuation
 * runs, re-enables it in the callback, and finishes the activity on success.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProSaleParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.databinding.FragmentPunctuationProSaleApplyBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.show.adapter.ShowSelectImageAdapter
import com.dratetia.mall.util.checkUpload
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @describe 提交售后
 */
class PunctuationProSaleApplyFragment : BaseFragment<FragmentPunctuationProSaleApplyBinding>() {

    @ViewModel
    private val viewModel: PunctuationProViewModel by lazy { ViewModelProvider(this).get(PunctuationProViewModel::class.java) }

    /**
     * Null when newInstance received a null order number, because the key is then never put; it is
     * passed on to the request params as is.
     */
    private val orderNo by lazy { arguments?.getString("ID") }

    /**
     * The same list instance is handed to imageAdapter, and submit counts uploaded entries in this
     * list.
     */
    private val images = mutableListOf<UploadImageBean>()

    /**
     * The string ids are converted with toInt in submit and sent as refundReason, so "1" becomes
     * 1.
     */
    private val typeList by lazy {
        mutableListOf<PunctuationProTypeBean>().apply {
            add(PunctuationProTypeBean("地理位置错误", "0"))
            add(PunctuationProTypeBean("环境严重不符", "1"))
        }
    }

    /**
     * Null until the first row tap; rows are matched against it by title, not by identity.
     */
    private var selectedType:PunctuationProTypeBean? = null

    @ViewModel
    private val commonViewModel: CommonVideModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }

    /**
     * 图片选着适配器
     */
    private val imageAdapter by lazy {
        ShowSelectImageAdapter(requireActivity(), images, 7, "punctuation", commonViewModel, addImageWidth = AutoSizeUtils.pt2px(requireActivity(), 34f), addImg = R.drawable.ic_img_add_pro, addSolidColor = R.color.white)
    }


    override fun initView() {
        super.initView()

        mViewBinding.run {
            rvImage.addItemDecoration(GridSpacingItemDecoration(AutoSizeUtils.pt2px(context, 5f)))
            rvImage.adapter = imageAdapter

            btnSubmit.setOnClickListener { onSubmitClick(it) }
        }

        initData()
    }

    override fun initData() {
        super.initData()

        refreshTypes()
    }

    private fun refreshTypes() {
        mViewBinding.run {
            // Required because refreshTypes runs again after every tap; without clearing, each tap
            // would append a second set of rows.
            flSelect.removeAllViews()
            typeList.forEach { bean ->
                val view = layoutInflater.inflate(R.layout.item_punctuation_pro_type, null)
                val title = view.findViewById<TextView>( R.id.tv_title)
                val select = view.findViewById<ImageView>( R.id.iv_select)
                title.text = bean.title

                // Before any choice the left side is null, and Kotlin's String?.equals is then
                // true only for a null argument, so every row shows the unchecked icon.
                if (selectedType?.title.equals(bean.title))
                    select.setImageResource(R.drawable.ic_check_multiple_pre)
                else
                    select.setImageResource(R.drawable.ic_check_multiple_nor)
                view.setOnClickListener { onTypeClick(it, bean) }

                flSelect.addView(view)
            }
        }
    }

    fun onTypeClick(v:View , type:PunctuationProTypeBean) {
        // Tapping the row that is already selected keeps it selected, because there is no deselect
        // path; the rows are redrawn either way.
        if (!selectedType?.title.equals(type.title)) {
            //设置为选中
            selectedType = type
        }

        refreshTypes()
    }

    fun onSubmitClick(view: View) {
        SingleClick.click { submit() }
    }

    private fun submit() {
        // Both list entries carry non-null ids, so this is true only when no row has been tapped
        // yet.
        if (selectedType?.id == null) {
            requireActivity().toastShort("请选择售后原因")
            return
        }

        val content = mViewBinding.etReason.text.toString().trim()
        if(TextUtils.isEmpty(content)) {
            requireActivity().toastShort("请输入具体售后原因")
            return
        }

        // A null result from checkUpload stops the submit; a non-null result becomes the images
        // field of the request.
        val image = requireActivity().checkUpload(images) ?: return
        var upload = 0
        images.forEach {
            if(it.upload == 1) {
                upload++
            }
        }
        // Counts entries whose upload flag is 1; for example, two uploaded images give 2, which
        // shows the toast and stops.
        if(upload < 3) {
            requireActivity().toastShort(getString(R.string.punctuation_pro_sale_apply_img))
            return
        }

        val params = PunctuationProSaleParams(images = image, orderNo = orderNo, refundReason = selectedType?.id?.toInt(), userRemark = content)
        // Blocks repeat submissions while the request is pending; the callback re-enables the
        // button whatever the result.
        mViewBinding.btnSubmit.disable()
        viewModel.sellPunctuation(params)
        {
            mViewBinding.btnSubmit.enable()
            // On a false result the screen stays open, so the user can edit and submit again.
            if (!it) return@sellPunctuation

            requireActivity().toastShort(getString(R.string.app_commit_ok))
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(orderNo: String?) = PunctuationProSaleApplyFragment().apply {
            arguments = Bundle().apply {
                // A null order number leaves the bundle without the "ID" key.
                orderNo?.let {
                    putString("ID", it)
                }
            }
        }
    }
}
