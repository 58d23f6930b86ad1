// Stand-in for the MKMP backend SDK (galbedex.lib): keeps its state locally (SharedPreferences "mkmp") and reads
// app info / config from the settings file galbedex/lib/mkmp.json on the class path (its text is kept in
// settingsJson, which a test may replace). api() returns this object.
// Kept keys: "login" (LoginRespData JSON; tests may write vipExpires through saveLoginRespData), "notifications"
// (JSON array of MyNotification, added to the file's list), "read" (ids marked read), "feedbacks", "authed_devices",
// "pwd_<username>" (account passwords, set by setPassword).
package galbedex.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import galbedex.lib.entity.*;
import galbedex.lib.iter.InitDataProvider;
import galbedex.lib.net.callback.RespCallback;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.ResultCallback;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MKMP {
    public static final MKMP instance = new MKMP();
    private static final Gson gson = new Gson();
    private Context context;
    private InitDataProvider provider;
    private SharedPreferences prefs;
    public String settingsJson;
    private final LocationOption locationOption = new LocationOption();
    private boolean logEnabled, debugMode;
    private Theme theme;

    public static MKMP getInstance() {
        return instance;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static class Settings {
        public AppInfo appInfo;
        public AppConfig appConfig;
        public List<AppGoods> goods;
        public List<MyNotification> notifications;
        public List<Integer> payMethods;
        public String agreementUrl, policyUrl, personalInfoCollectionListUrl, sdkListUrl, mobAppKey, mobAppSecret;
        public boolean canShowAd, hasReward;
    }

    public static class LocationOption {
        public void setOnceLocation(boolean b) {
        }
    }

    public Settings settings() {
        if (settingsJson == null) try (InputStream in = MKMP.class.getResourceAsStream("/galbedex/lib/mkmp.json")) {
            settingsJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return gson.fromJson(settingsJson, Settings.class);
    }

    public Context getContext() {
        return context;
    }

    public InitDataProvider getProvider() {
        return provider;
    }

    public SharedPreferences prefs() {
        return prefs;
    }

    public void setLogEnabled(boolean b) {
        logEnabled = b;
    }

    public void setDebugMode(boolean b) {
        debugMode = b;
    }

    public void setTheme(Theme t) {
        theme = t;
    }

    public void initialize(Context ctx, String appKey, InitDataProvider p) {
        context = ctx.getApplicationContext();
        provider = p;
        prefs = context.getSharedPreferences("mkmp", 0);
        if (!prefs.contains("first_run")) prefs.edit().putLong("first_run", System.currentTimeMillis()).apply();
        post(() -> p.onInitComplete(new InitResult(true, "ok")));
    }

    public long appFirstRunTimestamp() {
        return prefs.getLong("first_run", 0);
    }

    public boolean canShowAd() {
        return settings().canShowAd;
    }

    public void submitPolicyAgreed(boolean sync) {
        prefs.edit().putBoolean("policy_agreed", true).apply();
    }

    public LocationOption getLocationOption() {
        return locationOption;
    }

    public MKMP api() {
        return this;
    }

    private <T> List<T> list(String key, Class<T> c) {
        return gson.fromJson(prefs.getString(key, "[]"), TypeToken.getParameterized(List.class, c).getType());
    }

    private <T> void add(String key, T item, Class<T> c) {
        List<T> l = list(key, c);
        l.add(item);
        prefs.edit().putString(key, gson.toJson(l)).apply();
    }

    public LoginRespData getLoginRespData() {
        return gson.fromJson(prefs.getString("login", "null"), LoginRespData.class);
    }

    public void saveLoginRespData(LoginRespData d) {
        prefs.edit().putString("login", gson.toJson(d)).apply();
    }

    public void checkTokenExpires(boolean refresh, ResultCallback cb) {
        LoginRespData d = getLoginRespData();
        boolean ok = d != null && d.getTokenExpires() > System.currentTimeMillis();
        post(() -> cb.onResult(ok));
    }

    public void queryUnreadNotifications(int page, int size, RespDataCallback<MyPage<MyNotification>> cb) {
        List<MyNotification> all = settings().notifications, unread = new ArrayList<>();
        all.addAll(list("notifications", MyNotification.class));
        Set<String> read = prefs.getStringSet("read", new HashSet<>());
        for (MyNotification n : all) if (!read.contains(String.valueOf(n.getId()))) unread.add(n);
        int from = Math.min((page - 1) * size, unread.size());
        MyPage<MyNotification> p = new MyPage<>(new ArrayList<>(unread.subList(from, Math.min(from + size, unread.size()))));
        post(() -> cb.onResponse(true, 0, "", p));
    }

    public void markNotificationAsRead(List<Integer> ids, RespCallback cb) {
        Set<String> read = new HashSet<>(prefs.getStringSet("read", new HashSet<>()));
        for (Integer id : ids) read.add(String.valueOf(id));
        prefs.edit().putStringSet("read", read).apply();
        post(() -> cb.onResponse(true, 0, ""));
    }

    public void authPwdLoginDevice(String devId, String brand, String model, String manufacturer, boolean authorize,
                                   RespDataCallback<PwdLoginAuthedDevInfo> cb) {
        LoginRespData d = getLoginRespData();
        PwdLoginAuthedDevInfo info = d == null ? null
                : new PwdLoginAuthedDevInfo(d.getUserInfo().getUsername(), devId, brand, model, manufacturer, System.currentTimeMillis());
        if (info != null && authorize) add("authed_devices", info, PwdLoginAuthedDevInfo.class);
        post(() -> cb.onResponse(info != null, info != null ? 0 : 401, info != null ? "" : "未登录", info));
    }

    /** Answers a call that needs a session: success, or 401 "未登录". */
    private static void answerSession(RespCallback cb, boolean signedIn) {
        post(() -> cb.onResponse(signedIn, signedIn ? 0 : 401, signedIn ? "" : "未登录"));
    }

    public void deleteAccount(RespCallback cb) {
        LoginRespData d = getLoginRespData();
        if (d != null) prefs.edit().remove("pwd_" + d.getUserInfo().getUsername()).apply();
        saveLoginRespData(null);
        answerSession(cb, d != null);
    }

    public void setPassword(String password, RespCallback cb) {
        LoginRespData d = getLoginRespData();
        if (d != null) {
            prefs.edit().putString("pwd_" + d.getUserInfo().getUsername(), password).apply();
            d.getUserInfo().setHasPassword(true);
            saveLoginRespData(d);
        }
        answerSession(cb, d != null);
    }

    public void submitFeedback(Feedback f, RespCallback cb) {
        LoginRespData d = getLoginRespData();
        if (d != null) add("feedbacks", f, Feedback.class);
        answerSession(cb, d != null);
    }

    public void queryGoods(RespDataCallback<List<AppGoods>> cb) {
        List<AppGoods> goods = settings().goods;
        post(() -> cb.onResponse(true, 0, "", goods));
    }
}
