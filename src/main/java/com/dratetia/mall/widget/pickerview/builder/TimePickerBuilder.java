/*
 * Holds the options of a TimePickerView in a chain of setters that each return this, and build
 * hands all of them to its constructor. Any setter may be skipped, leaving the defaults below.
 */
package com.dratetia.mall.widget.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.dratetia.mall.widget.pickerview.TimePickerView;
import com.dratetia.mall.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Builds a {@link TimePickerView}. */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * By default only the year, month and day wheels are shown, in TimePickerView's field order.
     */
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date;
    /**
     * Null ends leave the year range at 1900..2100 and skip the clamping on submit.
     */
    private Calendar startDate;
    private Calendar endDate;
    private ViewGroup decorView;
    private String title;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored as passed, not copied, so later edits to it before build are seen.
        // Wheels past its length are shown.
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /**
     * A null title leaves the view's title untouched.
     */
    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, decorView, listener, type, date, startDate, endDate, title);
    }
}
