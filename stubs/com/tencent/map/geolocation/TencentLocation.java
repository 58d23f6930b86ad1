// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): a GCJ-02 fix with its address.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    private final Location location;
    private final String address;

    TencentLocation(Location location, String address) {
        this.location = location;
        this.address = address;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getAddress() {
        return address;
    }

    public long getTime() {
        return location.getTime();
    }
}
