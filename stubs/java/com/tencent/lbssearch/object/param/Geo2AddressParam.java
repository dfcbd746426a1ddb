// Stand-in for the Tencent LBS search SDK (not served by the registries here): only the members this app calls.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Setters only store values; nothing reads them, and the stub TencentSearch.geo2address ignores
 * its param, so they never change the empty result.
 */
public class Geo2AddressParam {
    private LatLng location;
    private boolean getPoi;
    private PoiOptions poiOptions;

    public Geo2AddressParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        poiOptions = options;
        return this;
    }

    public static class PoiOptions {
        private String addressFormat;
        private int pageSize;
        private int pageIndex;
        private int policy;
        private int radius;

        public PoiOptions setAddressFormat(String format) {
            addressFormat = format;
            return this;
        }

        public PoiOptions setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PoiOptions setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }
    }
}
