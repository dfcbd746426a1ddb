// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.bquery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class AbstractBQuery<T extends AbstractBQuery<T>> {
    protected final View root;
    protected View view;

    protected AbstractBQuery(View root) {
        this.root = root;
        this.view = root;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T id(int id) {
        view = root.findViewById(id);
        return self();
    }

    public T visibility(int visibility) {
        if (view != null) view.setVisibility(visibility);
        return self();
    }

    public T image(String url) {
        if (view instanceof ImageView) Glide.with(view).load(url).into((ImageView) view);
        return self();
    }
}
