/*
 * Creates one SkuSelectView as its only child, full width and as tall as its content, and passes
 * each call straight to it. The listener, SKU list and selection therefore all live in that child.
 * setFillViewport(true) stretches the child to the scroll view's height when the content is
 * shorter.
 */
package com.dratetia.mall.widget.mall.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.dratetia.mall.bean.mall.SkuAttributeBean;
import com.dratetia.mall.widget.mall.sku.bean.Sku;

import java.util.List;

/**
 * SkuSelectView inside a ScrollView, for long attribute lists.
 */
public class SkuSelectScrollView extends ScrollView {

    private final SkuSelectView skuSelectView;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        skuSelectView = new SkuSelectView(context);
        addView(skuSelectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSkuListener(OnSkuListener listener) {
        skuSelectView.setOnSkuListener(listener);
    }

    public void setSkuList(List<Sku> skuList, Integer allStock) {
        skuSelectView.setSkuList(skuList, allStock);
    }

    public void setSelectedSku(Sku sku) {
        skuSelectView.setSelectedSku(sku);
    }

    @Nullable
    public Sku getSelectedSku() {
        return skuSelectView.getSelectedSku();
    }

    public List<SkuAttributeBean> getSelectedAttributeList() {
        return skuSelectView.getSelectedAttributeList();
    }
}
