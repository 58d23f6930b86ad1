// Stand-in for the Tencent web-service search SDK (com.tencent.lbssearch.object.result).
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {
    public List<SearchResultData> data = new ArrayList<>();

    /**
     * Keeps only title, address and position, fewer fields than the SDK's result.
     */
    public static class SearchResultData {
        public final String title;
        public final String address;
        public final LatLng latLng;

        public SearchResultData(String title, String address, LatLng latLng) {
            this.title = title;
            this.address = address;
            this.latLng = latLng;
        }
    }
}
