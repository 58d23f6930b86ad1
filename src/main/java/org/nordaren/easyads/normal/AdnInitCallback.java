package org.nordaren.easyads.normal;

import t0.d;

/**
 * Passing the provider lets one callback tell which provider finished initializing.
 */
public interface AdnInitCallback {
    void onInitComplete(@d AdnAdProvider provider, boolean success);
}
