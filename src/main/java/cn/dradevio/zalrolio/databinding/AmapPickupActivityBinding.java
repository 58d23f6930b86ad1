/*
 * Typed references to the map pick-up screen's views: the included title bar's binding, the map,
 * the two text views and the confirm button. The subclass constructor sets them once.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundButton;
import com.amap.api.maps.MapView;

/** Views of amap_pickup_activity. */
public abstract class AmapPickupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final AppCompatTextView tvApprovalNumber, tvLatLng;
  @NonNull
  public final RoundButton btnConfirm;

  /**
   * Layout ids map to other field names: tvAMapNumber becomes tvApprovalNumber and tvOk becomes
   * btnConfirm. Note that tvOk comes before tvLatLng in the argument order.
   */
  protected AmapPickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, MapView mapView, AppCompatTextView tvAMapNumber, RoundButton tvOk,
      AppCompatTextView tvLatLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.tvApprovalNumber = tvAMapNumber;
    this.btnConfirm = tvOk;
    this.tvLatLng = tvLatLng;
  }
}
