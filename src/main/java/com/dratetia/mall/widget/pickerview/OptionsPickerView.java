/*
 * Shows a single NumberPicker wheel inside the inherited wheels container. setPicker fills the
 * wheel with the text of each item, and setSelectOptions moves it within the filled range. On
 * submit the listener gets the wheel's index as the first option and zero for the other two.
 */
package com.dratetia.mall.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dratetia.mall.widget.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** Picks one item of a list on a wheel. */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker picker;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener) {
        super(context, decorView);
        this.listener = listener;
        picker = new NumberPicker(context);
        // With wrapping off, the wheel stops at the first and last item instead of cycling round.
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<? extends T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        // The texts are cleared first so the old text array is not read against the new range
        // while min and max change. An empty list leaves range 0..0 with no texts.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) picker.setDisplayedValues(texts);
    }

    public void setSelectOptions(int option1) {
        // Clamps into the current range. For example, with 5 items an option1 of 9 selects index
        // 4, and -1 selects 0.
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), option1)));
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) listener.onOptionsSelect(picker.getValue(), 0, 0, v);
    }
}
