// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): no map engine; consent needs no recording.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    public static void setAgreePrivacy(boolean agree) {
    }
}
