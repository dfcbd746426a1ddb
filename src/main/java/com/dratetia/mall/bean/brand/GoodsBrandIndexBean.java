/*
 * Index row that holds one brand letter string and keeps the base class's index row type.
 */
package com.dratetia.mall.bean.brand;

public class GoodsBrandIndexBean extends BaseBrandBean {
    /**
     * Stays null until setBrandLetter is called.
     */
    private String brandLetter;

    public String getBrandLetter() {
        return brandLetter;
    }

    public void setBrandLetter(String brandLetter) {
        this.brandLetter = brandLetter;
    }


    @Override
    public int getItemType() {
        return TYPE_BRAND_INDEX;
    }
}
