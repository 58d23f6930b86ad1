// Stand-in for the MKMP SDK's permission list (galbedex.lib): one row per permission with its state; tapping a
// row that is not granted requests it.
package galbedex.lib.ui.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import galbedex.lib.entity.PermissionItem;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public class PermissionFragment extends Fragment {
    private List<PermissionItem> data = Collections.emptyList();
    private WithExplanationPermissionRequester requester;
    private LinearLayout list;

    public void setData(List<PermissionItem> data) {
        this.data = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requester = new WithExplanationPermissionRequester(requireActivity());
        requester.setCallback(refused -> {
            refresh();
            return Unit.INSTANCE;
        });
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        list.removeAllViews();
        for (PermissionItem item : data) {
            List<String> p = Collections.singletonList(item.getPermission());
            boolean granted = requester.hasPermissions(p);
            TextView row = new TextView(requireContext());
            row.setPadding(48, 32, 48, 32);
            row.setText(item.getName() + (granted ? "（已授权）" : "（未授权，点击授权）") + "\n" + item.getPurpose());
            if (!granted) row.setOnClickListener(v -> requester.checkAndRequest(p));
            list.addView(row);
        }
    }
}
