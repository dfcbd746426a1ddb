/*
 * Shows one SKU attribute row: a title above a flowing set of value views, one per attribute
 * value. buildItemLayout fills the row, and a tap on a value reports the row position, the toggled
 * selection and a new attribute bean to OnItemSelectListener. The view's own state is not changed
 * on tap; the caller resets and restores it through clearItemViewStatus,
 * optionItemViewEnableStatus and optionItemViewSelectStatus. Row 0 may also get a title toggle
 * that switches every value between small and large pictures.
 */
package com.dratetia.mall.widget.mall.sku;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dratetia.mall.bean.mall.SkuAttributeBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/***
 * sku选项列表中每一项的ItemView
 */
public class SkuItemLayout extends LinearLayout {

    private MallSkuTitleView tvTitle;
    private FlowLayout attributeValueLayout;
    /**
     * Gates enabling in optionItemViewEnableStatus; the default 0 keeps matched values disabled
     * until a positive total is set.
     */
    private Integer allStock = 0;
    private OnItemSelectListener listener;

    public SkuItemLayout(Context context) {
        super(context);
        init(context);
    }

    public SkuItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuItemLayout(Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Vertical orientation plus adding the title before the flow layout puts the title above
        // the values.
        setOrientation(VERTICAL);
        tvTitle = new MallSkuTitleView(context);
        addView(tvTitle);
        attributeValueLayout = new FlowLayout(context);
        // Sizes are given in pt and converted to px by AutoSizeUtils so the spacing scales with
        // the screen.
        attributeValueLayout.setMinimumHeight(AutoSizeUtils.pt2px(context, 25));
        attributeValueLayout.setChildSpacing(AutoSizeUtils.pt2px(context, 12));
        attributeValueLayout.setRowSpacing(AutoSizeUtils.pt2px(context, 12));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        attributeValueLayout.setLayoutParams(params);
        addView(attributeValueLayout);
    }


    /**
     * Returns the title set by buildItemLayout, which onSkuItemClicked uses as the attribute name
     * of the reported item.
     */
    public String getAttributeName() {
        return tvTitle.getText().toString();
    }

    /**
     * Whether value pictures are shown large; kept on the instance, so a rebuild of row 0
     * reapplies the last toggled state.
     */
    private Boolean flag = false;

    /**
     * The position is the row index echoed back in click callbacks, and only row 0 can get the
     * picture toggle.
     */
    public void buildItemLayout(final int position, String title, List<SkuAttributeBean> skuAttrList) {
        tvTitle.setText(title);
        // Clears previous value views so rebuilding the same row does not stack duplicates.
        attributeValueLayout.removeAllViewsInLayout();
        boolean showPic = false;
        for (SkuAttributeBean attrItem : skuAttrList) {
            MallSkuValueView valueView = new MallSkuValueView(getContext());
            valueView.setAttributeValue(attrItem.getValue());
            valueView.setIcon(attrItem.getIcon(), attrItem.getDefaultImg());
            valueView.setOnClickListener(new ValueClickListener(position, valueView));
            final ViewGroup.LayoutParams itemParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            valueView.setLayoutParams(itemParams);
            attributeValueLayout.addView(valueView);
            // One value with a non-empty icon in row 0 is enough to enable the picture toggle for
            // the whole row.
            if (position == 0 && !TextUtils.isEmpty(attrItem.getIcon()))
                showPic = true;
        }
        if (position == 0 && showPic) {
            tvTitle.enablePicMax(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    flag = !flag;
                    tvTitle.setPicState(flag);
                    changeItemViewPic(flag);
                }
            });
            // Applies the current flag at once so freshly built value views match the title's
            // picture state.
            tvTitle.setPicState(flag);
            changeItemViewPic(flag);
        }

    }

    /**
     * Casts every child to MallSkuValueView, which holds because buildItemLayout adds only that
     * type.
     */
    public void changeItemViewPic(Boolean maxPic) {
        final int childCount = attributeValueLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final MallSkuValueView view =
                    (MallSkuValueView) attributeValueLayout.getChildAt(i);
            view.setMaxPic(maxPic);
        }
    }

    public void setAllStock(Integer allStock) {
        this.allStock = allStock;
    }

    /**
     * Unselects and disables every value; the caller then re-enables or reselects values through
     * the option methods.
     */
    public void clearItemViewStatus() {
        final int childCount = attributeValueLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final MallSkuValueView view =
                    (MallSkuValueView) attributeValueLayout.getChildAt(i);
            view.setSelected(false);
            view.setEnabled(false);
        }
    }

    /**
     * Reports true when any value in the row is selected, not the layout's own selected state.
     */
    @Override
    public boolean isSelected() {
        final int childCount = attributeValueLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final MallSkuValueView view =
                    (MallSkuValueView) attributeValueLayout.getChildAt(i);
            if (view.isSelected())
                return true;
        }
        return false;
    }

    /**
     * Only the value whose text equals itemName changes, enabled when allStock > 0; e.g. allStock
     * 0 leaves it disabled. itemName must be non-null.
     */
    public void optionItemViewEnableStatus(String itemName) {
        final int childCount = attributeValueLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final MallSkuValueView view =
                    (MallSkuValueView) attributeValueLayout.getChildAt(i);
            if (itemName.equals(view.getAttributeValue())) {
                if (allStock > 0)
                    view.setEnabled(true);
                else
                    view.setEnabled(false);
            }
        }
    }

    /**
     * Enables and selects values matching skuAttr's value but does not unselect others, so
     * clearItemViewStatus normally runs first.
     */
    public void optionItemViewSelectStatus(SkuAttributeBean skuAttr) {
        final int childCount = attributeValueLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final MallSkuValueView view =
                    (MallSkuValueView) attributeValueLayout.getChildAt(i);
            if (skuAttr.getValue().equals(view.getAttributeValue())) {
                view.setEnabled(true);
                view.setSelected(true);
            }
        }
    }

    public void setOnSkuItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The new state is the inverse of the view's current one, e.g. an unselected value reports
     * true, but the view itself is left unchanged. A listener must be set before any value is
     * tapped.
     */
    private void onSkuItemClicked(int position, MallSkuValueView valueView) {
        boolean selected = !valueView.isSelected();
        SkuAttributeBean item = new SkuAttributeBean(getAttributeName(), valueView.getAttributeValue(), null);
        item.setIcon(valueView.getIcon());
        listener.onSelect(position, selected, item);
    }

    /**
     * Binds each value view to its row position so a tap reports both to onSkuItemClicked.
     */
    public class ValueClickListener implements View.OnClickListener {

        public int position;
        public MallSkuValueView valueView;

        public ValueClickListener(int position, MallSkuValueView valueView) {
            this.position = position;
            this.valueView = valueView;
        }

        @Override
        public void onClick(View v) {
            onSkuItemClicked(position, valueView);
        }
    }

    public static interface OnItemSelectListener {
        public void onSelect(int position, boolean selected, SkuAttributeBean attr);
    }
}
