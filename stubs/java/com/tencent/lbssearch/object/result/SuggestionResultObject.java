// Stand-in for the Tencent LBS search SDK (not served by the registries here): only the members this app calls.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject {
    public int status;
    public String message;
    public List<SuggestionData> data;

    public static class SuggestionData {
        public String title;
        public String address;
        public String province;
        public String city;
        public String district;
        public LatLng latLng;
    }
}
