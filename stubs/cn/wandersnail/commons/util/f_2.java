// Stand-in for the maker's utility library (cn.wandersnail.commons): cache clearing.
package cn.wandersnail.commons.util;

import android.content.Context;
import java.io.File;

public class f_2 {
    private static void clear(File dir) {
        File[] fs = dir == null ? null : dir.listFiles();
        if (fs != null) for (File f : fs) l_2.n(f);
    }

    public static void f(Context c) { clear(c.getCacheDir()); }

    public static void d(Context c) { clear(c.getExternalCacheDir()); }
}
