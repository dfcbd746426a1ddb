/*
 * Keeps the banner's page counter in step with the ViewPager2 page shown.
 */
package com.dratetia.mall.ui.mall

import androidx.viewpager2.widget.ViewPager2

import com.dratetia.mall.databinding.ActivityMallGoodsDetailBinding

class GoodsBannerPageCallback(
    private val binding: ActivityMallGoodsDetailBinding, private val activity: MallGoodDetailActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // The position is zero-based, so with 5 images the first page reads 1/5 and the last 5/5.
        binding.rbBanner.text = "${position + 1}/${activity.imageUrls.size}"
    }
}
