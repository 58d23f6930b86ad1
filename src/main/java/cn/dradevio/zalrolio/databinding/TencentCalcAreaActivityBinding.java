/*
 * Exposes the area-calculation screen's included title bar, its two round buttons and the area
 * text as final fields. The protected constructor sets each field once, after the implementation
 * has found the views.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

/** Views of tencent_calc_area_activity; the map goes into R.id.mapView. */
public abstract class TencentCalcAreaActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final RoundTextView btnClear, btnCalculate;
  @NonNull
  public final AppCompatTextView tvArea;

  /**
   * The layout ids differ from the field names: tvReset is stored as btnClear and tvCalc as
   * btnCalculate.
   */
  protected TencentCalcAreaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, RoundTextView tvReset, RoundTextView tvCalc, AppCompatTextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnClear = tvReset;
    this.btnCalculate = tvCalc;
    this.tvArea = tvArea;
  }
}
