/*
 * Typed references to the view-in-map screen: the included title bar's binding, the address text,
 * the map and the approval number text. The subclass constructor assigns them once.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/** Views of amap_view_in_map_activity. */
public abstract class AmapViewInMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final AppCompatTextView tvAddress, tvApprovalNumber;
  @NonNull
  public final MapView mapView;

  /**
   * Layout id tvAMapNumber is stored as tvApprovalNumber; the other parameters keep their names.
   */
  protected AmapViewInMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, AppCompatTextView tvAddress, MapView mapView,
      AppCompatTextView tvAMapNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.mapView = mapView;
    this.tvApprovalNumber = tvAMapNumber;
  }
}
