/*
 * Binds one menu entry whose root view is itself the text view: mapBindings fills a single slot
 * with the root, and the constructor keeps it as titleText. Setting item stores it, marks the
 * binding dirty, notifies listeners and requests a rebind. executeBindings then clears the bit and
 * writes the item's title into titleText, or null when item is null.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dradevio.zalrolio.ui.mock.EditFavorAddressPopup.MenuItem;
import cn.zalrolio.BR;

public class EditFavorAddressPopupItemBindingImpl extends EditFavorAddressPopupItemBinding {
    @NonNull
    private final AppCompatTextView titleText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditFavorAddressPopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, with neither includes nor views with ids, because the root is the only view
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EditFavorAddressPopupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // This is the same object as the root, cast to AppCompatTextView; the cast throws if the
        // layout's root is another type.
        titleText = (AppCompatTextView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((MenuItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MenuItem item) {
        mItem = item;
        synchronized (this) {
            // The OR keeps any other pending bits.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MenuItem item = mItem;
        TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getTitle());
    }
}
