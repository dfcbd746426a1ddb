/*
 * Declares the swipe layout's contract: apply an offset, draw onto a canvas, report bitmap caching
 * and measured size.
 */
package com.dratetia.mall.widget.go;

import android.graphics.Canvas;

/**
 * 描述:底层SuperImpleSwipeLayout实现的关键接口
 */

public interface ISuperSwipeLayout {


    public void setOffset(float delta);

    public void dispatchDraw(Canvas canvas1);

    public boolean isUserCacheBitmap();

    public int hashCode();

    public int getMeasuredWidth();

    public int getMeasuredHeight();
}
