/*
 * Holds the three views of the clock_mark_view layout: an address text, an items text and a
 * divider. It also offers bind and inflate entry points. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding and cast the returned binding to this type.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;

public abstract class ClockMarkViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView itemsText;

  @NonNull
  public final View divider;

  /**
   * tvAddress and tvItems are stored as addressText and itemsText. The divider is kept as a plain
   * View.
   */
  protected ClockMarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvAddress, AppCompatTextView tvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.addressText = tvAddress;
    this.itemsText = tvItems;
  }

  public static ClockMarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockMarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockMarkViewBinding)ViewDataBinding.bind(component, view, R.layout.clock_mark_view);
  }

  @Deprecated
  @NonNull
  public static ClockMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return (ClockMarkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_mark_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClockMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClockMarkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_mark_view, null, false, component);
  }
}
