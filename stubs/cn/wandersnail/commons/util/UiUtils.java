// Stand-in for the maker's utility library (cn.wandersnail.commons): screen sizes, dp to px, keyboard.
package cn.wandersnail.commons.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class UiUtils {
    private static DisplayMetrics dm() { return ToastUtils.app().getResources().getDisplayMetrics(); }

    public static int dp2px(float dp) { return Math.round(dp2pxF(dp)); }

    public static float dp2pxF(float dp) { return dp * dm().density; }

    public static int getScreenWidth() { return dm().widthPixels; }

    public static int getScreenHeight() { return dm().heightPixels; }

    public static kotlin.Pair<Integer, Integer> getRealScreenSize(Activity a) {
        DisplayMetrics m = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getRealMetrics(m);
        return new kotlin.Pair<>(m.widthPixels, m.heightPixels);
    }

    public static void hideSoftInput(Activity a) {
        View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
        ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void backToHome(Activity a) { a.moveTaskToBack(true); }
}
