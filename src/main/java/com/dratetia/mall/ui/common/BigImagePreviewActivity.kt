/*
 * Shows a swipeable gallery of image URLs that starts at a given index, and can show an identity
 * card (name, Latin name, picture) for the image on screen. start() packs the URLs, the index, two
 * display flags and a JSON copy of the card list into the intent, and the lazy fields read them
 * back. initView parses the list and builds the BannerViewPager with ImageAdapter2. Only when the
 * list is non-empty does it call updateCurrentImage, once for the first page and again on each
 * page change. Tapping an image closes the screen, and tvScan reveals the identity panel, which
 * each page change hides again.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.ShowFingerlingBean
import com.dratetia.mall.databinding.ActivityBigImagePreviewBinding
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.getDefaultDrawableIndicator
import com.dratetia.mall.util.httpImg
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.google.gson.reflect.TypeToken

/**
 * 大图预览页面
 */
class BigImagePreviewActivity : BaseActivity<ActivityBigImagePreviewBinding>() {

    companion object {
        fun start(context: Context, index: Int, imageUrlList: Array<String>, isShowBottom:Boolean?=true,isShowMax:Boolean? = false, list:List<ShowFingerlingBean>? = null) {
            Intent(context, BigImagePreviewActivity::class.java).apply {
                putExtra("URL_LIST", imageUrlList)
                putExtra("INDEX", index)
                putExtra("STATUS", isShowBottom)
                putExtra("FLAG",isShowMax)
                // The PARAMS extra is added only for a non-empty list, so a missing extra means
                // there are no identity cards.
                if(!list.isNullOrEmpty()){
                    putExtra("PARAMS",JsonUtil.toJSONString(list))
                }
                context.startActivity(this)
            }
        }
    }

    private var fingerlingList: List<ShowFingerlingBean>? = null
    private var currentFingerling:ShowFingerlingBean? = null
    private val imageUrlList by lazy {
        intent.getStringArrayExtra("URL_LIST") ?: arrayOf()
    }
    private val defaultIndex by lazy {
        intent.getIntExtra("INDEX", 0)
    }
    private val isShowBottom by lazy {
        intent.getBooleanExtra("STATUS", true)
    }
    private val isShowMax by lazy {
        intent.getBooleanExtra("FLAG", false)
    }

    private val jsonParams by lazy {
        val params = intent?.getStringExtra("PARAMS")
        params
    }

    /**
     * Both sides pass through httpImg() before they are compared, and if url and uploadImg are
     * both null they compare equal. With duplicates, e.g. entries 0 and 3 sharing an image,
     * indexOfLast picks entry 3.
     */
    private fun updateCurrentImage(url:String?){
        mViewBinding.rlIdentity.gone()
        // 从后往前查找与当前图片地址匹配的鱼种
        val index = fingerlingList?.indexOfLast{ it.uploadImg?.let { img -> img.httpImg() } == url?.let { link -> link.httpImg() } }
        if(index != null && index > -1){
            currentFingerling = fingerlingList!![index]
            Glide.with(mViewBinding.ivImg)
                .load(currentFingerling?.img)
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)
            mViewBinding.tvName.text = currentFingerling?.content ?: ""
            if(!TextUtils.isEmpty(currentFingerling?.latin)){
                mViewBinding.tvType.text = currentFingerling?.latin
                mViewBinding.tvType.visible()
            }else{
                // Using invisible rather than gone keeps the Latin name's space in the layout.
                mViewBinding.tvType.invisible()
            }
            mViewBinding.tvScan.visible()
        }else{
            // When nothing matches, the selection is cleared and tvScan is hidden, so the panel
            // cannot be opened for this page.
            currentFingerling = null
            mViewBinding.tvScan.gone()
        }
    }

    private inner class ImageAdapter2: BaseBannerAdapter<String>(){
        private fun closeOnClick(v: View) {
            finish()
        }

        override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
            holder?: return
            val image = holder.itemView.findViewById<PhotoView>(R.id.ivPhotoView)

            if (!isShowMax){
                Glide.with(image)
                    .load(data)
                    .into(image)
            }else{
                Glide.with(image)
                    .load(data)
                    .override(getScreenWidth(getActivity()),Int.MAX_VALUE)
                    .into(image)
            }

            image.setOnClickListener(::closeOnClick)
        }

        override fun getLayoutId(viewType: Int): Int {
            return if (!isShowMax){
                R.layout.item_preview_big_image
            }else{
                R.layout.item_preview_big_image_max
            }
        }
    }

    override fun initView() {
        super.initView()

        // Both an empty string and the literal "{}" leave fingerlingList null.
        if (!jsonParams.isNullOrEmpty() && jsonParams != "{}") {
            fingerlingList = JsonUtil.parseArray(jsonParams, FingerlingListType().type)
        }

        mViewBinding.apply {
            (vpImage as BannerViewPager<String>).apply {
                setAdapter(ImageAdapter2())
                setAutoPlay(false)
                if(isShowBottom){
                    setIndicatorView(getDefaultDrawableIndicator(this@BigImagePreviewActivity))
                }else{
                    // Without the bottom indicator, the slider colors are made transparent
                    // instead.
                    setIndicatorSliderColor(resources.getColor(R.color.color_transparent), resources.getColor(R.color.color_transparent))
                }
                create(imageUrlList.toList())
                // Passing false jumps to the start page without a scroll animation.
                setCurrentItem(defaultIndex, false)
            }
        }

        if(!fingerlingList.isNullOrEmpty()){
            mViewBinding.vpImage.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateCurrentImage(imageUrlList[position])
                }
            })
            // The card for the start page is filled in here directly; defaultIndex must lie within
            // imageUrlList, or this lookup throws.
            updateCurrentImage(imageUrlList[defaultIndex])
        }

        mViewBinding.tvScan.setOnClickListener {
            mViewBinding.rlIdentity.visible()
            mViewBinding.tvScan.gone()
        }


    }

    /**
     * Subclassing TypeToken keeps the full generic type List<ShowFingerlingBean>, and its .type is
     * handed to JsonUtil.parseArray.
     */
    class FingerlingListType: TypeToken<List<ShowFingerlingBean>>()
}
