// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by the registries here): only the members this app calls.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

/** One drawable per page in a row: the checked drawable for the selected page, the normal one for the rest. */
public class DrawableIndicator extends BaseIndicatorView {

    private Drawable mNormalDrawable;
    private Drawable mCheckedDrawable;
    private int mNormalWidth;
    private int mNormalHeight;
    private int mCheckedWidth;
    private int mCheckedHeight;
    private int mGap;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawable, int checkedDrawable) {
        mNormalDrawable = ContextCompat.getDrawable(getContext(), normalDrawable);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        if (mNormalWidth == 0 && mNormalDrawable != null) {
            mNormalWidth = mNormalDrawable.getIntrinsicWidth();
            mNormalHeight = mNormalDrawable.getIntrinsicHeight();
        }
        if (mCheckedWidth == 0 && mCheckedDrawable != null) {
            mCheckedWidth = mCheckedDrawable.getIntrinsicWidth();
            mCheckedHeight = mCheckedDrawable.getIntrinsicHeight();
        }
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        mNormalWidth = normalWidth;
        mNormalHeight = normalHeight;
        mCheckedWidth = checkedWidth;
        mCheckedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        mGap = gap;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pageSize = mIndicatorOptions.getPageSize();
        int width = pageSize > 0 ? (pageSize - 1) * (mNormalWidth + mGap) + mCheckedWidth : 0;
        int height = Math.max(mNormalHeight, mCheckedHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pageSize = mIndicatorOptions.getPageSize();
        if (pageSize <= 1 || mNormalDrawable == null || mCheckedDrawable == null) {
            return;
        }
        int height = getHeight();
        int left = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == mIndicatorOptions.getCurrentPosition();
            Drawable drawable = checked ? mCheckedDrawable : mNormalDrawable;
            int w = checked ? mCheckedWidth : mNormalWidth;
            int h = checked ? mCheckedHeight : mNormalHeight;
            int top = (height - h) / 2;
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
            left += w + mGap;
        }
    }
}
