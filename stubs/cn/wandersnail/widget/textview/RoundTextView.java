// Stand-in for the maker's widget library (cn.wandersnail.widget): TextView (custom round-corner attrs are not read).
package cn.wandersnail.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
