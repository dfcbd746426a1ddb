// Stand-in for the Tencent Cloud COS Android SDK (not served by the registries here): only the members this app calls.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
