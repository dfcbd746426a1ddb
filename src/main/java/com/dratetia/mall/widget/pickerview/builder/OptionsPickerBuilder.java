/*
 * Collects the context, listener and optional decor view and passes them to a new
 * OptionsPickerView. The items are set afterwards on the built view with setPicker.
 */
package com.dratetia.mall.widget.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.dratetia.mall.widget.pickerview.OptionsPickerView;
import com.dratetia.mall.widget.pickerview.listener.OnOptionsSelectListener;

/** Builds an {@link OptionsPickerView}. */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    /**
     * Stays null unless setDecorView is called; build passes it on as is.
     */
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, decorView, listener);
    }
}
