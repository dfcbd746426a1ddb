// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.widget.adapter;

public interface IViewProvider<T> {
    boolean isItemViewType(T item);
}
