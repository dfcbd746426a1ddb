// Stand-in for the Tencent Cloud COS Android SDK (not served by the registries here): only the members this app calls.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
