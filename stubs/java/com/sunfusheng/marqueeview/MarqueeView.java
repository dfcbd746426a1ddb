// Stand-in for MarqueeView (com.sunfusheng.marqueeview, not served by the registries here): only the members this app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given items one line at a time, rolling up to the next every three seconds. Items are
 * CharSequences or {@link IMarqueeItem}s; a tap reports the item's position and its TextView.
 */
public class MarqueeView<T> extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 1000;

    private final List<T> mMessages = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        mMessages.clear();
        if (messages != null) {
            mMessages.addAll(messages);
        }
        for (int i = 0; i < mMessages.size(); i++) {
            addView(createTextView(mMessages.get(i), i));
        }
        if (mMessages.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    private TextView createTextView(T item, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        CharSequence message = "";
        if (item instanceof CharSequence) {
            message = (CharSequence) item;
        } else if (item instanceof IMarqueeItem) {
            message = ((IMarqueeItem) item).marqueeMessage();
        }
        textView.setText(message);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
