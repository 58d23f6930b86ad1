// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads.option;

import org.nordaren.easyads.LoadingMask;

public class FullVideoAdOption extends InterstitialAdOption {
    private boolean loadOnly;
    private LoadingMask loadingMask;

    public boolean isLoadOnly() {
        return loadOnly;
    }

    public void setLoadOnly(boolean loadOnly) {
        this.loadOnly = loadOnly;
    }

    public void setLoadingMask(LoadingMask loadingMask) {
        this.loadingMask = loadingMask;
    }
}
