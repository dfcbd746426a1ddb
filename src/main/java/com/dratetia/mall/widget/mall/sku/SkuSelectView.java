/*
 * Turns a SKU list into one SkuItemLayout row per attribute key. selectedAttributeList holds one
 * entry per row, in row order. setSkuList resets the selection; setSelectedSku and onSelect change
 * it. Every change goes through refreshStatus, which clears each row, then re-enables and re-marks
 * values. Matching compares values position by position, so every SKU must list its attributes in
 * the rows' key order.
 */
package com.dratetia.mall.widget.mall.sku;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dratetia.mall.bean.mall.SkuAttributeBean;
import com.dratetia.mall.widget.mall.sku.bean.Sku;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SKU chooser: one SkuItemLayout per attribute (colour, size, ...). Only values that still lead
 * to a SKU in stock can be chosen; once every attribute has a value the matching SKU is reported.
 */
public class SkuSelectView extends LinearLayout implements SkuItemLayout.OnItemSelectListener {

    private final List<SkuItemLayout> itemLayouts = new ArrayList<>();
    private List<Sku> skuList = new ArrayList<>();
    private List<SkuAttributeBean> selectedAttributeList = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectView(Context context) {
        this(context, null);
    }

    public SkuSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnSkuListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the chooser; allStock 0 disables every value.
     */
    public void setSkuList(List<Sku> skuList, Integer allStock) {
        // A null list is treated as empty, which gives no rows and an empty selection.
        this.skuList = skuList == null ? new ArrayList<Sku>() : skuList;
        removeAllViews();
        itemLayouts.clear();
        selectedAttributeList = new ArrayList<>();
        int index = 0;
        // groupByKey keeps keys in first-seen order, and index gives each row the position it
        // reports back in onSelect.
        for (Map.Entry<String, List<SkuAttributeBean>> entry : groupByKey(this.skuList).entrySet()) {
            SkuItemLayout itemLayout = new SkuItemLayout(getContext());
            // A null allStock is passed to every row as 0.
            itemLayout.setAllStock(allStock == null ? 0 : allStock);
            itemLayout.buildItemLayout(index++, entry.getKey(), entry.getValue());
            itemLayout.setOnSkuItemSelectListener(this);
            addView(itemLayout);
            itemLayouts.add(itemLayout);
            // Each row starts with an empty value, which isSkuSelected reads as not chosen.
            selectedAttributeList.add(new SkuAttributeBean(entry.getKey(), "", null));
        }
        // A single SKU is chosen from the start.
        if (this.skuList.size() == 1) {
            // copyAttributes builds new beans, so clearing one later in onSelect leaves the SKU's
            // own beans unchanged.
            selectedAttributeList = copyAttributes(this.skuList.get(0));
        }
        refreshStatus();
    }

    /** Chooses the values of the given SKU. */
    public void setSelectedSku(Sku sku) {
        if (sku == null) {
            return;
        }
        selectedAttributeList = copyAttributes(sku);
        refreshStatus();
    }

    /** The SKU whose values are all chosen, or null. */
    @Nullable
    public Sku getSelectedSku() {
        if (!isSkuSelected()) {
            return null;
        }
        for (Sku sku : skuList) {
            List<SkuAttributeBean> attributes = sku.getAttributes();
            // A SKU with a different attribute count never matches. TextUtils.equals treats two
            // null values as equal.
            if (attributes == null || attributes.size() != selectedAttributeList.size()) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < attributes.size(); i++) {
                if (!TextUtils.equals(attributes.get(i).getValue(), selectedAttributeList.get(i).getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }

    /** One entry per attribute; an unchosen attribute has an empty value. */
    public List<SkuAttributeBean> getSelectedAttributeList() {
        return selectedAttributeList;
    }

    @Override
    public void onSelect(int position, boolean selected, SkuAttributeBean attr) {
        if (position < 0 || position >= selectedAttributeList.size()) {
            return;
        }
        // Choosing stores the tapped bean in the slot. Unchoosing empties the slot's value, so
        // there is still one entry per row.
        if (selected) {
            selectedAttributeList.set(position, attr);
        } else {
            selectedAttributeList.get(position).setValue("");
        }
        refreshStatus();
        if (listener == null) {
            return;
        }
        // One callback fires per tap. onSkuSelected fires when the last missing value is chosen,
        // and may receive null if no SKU has that exact combination. Otherwise onSelect or
        // onUnselected fires with the tapped value.
        if (isSkuSelected()) {
            listener.onSkuSelected(getSelectedSku());
        } else if (selected) {
            listener.onSelect(attr);
        } else {
            listener.onUnselected(attr);
        }
    }

    private boolean isSkuSelected() {
        for (SkuAttributeBean attribute : selectedAttributeList) {
            if (TextUtils.isEmpty(attribute.getValue())) {
                return false;
            }
        }
        // An empty selection (no rows) never counts as a complete SKU.
        return !selectedAttributeList.isEmpty();
    }

    private void refreshStatus() {
        for (SkuItemLayout itemLayout : itemLayouts) {
            itemLayout.clearItemViewStatus();
        }
        // A value is enabled when some SKU in stock has it together with the values chosen for
        // the other attributes.
        for (int i = 0; i < itemLayouts.size(); i++) {
            for (Sku sku : skuList) {
                List<SkuAttributeBean> attributes = sku.getAttributes();
                // SKUs with no stock, no attributes, or fewer attributes than row i are skipped.
                // Their values stay disabled unless another SKU enables them.
                if (attributes == null || i >= attributes.size() || sku.getStockQuantity() <= 0) {
                    continue;
                }
                boolean match = true;
                for (int j = 0; j < selectedAttributeList.size() && j < attributes.size(); j++) {
                    String value = selectedAttributeList.get(j).getValue();
                    // Row i's own choice is ignored so the other values in that row stay
                    // selectable, and unchosen rows add no constraint. For example, with colour
                    // red chosen and size empty, sizes are enabled for every in-stock red SKU and
                    // colours for every in-stock SKU.
                    if (j == i || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    if (!value.equals(attributes.get(j).getValue())) {
                        match = false;
                        break;
                    }
                }
                if (match && attributes.get(i).getValue() != null) {
                    itemLayouts.get(i).optionItemViewEnableStatus(attributes.get(i).getValue());
                }
            }
        }
        // Chosen values are marked last, after every row has been cleared and re-enabled.
        for (int i = 0; i < itemLayouts.size() && i < selectedAttributeList.size(); i++) {
            SkuAttributeBean attribute = selectedAttributeList.get(i);
            if (!TextUtils.isEmpty(attribute.getValue())) {
                itemLayouts.get(i).optionItemViewSelectStatus(attribute);
            }
        }
    }

    private static List<SkuAttributeBean> copyAttributes(Sku sku) {
        List<SkuAttributeBean> list = new ArrayList<>();
        if (sku.getAttributes() != null) {
            for (SkuAttributeBean attribute : sku.getAttributes()) {
                // The icon is copied separately because the constructor takes only key, value and
                // type.
                SkuAttributeBean copy = new SkuAttributeBean(attribute.getKey(), attribute.getValue(), attribute.getType());
                copy.setIcon(attribute.getIcon());
                list.add(copy);
            }
        }
        return list;
    }

    private static Map<String, List<SkuAttributeBean>> groupByKey(List<Sku> list) {
        Map<String, List<SkuAttributeBean>> map = new LinkedHashMap<>();
        for (Sku sku : list) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttributeBean attribute : sku.getAttributes()) {
                // A null key is grouped under the empty string.
                String key = attribute.getKey() == null ? "" : attribute.getKey();
                List<SkuAttributeBean> values = map.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    map.put(key, values);
                }
                boolean present = false;
                for (SkuAttributeBean value : values) {
                    // Each value appears once per key, as the first bean seen with it; later SKUs
                    // with the same value add nothing.
                    if (TextUtils.equals(value.getValue(), attribute.getValue())) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    values.add(attribute);
                }
            }
        }
        return map;
    }
}
