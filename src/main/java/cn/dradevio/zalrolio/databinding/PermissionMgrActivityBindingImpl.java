/*
 * Concrete binding for permission_mgr_activity whose only mapped child is the included title_view;
 * it has no variables and no observed fields. It tracks a single dirty flag. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reach titleBar, so the title is
 * invalidated, checked, bound and given the lifecycle owner together with this binding.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.zalrolio.R;

public class PermissionMgrActivityBindingImpl extends PermissionMgrActivityBinding {
    /**
     * Two slots: the root at 0 and the title_view include at 1. No id map is passed because no
     * other view is looked up.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {1}, new int[] {R.layout.title_view});
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PermissionMgrActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private PermissionMgrActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleViewBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Links titleBar to this binding as its container, so rebind requests from the title go
        // through this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports success; there is nothing to assign.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(titleBar);
    }
}
