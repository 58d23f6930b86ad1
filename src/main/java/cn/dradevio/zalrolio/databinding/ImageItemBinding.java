/*
 * Base type for the binding of the image_item layout: it holds the single image view and the
 * @Bindable item record, and leaves setItem to a subclass. Callers get an instance from inflate,
 * which goes through DataBindingUtil, so the concrete binding registered for this layout is the
 * one created.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dradevio.zalrolio.data.entity.ClockInInfo;
import cn.zalrolio.R;

/** One cell of the clock-in records grid; item is the record it shows. */
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Stays null until a subclass's setItem assigns it; getItem only reads it back.
   */
  @Bindable
  protected ClockInInfo mItem;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = iv;
  }

  public abstract void setItem(@Nullable ClockInInfo item);

  @Nullable
  public ClockInInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies the layout params.
    return DataBindingUtil.inflate(inflater, R.layout.image_item, parent, attachToParent);
  }
}
