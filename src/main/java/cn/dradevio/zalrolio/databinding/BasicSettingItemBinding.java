/*
 * Declares a settings row's views and its bindable position, and leaves the setter to the
 * subclass. inflate goes through DataBindingUtil, which picks the implementation matching the
 * layout.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;

import cn.zalrolio.R;

/** One row of the Mine tab's list; position is the row it shows. */
public abstract class BasicSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;
  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Written by the subclass's setPosition and read back by getPosition; it is null until set.
   */
  @Bindable
  protected Integer mPosition;

  protected BasicSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = iv;
    this.tvText = tv;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Pass a parent with attachToParent false to apply the parent's layout params without adding the
   * row to it, which is what list adapters need.
   */
  @NonNull
  public static BasicSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.basic_setting_item, parent, attachToParent);
  }
}
