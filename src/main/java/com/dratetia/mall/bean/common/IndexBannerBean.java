/*
 * Holds a carousel module's JumpBean entries in a list that starts empty, and reports item type 1.
 */
package com.dratetia.mall.bean.common;

import com.dratetia.mall.bean.JumpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播
 */
public class IndexBannerBean extends CommonModuleBean{
    /**
     * 首页轮播列表
     */
    private List<JumpBean> imageList = new ArrayList<>();

    public List<JumpBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<JumpBean> imageList) {
        this.imageList = imageList;
    }

    @Override
    public int getItemType() {
        // IndexGoodsCategoryBean returns 2, so the two module kinds stay distinct.
        return 1;
    }
}
