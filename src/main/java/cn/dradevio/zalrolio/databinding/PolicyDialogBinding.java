/*
 * View binding for policy_dialog that looks up its three text views by id once, in the
 * constructor, and exposes them along with the root. Because the constructor is private, instances
 * come from inflate.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.zalrolio.R;

/** Views of the privacy-policy dialog. */
public final class PolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView cancelButton, agreeButton, contentText;

  private PolicyDialogBinding(@NonNull View root) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    rootView = (LinearLayout) root;
    // Field names differ from the ids: tvCancel, tvOk and tvContent feed cancelButton, agreeButton
    // and contentText.
    cancelButton = root.findViewById(R.id.tvCancel);
    agreeButton = root.findViewById(R.id.tvOk);
    contentText = root.findViewById(R.id.tvContent);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes.
    return new PolicyDialogBinding(inflater.inflate(R.layout.policy_dialog, null, false));
  }
}
