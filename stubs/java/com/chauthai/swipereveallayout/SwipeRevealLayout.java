// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by the registries here): only the members this app calls.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: the first (secondary) sits at the right edge behind the second (main). Dragging the main
 * view to the left reveals the secondary view; it then settles open or closed.
 */
public class SwipeRevealLayout extends ViewGroup {

    interface DragStateChangeListener {
        void onDragStateChanged(boolean open);
    }

    private final ViewDragHelper mDragHelper;
    private View mMainView;
    private View mSecondaryView;
    private int mMainLeft;
    private boolean isOpen;
    private DragStateChangeListener mDragStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to ViewGroup, so XML settings the library reads, such as its drag
     * edge and mode, have no effect here; this stub only reveals the secondary view from the right
     * edge.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mMainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(getPaddingLeft() - revealWidth(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mMainLeft = left - getPaddingLeft();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward one closes, whatever its speed, and a
                // release with no speed opens once the main view has moved past half the reveal
                // width; the library instead compares the speed against a minimum fling velocity.
                boolean open = xvel < 0 || (xvel == 0 && -mMainLeft > revealWidth() / 2);
                setOpen(open, true);
            }
        });
    }

    private int revealWidth() {
        return mSecondaryView == null ? 0 : mSecondaryView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        if (count >= 2) {
            mSecondaryView = getChildAt(count - 2);
            mMainView = getChildAt(count - 1);
        } else if (count == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingRight();
        int top = getPaddingTop();
        if (mSecondaryView != null) {
            mSecondaryView.layout(width - mSecondaryView.getMeasuredWidth(), top, width, top + mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            if (isOpen && mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                mMainLeft = -revealWidth();
            }
            int left = getPaddingLeft() + mMainLeft;
            mMainView.layout(left, top, left + mMainView.getMeasuredWidth(), top + mMainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void open(boolean animation) {
        setOpen(true, animation);
    }

    public void close(boolean animation) {
        setOpen(false, animation);
    }

    private void setOpen(boolean open, boolean animation) {
        boolean changed = isOpen != open;
        isOpen = open;
        if (mMainView != null) {
            int target = getPaddingLeft() + (open ? -revealWidth() : 0);
            if (animation && mDragHelper.smoothSlideViewTo(mMainView, target, mMainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                mDragHelper.abort();
                mMainLeft = target - getPaddingLeft();
                mMainView.offsetLeftAndRight(target - mMainView.getLeft());
            }
        }
        if (changed && mDragStateChangeListener != null) {
            mDragStateChangeListener.onDragStateChanged(open);
        }
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        mDragStateChangeListener = listener;
    }
}
