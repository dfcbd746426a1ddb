package com.dratetia.mall.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The date picked in a {@link com.dratetia.mall.widget.pickerview.TimePickerView}. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
