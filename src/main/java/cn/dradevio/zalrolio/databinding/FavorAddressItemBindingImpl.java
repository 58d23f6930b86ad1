/*
 * Binds one saved address to a list-row layout, putting its address and remark strings into two
 * text views. setItem stores the item, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock and, if either bit was set, copies
 * getAddress and getRemark into the views. The divider, edit icon and button are only looked up
 * and exposed; no data is bound to them.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalrolio.R;

public class FavorAddressItemBindingImpl extends FavorAddressItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slots 3 to 5 are views with no binding
        // expression, while slots 0 to 2 are the tagged root, remark and address views that
        // mapBindings finds on its own.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.btnMock, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView remarkTextView;

    public FavorAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array mapBindings fills, so it must stay one more than
        // the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavorAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.wandersnail.widget.textview.RoundButton) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags used to locate the bound views are cleared once the views are captured, and
        // invalidateAll runs last so the first frame shows the item's values.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.remarkTextView.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all bit; executeBindings tests the mask 0x3, so this alone
                // is enough to refresh both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and cast to FavorAddress; any other id returns false so
        // the caller knows this layout has no such variable.
        if (4 == variableId) {
            setItem((cn.dradevio.zalrolio.data.entity.FavorAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.dradevio.zalrolio.data.entity.FavorAddress Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so an invalidateAll that has not run yet is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setItem arriving while views are
            // updated sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        cn.dradevio.zalrolio.data.entity.FavorAddress item = mItem;
        java.lang.String itemRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null and both text views are passed null
                // text.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.remark
                    itemRemark = item.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTextView, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
