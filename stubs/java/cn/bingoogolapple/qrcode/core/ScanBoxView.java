// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, not served by the registries here): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Dims the preview around the scan box and outlines the box. */
public class ScanBoxView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTopOffset;
    private int mRectWidth;
    private int mRectHeight;
    private boolean mBarcode;

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTopOffset = (int) (90 * density);
        mRectWidth = (int) (200 * density);
        mRectHeight = mRectWidth;
    }

    /**
     * Draws only the dimmed mask and a 1dp white outline of the box, while BGAQRCode's own
     * ScanBoxView also draws corner marks and an animated scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = mBarcode ? Math.max(mRectWidth, mRectHeight) : mRectWidth;
        int height = mBarcode ? Math.min(mRectWidth, mRectHeight) : mRectHeight;
        int left = (getWidth() - width) / 2;
        int top = mTopOffset;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x33000000);
        canvas.drawRect(0, 0, getWidth(), top, mPaint);
        canvas.drawRect(0, top, left, top + height, mPaint);
        canvas.drawRect(left + width, top, getWidth(), top + height, mPaint);
        canvas.drawRect(0, top + height, getWidth(), getHeight(), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawRect(left, top, left + width, top + height, mPaint);
    }

    public int getTopOffset() {
        return mTopOffset;
    }

    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        invalidate();
    }

    public int getRectWidth() {
        return mRectWidth;
    }

    public void setRectWidth(int rectWidth) {
        mRectWidth = rectWidth;
        invalidate();
    }

    public int getRectHeight() {
        return mRectHeight;
    }

    public void setRectHeight(int rectHeight) {
        mRectHeight = rectHeight;
        invalidate();
    }

    void setBarcode(boolean barcode) {
        mBarcode = barcode;
        invalidate();
    }
}
