// Stand-in for the ShapeView library (com.hjq.shape, not served by the registries here): only the members this app calls.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds the view's background as a rectangle {@link GradientDrawable}: a solid colour or a top-to-bottom
 * gradient, a stroke and per-corner radii. Changes show once {@link #intoBackground()} is called.
 */
public final class ShapeDrawableBuilder {

    private final View mView;

    private int mSolidColor;
    private int[] mSolidGradientColors;
    private int mStrokeColor;
    private int mStrokeSize;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public int getSolidColor() {
        return mSolidColor;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mSolidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mSolidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        mStrokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomLeftRadius = bottomLeftRadius;
        mBottomRightRadius = bottomRightRadius;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        mTopLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        mBottomLeftRadius = radius;
        return this;
    }

    private GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // The shape here is always a rectangle and a gradient always runs top to bottom, whereas
        // the library builder can also set other shapes, gradient directions and shadows.
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (mSolidGradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(mSolidGradientColors);
        } else {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeSize > 0) {
            drawable.setStroke(mStrokeSize, mStrokeColor);
        }
        drawable.setCornerRadii(new float[]{
                mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
