/*
 * Declares the bindable menu item for one menu entry view and leaves setItem to the subclass. The
 * layout has no views with ids, so there are no view fields here.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dradevio.zalrolio.ui.mock.EditFavorAddressPopup.MenuItem;
import cn.zalrolio.R;

/** One entry of the favourite-address menu; the root shows item.title. */
public abstract class EditFavorAddressPopupItemBinding extends ViewDataBinding {

  @Bindable
  protected MenuItem mItem;

  protected EditFavorAddressPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static EditFavorAddressPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Built through DataBindingUtil with no parent, giving a detached view that the caller must
    // place.
    return DataBindingUtil.inflate(inflater, R.layout.edit_favor_address_popup_item, null, false);
  }
}
