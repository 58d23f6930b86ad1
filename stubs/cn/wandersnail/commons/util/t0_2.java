// Stand-in for the maker's utility library (cn.wandersnail.commons): screen sizes, dp to px, keyboard.
package cn.wandersnail.commons.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class t0_2 {
    private static DisplayMetrics dm() { return q0_2.app().getResources().getDisplayMetrics(); }

    public static int a(float dp) { return Math.round(b(dp)); }

    public static float b(float dp) { return dp * dm().density; }

    public static int g() { return dm().widthPixels; }

    public static int f() { return dm().heightPixels; }

    public static kotlin.Pair<Integer, Integer> i(Activity a) {
        DisplayMetrics m = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getRealMetrics(m);
        return new kotlin.Pair<>(m.widthPixels, m.heightPixels);
    }

    public static void m(Activity a) {
        View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
        ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void v(Activity a) { a.moveTaskToBack(true); }
}
