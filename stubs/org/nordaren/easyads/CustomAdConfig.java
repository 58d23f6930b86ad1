// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads;

import org.nordaren.easyads.bean.GeoInfo;

public interface CustomAdConfig {
    boolean canInit();

    boolean canUseAndroidId();

    boolean canReadMacAddress();

    boolean canReadLocation();

    boolean canReadPhoneState();

    boolean canReadAppList();

    boolean isWxInstalled();

    boolean isPersonalAdsEnabled();

    String getGroMoreLocalConfig(String appId, String sdkVersion);

    GeoInfo getLocation();

    String getWxAppId();

    String getWxOpenId();

    String opensdkVer();
}
