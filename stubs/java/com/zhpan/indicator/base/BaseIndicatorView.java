// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served by the registries here): only the members this app calls.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/** Keeps the options and the selected page; subclasses draw them. */
public class BaseIndicatorView extends View implements IIndicator {

    protected IndicatorOptions mIndicatorOptions;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorOptions = new IndicatorOptions();
        float width = 8 * context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.setSliderWidth(width, width);
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        mIndicatorOptions = options;
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int pageSize = mIndicatorOptions.getPageSize();
        if (pageSize > 1) {
            mIndicatorOptions.setCurrentPosition(position % pageSize);
            mIndicatorOptions.setSlideProgress(positionOffset);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        int pageSize = mIndicatorOptions.getPageSize();
        if (pageSize > 0) {
            mIndicatorOptions.setCurrentPosition(position % pageSize);
            mIndicatorOptions.setSlideProgress(0f);
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
