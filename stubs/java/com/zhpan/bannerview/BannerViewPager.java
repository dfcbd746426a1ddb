// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by the registries here): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 banner: create(list) shows one page per item through the adapter, optionally looping and
 * turning pages by itself every interval, with an indicator of the pages. Page styles 2 (several pages
 * visible) and 8 (several pages, the side ones scaled down) show the neighbours' edges (reveal width).
 */
public class BannerViewPager<T> extends RelativeLayout {

    private static final int PAGE_STYLE_MULTI_PAGE = 2;
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;
    private static final float SCALE = 0.85f;

    private final ViewPager2 mViewPager;
    private final RelativeLayout mIndicatorLayout;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    private BaseBannerAdapter<? extends T> mAdapter;
    private IIndicator mIndicator;
    private boolean mCustomIndicator;
    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private int mInterval = 3000;
    private int mPageMargin;
    private int mLeftRevealWidth;
    private int mRightRevealWidth;
    private int mPageStyle;
    private int[] mIndicatorMargin;
    private boolean isLooping;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int size = mAdapter == null ? 0 : mAdapter.getListSize();
            if (size > 1 && isAutoPlay) {
                int current = mViewPager.getCurrentItem();
                if (!isCanLoop && getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0, false);
                } else {
                    mViewPager.setCurrentItem(current + 1, true);
                }
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.setSliderWidth(8 * density, 8 * density);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new RelativeLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * density);
        addView(mIndicatorLayout, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int realPosition = realPosition(position);
                if (mIndicator != null) {
                    mIndicator.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
                for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
                    callback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = realPosition(position);
                if (mIndicator != null) {
                    mIndicator.onPageSelected(realPosition);
                }
                for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
                    callback.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicator != null) {
                    mIndicator.onPageScrollStateChanged(state);
                }
                for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    /** Also takes an adapter of a subtype of T (e.g. mutable lists for a banner of lists). */
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        @SuppressWarnings("unchecked")
        BaseBannerAdapter<T> adapter = (BaseBannerAdapter<T>) mAdapter;
        adapter.setData(data);
        int size = mAdapter.getListSize();
        mAdapter.setCanLoop(isCanLoop && size > 1);
        setupPageStyle();
        mViewPager.setAdapter(mAdapter);
        if (isCanLoop && size > 1) {
            int middle = BaseBannerAdapter.MAX_VALUE / 2;
            mViewPager.setCurrentItem(middle - middle % size, false);
        }
        setupIndicator(size);
        startLoop();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int current = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current + item - getCurrentItem(), smoothScroll);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mLeftRevealWidth = leftRevealWidth;
        mRightRevealWidth = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (mIndicator instanceof View && !mCustomIndicator) {
            mIndicatorLayout.removeView((View) mIndicator);
        }
        mIndicator = indicator;
        mCustomIndicator = indicator instanceof View && ((View) indicator).getParent() != null;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorOptions.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorOptions.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin = new int[]{left, top, right, bottom};
        return this;
    }

    private void setupIndicator(int size) {
        if (mIndicator == null) {
            mIndicator = new IndicatorView(getContext());
            mCustomIndicator = false;
        }
        if (!mCustomIndicator && mIndicator instanceof View) {
            View view = (View) mIndicator;
            if (view.getParent() == null) {
                mIndicatorLayout.removeAllViews();
                mIndicatorLayout.addView(view);
            }
            if (mIndicatorMargin != null) {
                LayoutParams lp = (LayoutParams) mIndicatorLayout.getLayoutParams();
                lp.setMargins(mIndicatorMargin[0], mIndicatorMargin[1], mIndicatorMargin[2], mIndicatorMargin[3]);
                mIndicatorLayout.setLayoutParams(lp);
            }
            mIndicatorLayout.setVisibility(size > 1 ? VISIBLE : GONE);
        }
        mIndicatorOptions.setPageSize(size);
        mIndicatorOptions.setCurrentPosition(getCurrentItem());
        mIndicator.setIndicatorOptions(mIndicatorOptions);
        mIndicator.notifyDataChanged();
    }

    private void setupPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        // Page style 4 (overlapping pages) takes the single-page branch in this stub, unlike the
        // library, which also shows the neighbouring pages for that style.
        if (mPageStyle == PAGE_STYLE_MULTI_PAGE || mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            recyclerView.setPadding(Math.max(0, mPageMargin + mLeftRevealWidth), 0, Math.max(0, mPageMargin + mRightRevealWidth), 0);
            recyclerView.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(1);
            if (mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
                transformer.addTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        float distance = Math.min(1f, Math.abs(position));
                        float scale = 1f - (1f - SCALE) * distance;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                });
            }
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setClipToPadding(true);
        }
        mViewPager.setPageTransformer(transformer);
    }

    private void startLoop() {
        if (!isLooping && isAutoPlay && mAdapter != null && mAdapter.getListSize() > 1) {
            mHandler.postDelayed(mLoopRunnable, mInterval);
            isLooping = true;
        }
    }

    private void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mLoopRunnable);
            isLooping = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }
}
