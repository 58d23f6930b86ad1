// Stand-in for the maker's utility library (cn.wandersnail.commons): GradientDrawable builder.
package cn.wandersnail.commons.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableBuilder {
    private final GradientDrawable d = new GradientDrawable();

    public GradientDrawableBuilder setColor(int color) {
        d.setColor(color);
        return this;
    }

    public GradientDrawableBuilder setCornerRadius(float radius) {
        d.setCornerRadius(radius);
        return this;
    }

    public Drawable build() { return d; }
}
