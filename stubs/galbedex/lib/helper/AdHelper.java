// Stand-in for the MKMP SDK's ad helper (galbedex.lib): no ad is ever served; each listener gets the load-fail callback.
package galbedex.lib.helper;

import android.app.Activity;
import android.view.ViewGroup;
import galbedex.lib.MKMP;
import org.nordaren.easyads.option.FullVideoAdOption;
import org.nordaren.easyads.option.InterstitialAdOption;
import org.nordaren.easyads.option.RewardAdOption;
import org.nordaren.easyads.option.SplashAdOption;

public class AdHelper {
    public static boolean hasReward() {
        return MKMP.getInstance().settings().hasReward;
    }

    public static void showFullVideo(Activity activity, FullVideoAdOption option) {
        MKMP.post(() -> option.getListener().onLoadFail(null));
    }

    public static void showInterstitial(Activity activity, InterstitialAdOption option) {
        MKMP.post(() -> option.getListener().onLoadFail(null));
    }

    public static void showReward(Activity activity, RewardAdOption option) {
        MKMP.post(() -> option.getListener().onLoadFail(null));
    }

    public static void showSplash(Activity activity, ViewGroup container, SplashAdOption option) {
        MKMP.post(() -> {
            option.getListener().onLoadFail(null);
            option.getOnFinish().invoke(false);
        });
    }
}
