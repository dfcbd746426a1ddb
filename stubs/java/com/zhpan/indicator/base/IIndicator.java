// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served by the registries here): only the members this app calls.
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.option.IndicatorOptions;

/** An indicator follows the pages it is told about through the page-change callbacks. */
public interface IIndicator extends ViewPager.OnPageChangeListener {

    void notifyDataChanged();

    void setIndicatorOptions(IndicatorOptions options);
}
