/*
 * View binding for the phone_confirm_dialog layout: inflate creates the layout and hands its root
 * to bind. bind looks up four required child views by id and wraps them together with the root
 * LinearLayout. No variables are held and no rebinding happens; the fields are fixed once
 * constructed.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalrolio.R;
import cn.wandersnail.widget.textview.RoundTextView;

public final class PhoneConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final RoundTextView negativeButton;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final RoundTextView positiveButton;

  private PhoneConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull RoundTextView tvNegative, @NonNull AppCompatTextView tvPhone,
      @NonNull RoundTextView tvPositive) {
    this.rootView = rootView;
    this.space = space;
    this.negativeButton = tvNegative;
    this.phoneText = tvPhone;
    this.positiveButton = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards; if attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves the id of the
    // first missing view for the error message.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      RoundTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      RoundTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PhoneConfirmDialogBinding((LinearLayout) rootView, space, tvNegative, tvPhone,
          tvPositive);
    }
    // getResourceName turns the missing numeric id into its resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
