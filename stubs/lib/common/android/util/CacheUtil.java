// Stand-in for the maker's utility library (lib.common.android.util): cache clearing.
package lib.common.android.util;

import android.content.Context;
import cn.wandersnail.commons.util.CacheUtils;

public class CacheUtil {
    public static void clearInternalCache(Context c) { CacheUtils.clearInternalCache(c); }

    public static void clearExternalCache(Context c) { CacheUtils.clearExternalCache(c); }
}
