/*
 * Binds a favourite address into the remark dialog. setItem, or setVariable with BR.item, stores
 * the address, marks the binding dirty, notifies listeners and requests a rebind. On the next
 * pass, executeBindings clears the dirty bit and copies the item's address into addressText. The
 * other three views are only resolved by id and handed to the base class.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dradevio.zalrolio.data.entity.FavorAddress;
import cn.zalrolio.BR;
import cn.zalrolio.R;

public class EditFavorAddressDialogBindingImpl extends EditFavorAddressDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etRemark, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvOk, 3);
    }
    /**
     * The view in slot 4 has no id, so mapBindings finds it by its binding tag, and only this
     * class holds it.
     */
    @NonNull
    private final AppCompatTextView addressText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditFavorAddressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, etRemark at 1, tvCancel at 2, tvOk at 3 and the address view
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditFavorAddressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        addressText = (AppCompatTextView) bindings[4];
        // Clears the tag that mapBindings used to find this view.
        addressText.setTag(null);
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
        if (BR.item == variableId) {
            setItem((FavorAddress) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable FavorAddress item) {
        mItem = item;
        synchronized (this) {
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
        FavorAddress item = mItem;
        // A null item clears the text. TextViewBindingAdapter.setText skips the update when the
        // text is unchanged, so repeated binds leave the view alone.
        TextViewBindingAdapter.setText(this.addressText, item == null ? null : item.getAddress());
    }
}
