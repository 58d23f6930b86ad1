/*
 * Exposes the map pickup screen's title bar, confirm button and coordinate text as final fields.
 * The protected constructor fills each one once, from views the implementation has found.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundButton;

/** Views of tencent_map_pickup_activity; the map goes into R.id.mapView. */
public abstract class TencentMapPickupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final RoundButton btnConfirm;
  @NonNull
  public final AppCompatTextView tvLatLng;

  /**
   * The layout's tvOk becomes btnConfirm, and the other two views keep their names.
   */
  protected TencentMapPickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, RoundButton tvOk, AppCompatTextView tvLatLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnConfirm = tvOk;
    this.tvLatLng = tvLatLng;
  }
}
