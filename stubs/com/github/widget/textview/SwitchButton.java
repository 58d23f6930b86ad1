// Stand-in for the maker's widget library (com.github.widget): same as cn.wandersnail.widget.textview.SwitchButton.
package com.github.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends cn.wandersnail.widget.textview.SwitchButton {
    public SwitchButton(Context context) { super(context); }

    public SwitchButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
