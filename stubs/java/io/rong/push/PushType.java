// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI, GOOGLE_FCM, MEIZU, VIVO, OPPO, HONOR, UNKNOWN }
