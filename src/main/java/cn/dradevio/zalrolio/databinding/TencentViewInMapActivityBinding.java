/*
 * Exposes the map screen's included title bar and address text as final fields. The protected
 * constructor fills both once, from views the implementation has found.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views of tencent_view_in_map_activity; the map goes into R.id.mapView. */
public abstract class TencentViewInMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final AppCompatTextView tvAddress;

  protected TencentViewInMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, AppCompatTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
  }
}
