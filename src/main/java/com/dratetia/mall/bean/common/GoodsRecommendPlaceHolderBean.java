/*
 * A CommonModuleBean subclass that holds no data of its own and always reports item type 7.
 */
package com.dratetia.mall.bean.common;

public class GoodsRecommendPlaceHolderBean extends CommonModuleBean {

    @Override
    public int getItemType() {
        return 7;
    }

}
