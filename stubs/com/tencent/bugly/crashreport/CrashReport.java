// Stand-in for Bugly (com.tencent.bugly.crashreport): crash reporting is off on the JVM; these calls do nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setDeviceId(Context context, String deviceId) {
    }

    public static void setDeviceModel(Context context, String model) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }
}
