/*
 * Abstract binding for pickup_activity that holds the title bar, both map containers, three text
 * views and the confirm button as public final fields. It declares no variables, so a subclass
 * only maps the views and passes them in.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundButton;
import com.amap.api.maps.MapView;

/** Views of pickup_activity: one of the two maps is shown. */
public abstract class PickupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final MapView aMapView;
  @NonNull
  public final FrameLayout tencentMapView;
  @NonNull
  public final AppCompatTextView tvApprovalNumber, tencentMapLabel, tvLocation;
  @NonNull
  public final RoundButton btnConfirm;

  /**
   * Parameter names follow the layout ids but the fields do not: tvAMapNumber is stored as
   * tvApprovalNumber, tvTencentNumber as tencentMapLabel, tvLatLng as tvLocation and tvOk as
   * btnConfirm.
   */
  protected PickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, MapView aMapView, FrameLayout tencentMapView, AppCompatTextView tvAMapNumber,
      AppCompatTextView tvTencentNumber, AppCompatTextView tvLatLng, RoundButton tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.aMapView = aMapView;
    this.tencentMapView = tencentMapView;
    this.tvApprovalNumber = tvAMapNumber;
    this.tencentMapLabel = tvTencentNumber;
    this.tvLocation = tvLatLng;
    this.btnConfirm = tvOk;
  }
}
