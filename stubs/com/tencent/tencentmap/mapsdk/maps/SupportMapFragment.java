// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): an androidx Fragment whose TencentMap
// exists from construction (callers read getMap() before the transaction runs); its view is a plain View.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final TencentMap map = new TencentMap();

    public static SupportMapFragment newInstance(Context context) {
        return new SupportMapFragment();
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
