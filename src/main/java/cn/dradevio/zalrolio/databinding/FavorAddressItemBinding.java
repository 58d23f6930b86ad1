/*
 * Declares the favourite address row's button, divider, edit icon and address text, plus its
 * bindable address, and leaves setItem to a subclass. inflate goes through DataBindingUtil, which
 * selects the implementation registered for favor_address_item, and the constructor stores each
 * view once.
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
import cn.dradevio.zalrolio.data.entity.FavorAddress;
import cn.wandersnail.widget.textview.RoundButton;

/** One row of the favourite addresses; item is the address it shows. */
public abstract class FavorAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnMock;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Written only by the subclass's setItem and read by getItem; it is null until set.
   */
  @Bindable
  protected FavorAddress mItem;

  protected FavorAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnMock, View divider, AppCompatImageView ivEdit, AppCompatTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMock = btnMock;
    this.divider = divider;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
  }

  public abstract void setItem(@Nullable FavorAddress item);

  @Nullable
  public FavorAddress getItem() {
    return mItem;
  }

  /**
   * For list rows, pass the parent with attachToParent false, so its layout params apply while the
   * adapter attaches the view.
   */
  @NonNull
  public static FavorAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.favor_address_item, parent, attachToParent);
  }
}
