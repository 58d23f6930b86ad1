/*
 * Concrete binding for image_item. The constructor maps the layout into a two-slot array, hands
 * the image view to the base class and schedules a first bind. mDirtyFlags is the only state:
 * setItem and invalidateAll set it and request a rebind, and executeBindings clears it, so
 * hasPendingBindings is true between those calls.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.dradevio.zalrolio.data.entity.ClockInInfo;
import cn.zalrolio.BR;
import cn.zalrolio.R;

public class ImageItemBindingImpl extends ImageItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id iv goes to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.iv, 1);
    }
    /**
     * Starts as all ones, so the binding counts as pending even before invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written under this object's lock, because writes to a long are
        // not atomic in Java; requestRebind runs after the lock is released.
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
            // A value that is not a ClockInInfo fails this cast with ClassCastException.
            setItem((ClockInInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ClockInInfo item) {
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
    }
}
