/*
 * Holds the record detail sheet's four text views, each found by id once when inflate builds the
 * tree. The root must be a LinearLayout or the constructor's cast throws.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.zalrolio.R;

/** Views of the record detail sheet. */
public final class DetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView tvTime, tvPath, tvSize, tvResolution;

  private DetailDialogBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    tvTime = root.findViewById(R.id.tvTime);
    tvPath = root.findViewById(R.id.tvPath);
    tvSize = root.findViewById(R.id.tvSize);
    tvResolution = root.findViewById(R.id.tvResolution);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes take effect only once the dialog
    // attaches the view.
    return new DetailDialogBinding(inflater.inflate(R.layout.detail_dialog, null, false));
  }
}
