// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads;

public class EasyAds {
    // No ad network adapter is present, so no request type is supported.
    public static String[] getSupportedRequestTypes() {
        return new String[0];
    }
}
