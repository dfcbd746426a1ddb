// Stand-in for the Tencent Cloud COS Android SDK (not served by the registries here): only the members this app calls.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
