// Stand-in for MMKV (com.tencent.mmkv, native): each MMKV id is one SharedPreferences file on disk.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    public static final int ExpireNever = 0;
    private static Context context;
    private final SharedPreferences sp;

    private MMKV(String id) {
        sp = context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context c) {
        context = c.getApplicationContext();
        // Returns the shared_prefs folder rather than MMKV's own root folder.
        return new File(c.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    public static MMKV defaultMMKV() { return new MMKV("mmkv.default"); }

    /**
     * The mode and crypt key are ignored, so nothing is encrypted, unlike MMKV, which encrypts
     * with the key.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) { return defaultMMKV(); }

    public static MMKV mmkvWithID(String id, int mode) { return new MMKV(id); }

    /** Keys never expire here: the only duration used is ExpireNever. */
    public boolean enableAutoKeyExpire(int seconds) { return seconds == ExpireNever; }

    public boolean decodeBool(String key) { return sp.getBoolean(key, false); }

    public boolean decodeBool(String key, boolean def) { return sp.getBoolean(key, def); }

    public long decodeLong(String key) { return sp.getLong(key, 0L); }

    public long decodeLong(String key, long def) { return sp.getLong(key, def); }

    public String decodeString(String key) { return sp.getString(key, null); }

    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }

    public boolean encode(String key, String value) {
        return value == null ? sp.edit().remove(key).commit() : sp.edit().putString(key, value).commit();
    }
}
