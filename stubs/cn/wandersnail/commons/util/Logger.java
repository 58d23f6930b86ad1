// Stand-in for the maker's utility library (cn.wandersnail.commons): logger.
package cn.wandersnail.commons.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
