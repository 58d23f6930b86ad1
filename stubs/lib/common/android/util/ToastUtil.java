// Stand-in for the maker's utility library (lib.common.android.util): toast.
package lib.common.android.util;

import cn.wandersnail.commons.util.q0_2;

public class ToastUtil {
    public static void show(String text) { q0_2.y(text); }
}
