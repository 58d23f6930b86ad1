// Stand-in for the maker's utility library (cn.wandersnail.commons): cache clearing.
package cn.wandersnail.commons.util;

import android.content.Context;
import java.io.File;

public class CacheUtils {
    private static void clear(File dir) {
        File[] fs = dir == null ? null : dir.listFiles();
        if (fs != null) for (File f : fs) FileUtils.deleteRecursively(f);
    }

    public static void clearInternalCache(Context c) { clear(c.getCacheDir()); }

    public static void clearExternalCache(Context c) { clear(c.getExternalCacheDir()); }
}
