// Stand-in for the maker's widget library (cn.wandersnail.widget): clickable TextView (custom round-corner attrs are not read).
package cn.wandersnail.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class RoundButton extends AppCompatTextView {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
