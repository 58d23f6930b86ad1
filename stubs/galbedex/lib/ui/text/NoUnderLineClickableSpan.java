// Stand-in for the MKMP SDK's NoUnderLineClickableSpan (galbedex.lib): a link span drawn without underline.
package galbedex.lib.ui.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderLineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
