/*
 * Abstract binding for privacy_settings_activity exposing the included title bar, the switch image
 * and a @Bindable view model; a subclass implements setViewModel and does the binding work.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dradevio.zalrolio.ui.settings.PrivacySettingsViewModel;

/** Views of privacy_settings_activity; the switch icon follows viewModel.personalAdsEnabled. */
public abstract class PrivacySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final AppCompatImageView personalAdsSwitch;

  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  protected PrivacySettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, AppCompatImageView ivPersonalAds) {
    // _localFieldCount sizes the set of fields ViewDataBinding observes; ivPersonalAds is stored
    // as personalAdsSwitch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.personalAdsSwitch = ivPersonalAds;
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  /**
   * Returns null until setViewModel runs.
   */
  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }
}
