// Stand-in for the maker's utility library (lib.common.android.util): cache clearing.
package lib.common.android.util;

import android.content.Context;
import cn.wandersnail.commons.util.f_2;

public class CacheUtil {
    public static void clearInternalCache(Context c) { f_2.f(c); }

    public static void clearExternalCache(Context c) { f_2.d(c); }
}
