/*
 * Callback that receives a provider once its initialization completes, plus a success flag.
 */
package org.nordaren.easyads.normal;

import org.jetbrains.annotations.NotNull;

public interface AdnInitCallback {
    void onInitComplete(@NotNull AdnAdProvider provider, boolean success);
}
