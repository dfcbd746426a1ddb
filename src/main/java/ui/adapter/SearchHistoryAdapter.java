/*
 * Flow-layout adapter that shows each search-history string in an inflated row and passes the
 * tapped string to an optional click callback. The no-argument and mask constructors follow
 * Kotlin's default-argument pattern. When bit 1 of the mask is set the callback is null, so taps
 * do nothing.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.flexbox.FlowAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SearchHistoryAdapter extends FlowAdapter<String> {
   @Nullable
   public final Function1<String, Unit> onHistoryClick;

   public SearchHistoryAdapter() {
      this(null, 1, null);
   }

   public SearchHistoryAdapter(@Nullable Function1<? super String, Unit> onHistoryClick) {
      this.onHistoryClick = (Function1<String, Unit>) onHistoryClick;
   }

   @NotNull
   @Override
   public View getView(@Nullable ViewGroup parent, @Nullable String item, int position) {
      // Inflating with a null root means the layout_ parameters on the item layout's root element
      // are not applied by this call.
      View view = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.item_search_history, null);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return view;
   }

   @Override
   public void initView(@Nullable View view, @Nullable String item, int position) {
      // A null view, or a layout without tvSearchHistory, gets neither text nor a click listener.
      TextView tvSearchHistory = view != null ? (TextView)view.findViewById(R.id.tvSearchHistory) : null;
      if (tvSearchHistory != null) {
         tvSearchHistory.setText(item);
      }

      if (tvSearchHistory != null) {
         tvSearchHistory.setOnClickListener((v) -> {
            SearchHistoryAdapter.onItemClick(item, this, v);
         });
      }

   }

   public SearchHistoryAdapter(Function1 onHistoryClick, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask selects the default null callback and ignores the argument. The no-argument
      // constructor passes (null, 1, null), so it ends up with no callback.
      this((mask & 1) != 0 ? null : onHistoryClick);
   }

   @Nullable
   public final Function1<String, Unit> getOnHistoryClick() {
      return this.onHistoryClick;
   }

   public static final void onItemClick(String item, SearchHistoryAdapter adapter, View view) {
      // A null item or a missing callback turns the click into a no-op. The item is the one
      // captured when the row was bound.
      if (item != null) {
         Function1 callback = adapter.onHistoryClick;
         if (callback != null) {
            callback.invoke(item);
         }
      }

   }
}
