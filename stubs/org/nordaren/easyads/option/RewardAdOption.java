// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads.option;

import org.nordaren.easyads.LoadingMask;
import org.nordaren.easyads.RewardAdListener;

public class RewardAdOption {
    private boolean vertical;
    private LoadingMask loadingMask;
    private long loadTimeoutMillis;
    private RewardAdListener listener;

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public void setLoadingMask(LoadingMask loadingMask) {
        this.loadingMask = loadingMask;
    }

    public void setLoadTimeoutMillis(long loadTimeoutMillis) {
        this.loadTimeoutMillis = loadTimeoutMillis;
    }

    public RewardAdListener getListener() {
        return listener;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }
}
