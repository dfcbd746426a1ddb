/*
 * Builds six NumberPicker wheels, one per Calendar field, but adds to the layout only those whose
 * type flag is true; a null or short array counts as shown. Hidden wheels still hold their
 * starting value. User changes on any wheel re-run fitDays, so the day wheel ends at the length of
 * the chosen month. On submit the six values become a Calendar, clamped to startDate..endDate, and
 * the listener gets its Date.
 */
package com.dratetia.mall.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dratetia.mall.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picks a date and time with one wheel per field shown (year, month, day, hour, minute, second),
 * within the range given to the builder.
 */
public class TimePickerView extends BasePickerView {

    /**
     * The order matches the pickers array and the type flags: 0 year, 1 month, 2 day, 3 hour, 4
     * minute, 5 second.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, ViewGroup decorView, OnTimeSelectListener listener, boolean[] type,
                   Calendar date, Calendar startDate, Calendar endDate, String title) {
        super(context, decorView);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        // The clone keeps later edits of the passed calendar from moving this picker's start; with
        // no date it starts at the current time.
        Calendar selected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        // The year range is widened to include the selected year, so the starting year is shown as
        // is rather than pinned to an end. For example, a range of 2000..2010 with date 2015 gives
        // the years 2000..2015.
        int[] min = {Math.min(startYear, selected.get(Calendar.YEAR)), 1, 1, 0, 0, 0};
        int[] max = {Math.max(endYear, selected.get(Calendar.YEAR)), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            // Calendar.MONTH counts from 0, so 1 is added to fit the 1..12 wheel; fitDays and
            // onSubmit subtract it again.
            int value = selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            picker.setValue(value);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> fitDays());
            pickers[i] = picker;
            if (type == null || i >= type.length || type[i]) {
                wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        // Needed once here because NumberPicker.setValue does not fire the change listener, so the
        // initial month would not trim the days.
        fitDays();
        if (title != null) setTitleText(title);
    }

    /** Days run to the length of the chosen month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the time fields so only year, month and day 1 count. For example, February
        // 2024 gives 29, and a chosen day of 31 is pulled down to the new maximum by NumberPicker.
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // The wheels allow any month, day and time inside the year range, so a pick outside the
        // range is replaced by the exact boundary instant.
        if (startDate != null && c.before(startDate)) c.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && c.after(endDate)) c.setTimeInMillis(endDate.getTimeInMillis());
        if (listener != null) listener.onTimeSelect(c.getTime(), v);
    }
}
