// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smart.refresh.header; refresh-header-material is served only as
// 2.x, built against the support library, none for the 3.0.0-alpha kernel the build uses): only the members this app calls.
package com.scwang.smart.refresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * A material-style refresh header: a round disc whose progress arc grows as the content is pulled down and
 * spins while refreshing.
 */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressView mProgressView;
    private ValueAnimator mAnimator;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        mProgressView = new ProgressView(context, density);
        LayoutParams lp = new LayoutParams((int) (40 * density), (int) (40 * density));
        lp.addRule(CENTER_IN_PARENT);
        addView(mProgressView, lp);
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        mProgressView.mColors = colors;
        mProgressView.invalidate();
        return this;
    }

    public MaterialHeader setProgressBackgroundColorSchemeResource(int colorRes) {
        mProgressView.mBackgroundColor = ContextCompat.getColor(getContext(), colorRes);
        mProgressView.invalidate();
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mAnimator == null) {
            mProgressView.mSweep = Math.min(1f, percent) * 270f;
            mProgressView.mStart = percent * 180f;
            mProgressView.invalidate();
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgressView.mStart = (Float) animation.getAnimatedValue();
                mProgressView.mSweep = 270f;
                mProgressView.invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgressView.mSweep = 0f;
        mProgressView.invalidate();
        return 0;
    }

    private static final class ProgressView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mArcRect = new RectF();
        private final float mStrokeWidth;
        int[] mColors = {0xFF0099CC};
        int mBackgroundColor = 0xFFFAFAFA;
        float mStart;
        float mSweep;

        ProgressView(Context context, float density) {
            super(context);
            mStrokeWidth = 3 * density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mBackgroundColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
            if (mSweep > 0 && mColors.length > 0) {
                float inset = radius * 0.45f;
                mArcRect.set(getWidth() / 2f - radius + inset, getHeight() / 2f - radius + inset,
                        getWidth() / 2f + radius - inset, getHeight() / 2f + radius - inset);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mStrokeWidth);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setColor(mColors[0]);
                canvas.drawArc(mArcRect, mStart, mSweep, false, mPaint);
            }
        }
    }
}
