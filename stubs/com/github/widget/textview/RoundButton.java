// Stand-in for the maker's widget library (com.github.widget): same as cn.wandersnail.widget.textview.RoundButton.
package com.github.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends cn.wandersnail.widget.textview.RoundButton {
    public RoundButton(Context context) { super(context); }

    public RoundButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
