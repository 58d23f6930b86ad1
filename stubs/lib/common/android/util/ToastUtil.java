// Stand-in for the maker's utility library (lib.common.android.util): toast.
package lib.common.android.util;

import cn.wandersnail.commons.util.ToastUtils;

public class ToastUtil {
    public static void show(String text) { ToastUtils.showShort(text); }
}
