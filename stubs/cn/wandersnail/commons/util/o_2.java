// Stand-in for the maker's utility library (cn.wandersnail.commons): logger.
package cn.wandersnail.commons.util;

import android.util.Log;

public class o_2 {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void p(String tag, String msg) { Log.w(tag, msg); }

    public static void f(String tag, String msg) { Log.e(tag, msg); }
}
