// Stand-in for the Tencent location SDK (com.tencent.map.geolocation).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
