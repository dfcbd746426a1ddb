// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served by the registries here): only the members this app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * One slider per page in a row, the selected one in the checked colour and width. Sliders are circles,
 * or rounded bars when a slider height has been set.
 */
public class IndicatorView extends BaseIndicatorView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float sliderHeight() {
        float height = mIndicatorOptions.getSliderHeight();
        return height > 0 ? height : Math.max(mIndicatorOptions.getNormalSliderWidth(), mIndicatorOptions.getCheckedSliderWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pageSize = mIndicatorOptions.getPageSize();
        float width = 0;
        if (pageSize > 0) {
            width = (pageSize - 1) * (mIndicatorOptions.getNormalSliderWidth() + mIndicatorOptions.getSliderGap())
                    + mIndicatorOptions.getCheckedSliderWidth();
        }
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pageSize = mIndicatorOptions.getPageSize();
        if (pageSize <= 1) {
            return;
        }
        boolean bars = mIndicatorOptions.getSliderHeight() > 0;
        float height = sliderHeight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
        float left = getPaddingLeft();
        // Only the current position is read here; the slide progress stored during a scroll is
        // ignored, so the checked slider jumps from page to page instead of moving along as in the
        // library's slide modes.
        int current = mIndicatorOptions.getCurrentPosition();
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current;
            float width = checked ? mIndicatorOptions.getCheckedSliderWidth() : mIndicatorOptions.getNormalSliderWidth();
            mPaint.setColor(checked ? mIndicatorOptions.getCheckedSliderColor() : mIndicatorOptions.getNormalSliderColor());
            if (bars) {
                mRect.set(left, top, left + width, top + height);
                canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
            } else {
                canvas.drawCircle(left + width / 2, top + height / 2, width / 2, mPaint);
            }
            left += width + mIndicatorOptions.getSliderGap();
        }
    }
}
