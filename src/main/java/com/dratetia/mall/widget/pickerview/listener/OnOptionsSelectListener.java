package com.dratetia.mall.widget.pickerview.listener;

import android.view.View;

/** The option picked in an {@link com.dratetia.mall.widget.pickerview.OptionsPickerView}. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
