// Stand-in for the AMap search SDK (com.amap.api.services.help): keyword tips from the local place table
// (standin.geo.Places) of the query's city, answered on the main thread with code 1000 (success).
package com.amap.api.services.help;

import android.content.Context;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;
import standin.geo.Places;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (Places p : Places.search(query.keyword, query.city)) {
            tips.add(new Tip(p.name, p.address, new LatLonPoint(p.lat, p.lng)));
        }
        InputtipsListener l = listener;
        Places.post(() -> l.onGetInputtips(tips, 1000));
    }
}
