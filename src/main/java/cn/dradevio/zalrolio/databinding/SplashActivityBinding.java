/*
 * Holds typed references to the splash layout's three views, so an activity can reach them without
 * looking each one up. The implementation class finds the views and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views of splash_activity: the ad container and the app's name and logo. */
public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appNameText;
  @NonNull
  public final AppCompatImageView logoView;
  @NonNull
  public final FrameLayout container;

  /**
   * The parameters follow the layout ids: tvAppName is stored as appNameText and iv as logoView.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAppName, AppCompatImageView iv, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = tvAppName;
    this.logoView = iv;
    this.container = container;
  }
}
