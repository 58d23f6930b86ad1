// Stand-in for the maker's log library (app.common.utils.log): logger.
package app.common.utils.log;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) { Log.e(tag, msg); }
}
