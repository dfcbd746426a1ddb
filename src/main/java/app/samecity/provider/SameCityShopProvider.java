/*
 * Binds one shop entry in a multi-type list. convert casts the item to a shop bean, fills in the
 * image, name and distance, and makes a tap on the content area open the shop detail screen for
 * the item's id. It then shows a colored status badge only for levels 2 and 3, styled from
 * resource ids the bean supplies, and hides the badge for every other level.
 */
package app.samecity.provider;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;
import com.dratetia.mall.bean.samecity.SameCityBean;
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity;

import java.util.Iterator;
import java.util.List;

public final class SameCityShopProvider extends BaseItemProvider<CommonModuleBean> {
    public final Activity activity;

    public SameCityShopProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the detail screen from the provider's context with the shop id; the clicked view is
     * ignored.
     */
    public static final void convert$openShopDetail(SameCityShopProvider provider, SameCityBean item, View it) {
        SameCityShopDetailActivity.Companion.start(provider.getContext(), item.getId(), null);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonModuleBean bean) {
        // A ClassCastException is thrown if an item of another bean type is routed here.
        SameCityBean item = (SameCityBean) bean;
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvName = helper.getView(R.id.tv_title);
        TextView tvDis = helper.getView(R.id.tv_dis);
        ShapeLinearLayout llState = helper.getView(R.id.ll_state);
        ImageView ivState = helper.getView(R.id.iv_state);
        TextView tvState = helper.getView(R.id.tv_state);
        // A failed image load shows the default icon instead.
        Glide.with(ivImg).load(item.getImgUrl()).error(R.drawable.ic_img_default_icon).into(ivImg);
        String targetName = item.getTargetName();
        if (targetName == null) {
            targetName = "";
        }

        tvName.setText(targetName);
        StringBuffer tag = new StringBuffer();
        int listSize = 0;
        List tagList = item.getTagList();
        if (tagList != null) {
            listSize = tagList.size();
        }

        int size = listSize - 1;
        List tags = item.getTagList();
        int index = 0;
        if (tags != null) {
            Iterator iterator = tags.iterator();

            while(iterator.hasNext()) {
                Object tagItem = iterator.next();
                ++index;

                tag.append((String)tagItem);
                if (index - 1 < size) {
                    tag.append(" | ");
                }
            }
        }

        String distance = item.getDistanceStr();
        if (distance == null) {
            distance = "";
        }

        tvDis.setText(distance);
        View rlContent = helper.getView(R.id.rl_content);

        // The listener captures this bind's item, and setting it replaces the listener of a
        // recycled row.
        rlContent.setOnClickListener((v) -> convert$openShopDetail(this, item, v));

        // The level name is set even when the badge is then hidden.
        tvState.setText(item.getLevelName());
        Integer level = item.getLevel();
        // Levels 2 and 3 fall through to show the badge; a null or any other level hides it and
        // returns early, skipping the color setup.
        if (level == null || level != 2) {
            level = item.getLevel();
            if (level == null || level != 3) {
                ViewExtensionsKt.gone(llState);
                return;
            }
        }

        ViewExtensionsKt.visible(llState);
        ivState.setImageResource(item.getAppBgIcon());
        int colorRes = item.getAppBgSolid();
        // The bean's solid value is used as a color resource id, and intoBackground must run
        // afterwards or the new solid color is not shown.
        llState.getShapeDrawableBuilder().setSolidColor(getContext().getResources().getColor(colorRes));
        llState.getShapeDrawableBuilder().intoBackground();
        colorRes = item.getAppBgStroke();
        // The stroke color resource is applied to the label text, not to a border.
        tvState.setTextColor(getContext().getResources().getColor(colorRes));
    }

    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_same_city_shop;
    }

    @Override
    public int getItemViewType() {
        return 22;
    }
}
