// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by the registries here): only the members this app calls.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/** Activities that keep the device's own density. */
public class ExternalAdaptManager {

    private final List<String> mCancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        mCancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return mCancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
