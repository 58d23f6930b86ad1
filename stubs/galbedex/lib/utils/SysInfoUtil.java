// Stand-in for the MKMP SDK's SysInfoUtil (galbedex.lib): the device id is Android's ANDROID_ID.
package galbedex.lib.utils;

import android.content.Context;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SysInfoUtil {
    public static void getDevUniqueId(Context context, Function1<String, Unit> callback) {
        callback.invoke(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
