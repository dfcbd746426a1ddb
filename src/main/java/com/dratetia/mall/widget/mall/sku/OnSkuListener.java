/*
 * Callbacks for an attribute value being selected or unselected, and for a Sku being selected.
 */
package com.dratetia.mall.widget.mall.sku;

import com.dratetia.mall.bean.mall.SkuAttributeBean;
import com.dratetia.mall.widget.mall.sku.bean.Sku;

public interface OnSkuListener {
    public void onSelect(SkuAttributeBean skuAttr);

    public void onUnselected(SkuAttributeBean skuAttr);

    public void onSkuSelected(Sku sku);
}
