/*
 * Declares the map screen's typed view fields as a data-binding base class. A subclass looks the
 * views up and passes them to the protected constructor, which stores each one in its final field.
 * Both map views are held side by side: an AMap MapView and a FrameLayout container named
 * tencentMapView, each with its own number text.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/** Views of view_in_map_activity: one of the two maps is shown. */
public abstract class ViewInMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;
  @NonNull
  public final AppCompatTextView addressText, aMapNumberText, tencentNumberText;
  @NonNull
  public final MapView aMapView;
  @NonNull
  public final FrameLayout tencentMapView;

  /**
   * The argument order differs from the field order: tvAddress comes before aMapView, so callers
   * must pass views in this parameter order.
   */
  protected ViewInMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView, AppCompatTextView tvAddress, MapView aMapView,
      AppCompatTextView tvAMapNumber, AppCompatTextView tvTencentNumber, FrameLayout tencentMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.addressText = tvAddress;
    this.aMapView = aMapView;
    this.aMapNumberText = tvAMapNumber;
    this.tencentNumberText = tvTencentNumber;
    this.tencentMapView = tencentMapView;
  }
}
