// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads;

import org.nordaren.easyads.base.IAd;

public class SimpleAdListener {
    public void onCreate(IAd ad) {
    }

    public void onRenderSuccess(IAd ad) {
    }

    public void onShow(IAd ad) {
    }

    public void onRenderFail(IAd ad) {
    }

    public void onClose(IAd ad) {
    }

    public void onLoadFail(IAd ad) {
    }
}
