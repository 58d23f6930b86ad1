// Stand-in for the Tencent web-service search SDK (com.tencent.lbssearch): answers from the local place table
// (standin.geo.Places) on the main thread; status 0 is success. Like the web service, it refuses a missing key.
package com.tencent.lbssearch;

import android.content.Context;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import standin.geo.Places;

public class TencentSearch {
    private final String key;

    public TencentSearch(Context context, String key) {
        this.key = key;
    }

    private boolean refused(HttpResponseListener<?> listener) {
        // Only a null or empty key is refused; any other key passes unchecked, whereas the service
        // rejects unknown keys.
        if (key != null && !key.isEmpty()) return false;
        Places.post(() -> listener.onFailure(311, "key格式错误", null));
        return true;
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<Geo2AddressResultObject> listener) {
        if (refused(listener)) return;
        // The result is built at once on the calling thread with no network request; only the
        // callback is posted.
        Geo2AddressResultObject o = new Geo2AddressResultObject();
        o.result = new Geo2AddressResultObject.ReverseAddressResult();
        o.result.address = Places.addressAt(param.location.latitude, param.location.longitude, 200);
        Places.post(() -> listener.onSuccess(0, o));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        if (refused(listener)) return;
        SuggestionResultObject o = new SuggestionResultObject();
        for (Places p : Places.search(param.keyword, param.region)) {
            SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
            d.title = p.name;
            d.address = p.address;
            d.latLng = new LatLng(p.lat, p.lng);
            o.data.add(d);
        }
        Places.post(() -> listener.onSuccess(0, o));
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        if (refused(listener)) return;
        SearchResultObject o = new SearchResultObject();
        for (Places p : Places.search(param.keyword, param.region)) {
            o.data.add(new SearchResultObject.SearchResultData(p.name, p.address, new LatLng(p.lat, p.lng)));
        }
        Places.post(() -> listener.onSuccess(0, o));
    }
}
