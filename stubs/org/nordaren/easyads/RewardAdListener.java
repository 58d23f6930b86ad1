// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads;

import org.nordaren.easyads.base.IAd;

public interface RewardAdListener {
    void onCreate(IAd ad);

    void onLoadFail(IAd ad);

    void onVideoError(IAd ad);

    void onRewardArrived(IAd ad);

    void onSkip(IAd ad);
}
