/*
 * Binds the views of the watermark settings dialog layout to typed fields, so callers reach them
 * without doing their own lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id and creates the binding only when
 * all fourteen are found; otherwise it throws, naming the first id it could not find. getRoot
 * returns the root ConstraintLayout.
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
import androidx.viewbinding.ViewBindings;

import cn.zalrolio.R;
import cn.wandersnail.widget.textview.RoundButton;
import cn.wandersnail.widget.textview.SwitchButton;

public final class WatermarkSettingsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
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

  private WatermarkSettingsDialogBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the root takes its layout params from parent but the
    // returned view is still the layout's own root rather than the parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.watermark_settings_dialog, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding the view that was not found. For example, if rbCenter is absent, the first two
    // lookups succeed, id is set to R.id.rbCenter, that lookup returns null, and the exception
    // below names rbCenter's resource.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none has it.
      RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rbCenter;
      RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rbLeftBottom;
      RadioButton rbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftBottom == null) {
        break missingId;
      }

      id = R.id.rbLeftTop;
      RadioButton rbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftTop == null) {
        break missingId;
      }

      id = R.id.rbRightBottom;
      RadioButton rbRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbRightBottom == null) {
        break missingId;
      }

      id = R.id.rbRightTop;
      RadioButton rbRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rbRightTop == null) {
        break missingId;
      }

      id = R.id.rgPosition;
      RadioGroup rgPosition = ViewBindings.findChildViewById(rootView, id);
      if (rgPosition == null) {
        break missingId;
      }

      id = R.id.sbLatLng;
      SwitchButton sbLatLng = ViewBindings.findChildViewById(rootView, id);
      if (sbLatLng == null) {
        break missingId;
      }

      id = R.id.sbTime;
      SwitchButton sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      AppCompatTextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      AppCompatTextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new WatermarkSettingsDialogBinding((ConstraintLayout) rootView, btnOk, etContent,
          rbCenter, rbLeftBottom, rbLeftTop, rbRightBottom, rbRightTop, rgPosition, sbLatLng, sbTime,
          tvLatLng, tvOthers, tvPosition, tvTime);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
