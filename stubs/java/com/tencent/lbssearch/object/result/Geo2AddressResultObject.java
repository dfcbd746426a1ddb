// Stand-in for the Tencent LBS search SDK (not served by the registries here): only the members this app calls.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Built by TencentSearch.geo2address with only status and message set, so isStatusOk is false and
 * result stays null.
 */
public class Geo2AddressResultObject {
    public int status;
    public String message;
    public ReverseAddressResult result;

    public boolean isStatusOk() {
        return status == 0;
    }

    public static class ReverseAddressResult {
        public String address;
        public FormattedAddresses formatted_addresses;
        public AddressComponent address_component;
        public List<Poi> pois;
    }

    public static class FormattedAddresses {
        public String recommend;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    public static class AdInfo {
        public String province;
        public String city;
        public String district;
    }

    public static class Poi {
        public String title;
        public String address;
        public LatLng latLng;
        public AdInfo ad_info;
    }
}
