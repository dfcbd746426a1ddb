/*
 * Base multi-item entity whose getItemType tells a multi-type adapter which row layout to use.
 */
package com.dratetia.mall.bean.brand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseBrandBean implements MultiItemEntity {
    public static final int TYPE_BRAND_INDEX = 0;
    public static final int TYPE_HOT_BRAND = 1;
    public static final int TYPE_LIST_BRAND = 2;

    @Override
    public int getItemType() {
        // Defaults to the index row type, 0.
        return TYPE_BRAND_INDEX;
    }
}
