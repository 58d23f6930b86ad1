/*
 * Holds typed references to the root ConstraintLayout and fourteen child views of the layout
 * R.layout.watermask_settings_dialog, so callers can use them without their own lookups. Either
 * inflate overload reads that layout and hands its root to bind. bind finds each child by id in a
 * fixed order and passes them all to the private constructor. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming the resource, so a returned binding
 * has every field set.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.dradevio.zalrolio.R;

import com.github.widget.textview.RoundButton;
import com.github.widget.textview.SwitchButton;

/**
 * Implements ViewBinding so getRoot exposes the top view. Each field matches one view id in the
 * layout, is final, and is set once by the constructor.
 */
public final class WatermaskSettingsDialogBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so a layout with another root type
   * would fail there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbLeftBottom;

  @NonNull
  public final RadioButton rbLeftTop;

  @NonNull
  public final RadioButton rbRightBottom;

  @NonNull
  public final RadioButton rbRightTop;

  @NonNull
  public final RadioGroup rgPosition;

  @NonNull
  public final SwitchButton sbLatLng;

  @NonNull
  public final SwitchButton sbTime;

  @NonNull
  public final AppCompatTextView tvLatLng;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private WatermaskSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnOk, @NonNull AppCompatEditText etContent,
      @NonNull RadioButton rbCenter, @NonNull RadioButton rbLeftBottom,
      @NonNull RadioButton rbLeftTop, @NonNull RadioButton rbRightBottom,
      @NonNull RadioButton rbRightTop, @NonNull RadioGroup rgPosition,
      @NonNull SwitchButton sbLatLng, @NonNull SwitchButton sbTime,
      @NonNull AppCompatTextView tvLatLng, @NonNull AppCompatTextView tvOthers,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.rbCenter = rbCenter;
    this.rbLeftBottom = rbLeftBottom;
    this.rbLeftTop = rbLeftTop;
    this.rbRightBottom = rbRightBottom;
    this.rbRightTop = rbRightTop;
    this.rgPosition = rgPosition;
    this.sbLatLng = sbLatLng;
    this.sbTime = sbTime;
    this.tvLatLng = tvLatLng;
    this.tvOthers = tvOthers;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root that was passed to bind; the binding keeps no other state.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view stays detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static WatermaskSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds root by hand when asked. With attach
   * set to true, LayoutInflater would return the parent rather than the layout's own top view, and
   * bind needs that top view. Passing parent still lets the inflater build layout params for it.
   */
  @NonNull
  public static WatermaskSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermask_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView in the same order as the fields. Each failed lookup breaks out of the
   * labeled block with id still holding that view's id, so the message names the first missing
   * view.
   */
  @NonNull
  public static WatermaskSettingsDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      RoundButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rbCenter;
      RadioButton rbCenter = rootView.findViewById(id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rbLeftBottom;
      RadioButton rbLeftBottom = rootView.findViewById(id);
      if (rbLeftBottom == null) {
        break missingId;
      }

      id = R.id.rbLeftTop;
      RadioButton rbLeftTop = rootView.findViewById(id);
      if (rbLeftTop == null) {
        break missingId;
      }

      id = R.id.rbRightBottom;
      RadioButton rbRightBottom = rootView.findViewById(id);
      if (rbRightBottom == null) {
        break missingId;
      }

      id = R.id.rbRightTop;
      RadioButton rbRightTop = rootView.findViewById(id);
      if (rbRightTop == null) {
        break missingId;
      }

      id = R.id.rgPosition;
      RadioGroup rgPosition = rootView.findViewById(id);
      if (rgPosition == null) {
        break missingId;
      }

      id = R.id.sbLatLng;
      SwitchButton sbLatLng = rootView.findViewById(id);
      if (sbLatLng == null) {
        break missingId;
      }

      id = R.id.sbTime;
      SwitchButton sbTime = rootView.findViewById(id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      AppCompatTextView tvLatLng = rootView.findViewById(id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      AppCompatTextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new WatermaskSettingsDialogBinding((ConstraintLayout) rootView, btnOk, etContent,
          rbCenter, rbLeftBottom, rbLeftTop, rbRightBottom, rbRightTop, rgPosition, sbLatLng,
          sbTime, tvLatLng, tvOthers, tvPosition, tvTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/btnOk, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
