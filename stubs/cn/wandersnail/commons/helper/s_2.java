// Stand-in for the maker's utility library (cn.wandersnail.commons): GradientDrawable builder.
package cn.wandersnail.commons.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class s_2 {
    private final GradientDrawable d = new GradientDrawable();

    public s_2 s(int color) {
        d.setColor(color);
        return this;
    }

    public s_2 b(float radius) {
        d.setCornerRadius(radius);
        return this;
    }

    public Drawable build() { return d; }
}
