// Stand-in for the MKMP SDK's self-hosted splash (galbedex.lib): it has no ad to show, so show() is done at once.
package galbedex.lib.ui.ad;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CustomSplashAdFragment extends Fragment {
    public void show(Function0<Unit> onDone) {
        onDone.invoke();
    }
}
