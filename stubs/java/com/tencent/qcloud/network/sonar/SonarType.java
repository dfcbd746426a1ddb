// Stand-in for the Tencent Cloud network "sonar" diagnostics module (not served by the registries here): only
// the members this app calls.
package com.tencent.qcloud.network.sonar;

public enum SonarType { DNS, PING, TRACEROUTE, HTTP }
