// Stand-in for the MKMP SDK's permission requester (galbedex.lib): shows the explanation while the Activity's
// permission request runs; the callback gets the refused permissions (empty when all were granted).
package galbedex.lib.ui.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WithExplanationPermissionRequester {
    private static int seq;
    private final FragmentActivity activity;
    private final ExplanationDialog explanationDialog;
    private final ActivityResultLauncher<String[]> launcher;
    private Function1<List<String>, Unit> callback;

    public static class ExplanationDialog extends Dialog {
        private final TextView text;

        ExplanationDialog(Context context) {
            super(context);
            text = new TextView(context);
            text.setPadding(48, 48, 48, 48);
            setContentView(text);
        }

        public void setExplanation(String explanation) {
            text.setText(explanation);
        }
    }

    public WithExplanationPermissionRequester(FragmentActivity activity) {
        this.activity = activity;
        explanationDialog = new ExplanationDialog(activity);
        launcher = activity.getActivityResultRegistry().register("galbedex.permission." + seq++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    explanationDialog.dismiss();
                    List<String> refused = new ArrayList<>();
                    result.forEach((p, granted) -> {
                        if (!granted) refused.add(p);
                    });
                    if (callback != null) callback.invoke(refused);
                });
    }

    public Function1<List<String>, Unit> getCallback() {
        return callback;
    }

    public void setCallback(Function1<List<String>, Unit> callback) {
        this.callback = callback;
    }

    public ExplanationDialog getExplanationDialog() {
        return explanationDialog;
    }

    public boolean hasPermissions(List<String> permissions) {
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public void checkAndRequest(List<String> permissions) {
        if (!hasPermissions(permissions) && explanationDialog.text.length() > 0) explanationDialog.show();
        launcher.launch(permissions.toArray(new String[0]));
    }
}
