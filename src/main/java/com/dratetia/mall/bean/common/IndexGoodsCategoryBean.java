/*
 * Holds a module's GoodsCategoryBean list, empty on creation, and reports item type 2, against the
 * banner module's 1.
 */
package com.dratetia.mall.bean.common;

import com.dratetia.mall.bean.GoodsCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页商品分类
 */
public class IndexGoodsCategoryBean extends CommonModuleBean{
    /**
     * Starts as an empty list so the getter returns non-null until the setter replaces the
     * reference, which it stores without copying.
     */
    private List<GoodsCategoryBean> goodsCategoryList = new ArrayList<>();

    public List<GoodsCategoryBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
