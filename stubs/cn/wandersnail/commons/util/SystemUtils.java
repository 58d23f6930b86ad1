// Stand-in for the maker's utility library (cn.wandersnail.commons): system / ROM detection from Build and system properties.
package cn.wandersnail.commons.util;

import android.content.Context;
import android.os.Build;
import java.util.Locale;

public class SystemUtils {
    private static boolean brand(String... names) {
        String s = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        for (String n : names) if (s.contains(n)) return true;
        return false;
    }

    private static String prop(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean installed(Context c, String pkg) {
        try {
            c.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Xiaomi / Redmi (MIUI, HyperOS). */
    public static boolean isXiaomi() { return brand("xiaomi", "redmi", "poco") || !prop("ro.miui.ui.version.name").isEmpty(); }

    /** Huawei / Honor running Android (EMUI, HarmonyOS below 5). */
    public static boolean isHuawei() { return brand("huawei", "honor") && !isHarmonyOs5OrLater(); }

    /** HarmonyOS 5 or later (unsupported). */
    public static boolean isHarmonyOs5OrLater() {
        try {
            return Integer.parseInt(prop("hw_sc.build.platform.version").split("\\.")[0]) >= 5;
        } catch (Exception e) {
            return false;
        }
    }

    /** Google / stock Android. */
    public static boolean isStockAndroid() { return brand("google", "android", "generic"); }

    /** OPPO / OnePlus / realme. */
    public static boolean isOppo() { return brand("oppo", "oneplus", "realme"); }

    /** vivo / iQOO. */
    public static boolean isVivo() { return brand("vivo", "iqoo"); }

    /** Samsung. */
    public static boolean isSamsung() { return brand("samsung"); }

    /** Meizu (Flyme). */
    public static boolean isMeizu() { return brand("meizu"); }

    /** Huawei Mobile Services present. */
    public static boolean hasHms(Context c) { return installed(c, "com.huawei.hwid"); }

    /** Google Play services present. */
    public static boolean hasGms(Context c) { return installed(c, "com.google.android.gms"); }
}
