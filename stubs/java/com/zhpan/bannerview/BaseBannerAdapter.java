// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by the registries here): only the members this app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerViewPager: each page is inflated from getLayoutId and filled by bindData. When the
 * banner loops, positions repeat the list, and bindData always gets the position in the list.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    static final int MAX_VALUE = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop;

    @Override
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    @Override
    public final int getItemCount() {
        return isCanLoop && mList.size() > 1 ? MAX_VALUE : mList.size();
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : (position % size + size) % size;
    }

    void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    public int getListSize() {
        return mList.size();
    }

    protected int getViewType(int position) {
        return 0;
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
