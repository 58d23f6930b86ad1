/*
 * View binding for setting_item that finds its single title view by id and exposes it with the
 * root; instances are created through inflate.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.zalrolio.R;

/** One row of the more-settings list. */
public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView tvTitle;

  private SettingItemBinding(@NonNull View root) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    rootView = (LinearLayout) root;
    tvTitle = root.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes.
    return new SettingItemBinding(inflater.inflate(R.layout.setting_item, null, false));
  }
}
