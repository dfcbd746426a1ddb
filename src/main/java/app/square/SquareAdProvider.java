/*
 * Binds feed rows that hold a native express ad. On each bind, convert wires the close button and
 * the ad's dislike menu to onCloseClick. It then either asks the host, through onAdEmpty, to load
 * an ad for the row, or moves the ad's view into the row's container. The bean's loaded flag
 * limits the load request to one per bean; after it is set, a bean with no ad keeps its slot
 * hidden. Errors while placing the ad view are caught and only logged.
 */
package app.square;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;
import com.dratetia.mall.bean.show.AdBean;
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import log.Logger;

public final class SquareAdProvider extends BaseItemProvider<CommonModuleBean> {

    public final Activity activity;
    /**
     * Called with the row's layout position when the user taps close or picks a dislike reason;
     * may be null, and then both actions do nothing.
     */
    public final Function1<Integer, Unit> onCloseClick;
    public final SquareMultAdapter adapter;
    /**
     * Called with the row's layout position the first time a bean without an ad is bound, so the
     * host can start loading one; may be null.
     */
    public final Function1<Integer, Unit> onAdEmpty;

    public SquareAdProvider(
            @NonNull Activity activity,
            Function1<? super Integer, Unit> onCloseClick,
            @NonNull SquareMultAdapter adapter,
            Function1<? super Integer, Unit> onAdEmpty
    ) {
        super();
        this.activity = activity;
        this.onCloseClick = (Function1<Integer, Unit>) onCloseClick;
        this.adapter = adapter;
        this.onAdEmpty = (Function1<Integer, Unit>) onAdEmpty;
    }


    @NonNull
    public final Activity getActivity() {
        return activity;
    }


    @NonNull
    public final SquareMultAdapter getAdapter() {
        return adapter;
    }


    public final Function1<Integer, Unit> getOnCloseClick() {
        return onCloseClick;
    }


    public final Function1<Integer, Unit> getOnAdEmpty() {
        return onAdEmpty;
    }

    public int getLayoutId() {
        return R.layout.item_square_ad;
    }

    public int getItemViewType() {
        // Row type the multi-type adapter matches to send items to this provider; the image and
        // video providers return 22 and 23.
        return 16;
    }

    public void convert(@NonNull BaseViewHolder holder, @NonNull CommonModuleBean item) {

        // The cast relies on only AdBean items reaching this row type; any other bean type throws
        // ClassCastException here.
        AdBean adBean = (AdBean) item;
        FrameLayout rlContent = holder.getView(R.id.rl_content);
        holder.getView(R.id.iv_close).setOnClickListener(view -> {
            Function1<Integer, Unit> callback = onCloseClick;
            if (callback != null) {
                // The position is read when the click happens, not at bind time, so it stays
                // current after earlier rows are removed.
                callback.invoke(holder.getLayoutPosition());
            }
        });

        TTNativeExpressAd ttNativeExpressAd = adBean.getAd();
        if (ttNativeExpressAd != null) {
            // The dislike callback is set again on every bind, tied to the constructor's activity;
            // only choosing a reason closes the row, while showing or cancelling the menu does
            // nothing.
            ttNativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                public void onSelected(int position, @Nullable String value, boolean enforce) {
                    Function1 callback = getOnCloseClick();
                    if (callback != null) {
                        callback.invoke(holder.getLayoutPosition());
                    }

                }

                public void onShow() {
                }

                public void onCancel() {
                }
            });
        }

        try {
            // The holder is recycled, so views from an earlier bind are cleared first. If the ad
            // view still has another parent, it is detached from that parent before being added
            // here.
            rlContent.removeAllViews();
            // No ad yet: hide the slot once and ask for one to be loaded.
            if (ttNativeExpressAd == null && Intrinsics.areEqual(adBean.isLoad(), false)) {
                ViewExtensionsKt.gone(rlContent);
                // Setting the flag before the callback means a rebind while the ad is still
                // loading takes the else branch and stays hidden instead of asking again.
                adBean.setLoad(true);

                if (onAdEmpty != null) {
                    onAdEmpty.invoke(holder.getLayoutPosition());
                }
            } else {
                TTNativeExpressAd currentAd = adBean.getAd();
                // Reached when an ad exists or a load was already requested; a flagged bean that
                // still has no ad ends in the gone branch below.
                if ((currentAd != null ? currentAd.getExpressAdView() : null) != null) {
                    ViewExtensionsKt.visible(rlContent);
                    TTNativeExpressAd adToShow = adBean.getAd();
                    View adView = adToShow != null ? adToShow.getExpressAdView() : null;
                    // An express ad view may have only one parent, so addView would throw if it
                    // were still inside a row that showed this bean before.
                    if (adView != null && adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    rlContent.addView(adView);
                } else {
                    ViewExtensionsKt.gone(rlContent);
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // Failures are only logged; the slot keeps whatever visibility was set before the
            // exception.
            Logger.Companion.d("加载广告报错\n" + message);
        }

    }

    // Default-argument constructor: bit 2 leaves onCloseClick null, bit 8 leaves onAdEmpty null.
    public SquareAdProvider(Activity activity, Function1 onCloseClick, SquareMultAdapter adapter, Function1 onAdEmpty, int mask, DefaultConstructorMarker marker) {
        this(activity, (mask & 2) != 0 ? null : onCloseClick, adapter, (mask & 8) != 0 ? null : onAdEmpty);
    }

}
