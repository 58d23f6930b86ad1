/*
 * Declares the binding type for the goods_item layout. It exposes the discount icon and the two
 * price text views, keeps the AppGoods being shown in mGoods, and offers static inflate and bind
 * factories that go through the data binding library. GoodsItemBindingImpl implements setGoods and
 * fills in the views.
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

import cn.zalrolio.R;

import galbedex.lib.entity.AppGoods;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * setGoods writes this field; getGoods returns it as is, and it is null until a goods is set.
   */
  @Bindable
  protected AppGoods mGoods;

  /**
   * _localFieldCount is how many observable fields the subclass watches; GoodsItemBindingImpl
   * passes 0.
   */
  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiscount, AppCompatTextView tvOriginPrice,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscount = ivDiscount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  public abstract void setGoods(@Nullable AppGoods goods);

  @Nullable
  public AppGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The factories without a component use DataBindingUtil's default component and pass through
    // to the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to GoodsItemBinding and ties the view to the goods_item layout id.
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
