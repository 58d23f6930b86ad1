/*
 * Declares the remark editor's views and its bindable favourite address, and leaves setItem to the
 * subclass, which writes the address into a view that has no id. inflate uses DataBindingUtil with
 * no parent, so the result is a detached tree for a dialog.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dradevio.zalrolio.data.entity.FavorAddress;
import cn.zalrolio.R;

/** Remark editor for a favourite address; it shows the address of item. */
public abstract class EditFavorAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etRemark;
  @NonNull
  public final AppCompatTextView tvCancel, tvOk;

  /**
   * Set only through the subclass's setItem; it is null until then.
   */
  @Bindable
  protected FavorAddress mItem;

  protected EditFavorAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etRemark, AppCompatTextView tvCancel, AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field keeps the name of its layout id and is assigned only here.
    this.etRemark = etRemark;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  public abstract void setItem(@Nullable FavorAddress item);

  @Nullable
  public FavorAddress getItem() {
    return mItem;
  }

  @NonNull
  public static EditFavorAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.edit_favor_address_dialog, null, false);
  }
}
