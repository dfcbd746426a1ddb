// Stand-in for the Tencent Cloud COS Android SDK (not served by the registries here): only the members this app calls.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
