/*
 * Finds and holds the background settings dialog's views by id, with no data binding involved.
 * inflate builds the view tree, and the private constructor looks each view up once.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.zalrolio.R;

/** Views of the background-mock settings dialog: one switch icon per setting. */
public final class BackgroundSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final AppCompatImageView ivOverlay, ivNotification, ivBatteryOptimization, ivBackgroundMock;

  private BackgroundSettingsDialogBinding(@NonNull View root) {
    // The cast throws ClassCastException unless the layout's root is a LinearLayout.
    rootView = (LinearLayout) root;
    scrollView = root.findViewById(R.id.scrollView);
    contentLayout = root.findViewById(R.id.layoutContent);
    // Field names differ from layout ids: ivAlertWindow becomes ivOverlay, ivBat becomes
    // ivBatteryOptimization and ivBackEnabled becomes ivBackgroundMock.
    ivOverlay = root.findViewById(R.id.ivAlertWindow);
    ivNotification = root.findViewById(R.id.ivNotification);
    ivBatteryOptimization = root.findViewById(R.id.ivBat);
    ivBackgroundMock = root.findViewById(R.id.ivBackEnabled);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the dialog
    // attaches the view.
    return new BackgroundSettingsDialogBinding(inflater.inflate(R.layout.background_settings_dialog, null, false));
  }
}
