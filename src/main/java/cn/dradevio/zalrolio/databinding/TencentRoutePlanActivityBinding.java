/*
 * Exposes the route-planning screen's title bar, destination text and plan button as final fields.
 * The protected constructor sets each one once, from views the implementation has found.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

/** Views of tencent_route_plan_activity; the map goes into R.id.mapView. */
public abstract class TencentRoutePlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final AppCompatTextView tvDestination;
  @NonNull
  public final RoundTextView btnPlan;

  /**
   * The layout ids differ from the field names: tvEndPoint is stored as tvDestination and tvPlan
   * as btnPlan.
   */
  protected TencentRoutePlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, AppCompatTextView tvEndPoint, RoundTextView tvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDestination = tvEndPoint;
    this.btnPlan = tvPlan;
  }
}
