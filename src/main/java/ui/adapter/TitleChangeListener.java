/*
 * Switches a tab title's text colour on selection: the color_333333 resource when selected and
 * color_999999 when deselected. The colour is read through the adapter's activity each time. Enter
 * and leave progress are ignored, so the colour changes in one step rather than blending.
 */
package ui.adapter;

import android.widget.TextView;

import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {

    public final TextView textView;
    public final BrandZoneCategoryAdapter adapter;

    public TitleChangeListener(TextView textView, BrandZoneCategoryAdapter adapter) {
        this.textView = textView;
        this.adapter = adapter;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // index and totalCount are unused, because each listener only ever changes the one
        // TextView it was built with.
        textView.setTextColor(this.adapter.getActivity().getResources().getColor(R.color.color_999999));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // No-op
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // No-op
    }

    @Override
    public void onSelected(int index, int totalCount) {
        textView.setTextColor(this.adapter.getActivity().getResources().getColor(R.color.color_333333));
    }
}
