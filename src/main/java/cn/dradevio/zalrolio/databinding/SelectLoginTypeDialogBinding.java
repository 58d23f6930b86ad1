/*
 * View binding for select_login_type_dialog that finds four text views by id once, in its private
 * constructor; inflate is how instances are made.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.zalrolio.R;

/** Views of the login-type sheet. */
public final class SelectLoginTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView btnDefaultLogin, btnOtherLoginType, btnStudentAuth, btnCancel;

  private SelectLoginTypeDialogBinding(@NonNull View root) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    rootView = (LinearLayout) root;
    // Field names do not match the ids: tvOk is btnDefaultLogin, tvOthers is btnOtherLoginType,
    // tvAction is btnStudentAuth and tvCancel is btnCancel.
    btnDefaultLogin = root.findViewById(R.id.tvOk);
    btnOtherLoginType = root.findViewById(R.id.tvOthers);
    btnStudentAuth = root.findViewById(R.id.tvAction);
    btnCancel = root.findViewById(R.id.tvCancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params here.
    return new SelectLoginTypeDialogBinding(inflater.inflate(R.layout.select_login_type_dialog, null, false));
  }
}
