// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.feature.forward;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
