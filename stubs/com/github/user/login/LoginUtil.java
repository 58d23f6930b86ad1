// Stand-in for the sign-in SDK (com.github.user.login): signs a user in locally through the MKMP stand-in. A phone
// login uses the phone number as the account; QQ (1), WeChat (2) and Douyin (3) use a local id kept per type
// (MKMP prefs "openid_<type>"); the last account is remembered under "username".
package com.github.user.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import galbedex.lib.MKMP;
import galbedex.lib.entity.LoginRespData;
import galbedex.lib.entity.UserInfo;
import galbedex.lib.net.callback.RespCallback;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoginUtil {
    public static void initMobSdk(Function2<String, String, Unit> callback) {
        MKMP.Settings s = MKMP.getInstance().settings();
        callback.invoke(s.mobAppKey, s.mobAppSecret);
    }

    public static String getPhoneNumber(Context context) {
        try {
            return context.getSystemService(TelephonyManager.class).getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void login(Context context, int loginType, String phone, RespCallback cb) {
        MKMP m = MKMP.getInstance();
        SharedPreferences p = m.prefs();
        String username = phone != null ? phone : p.getString("openid_" + loginType, UUID.randomUUID().toString());
        String nickname = phone != null ? phone : "用户" + username.substring(0, 6);
        UserInfo user = new UserInfo(UUID.nameUUIDFromBytes(username.getBytes()).toString(), username, nickname,
                p.contains("pwd_" + username));
        SharedPreferences.Editor e = p.edit().putString("username", username);
        if (phone == null) e.putString("openid_" + loginType, username);
        e.apply();
        m.saveLoginRespData(new LoginRespData(user, loginType, UUID.randomUUID().toString(),
                System.currentTimeMillis() + 30 * 24 * 3600_000L));
        MKMP.post(() -> cb.onResponse(true, 0, ""));
    }

    public static void loginByPassword(Context context, String phone, String password, RespCallback cb) {
        if (password.equals(MKMP.getInstance().prefs().getString("pwd_" + phone, null))) login(context, 0, phone, cb);
        else MKMP.post(() -> cb.onResponse(false, 401, "账号或密码错误"));
    }

    public static void logout() {
        MKMP.getInstance().saveLoginRespData(null);
    }
}
