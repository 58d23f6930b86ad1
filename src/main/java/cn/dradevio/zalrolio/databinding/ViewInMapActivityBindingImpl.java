/*
 * Builds the map screen binding. The public constructor has mapBindings find the root, the
 * included title layout and the five id-bearing views in one pass, using the static tables below.
 * It then hands them to the base constructor by slot index. The layout declares no variables, so
 * the dirty-flag cycle only serves to rebind the included title binding.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.zalrolio.R;
import com.amap.api.maps.MapView;

public class ViewInMapActivityBindingImpl extends ViewInMapActivityBinding {
    /**
     * Seven slots: 0 is the root, 1 is the included title_view, and 2 to 6 are the views with ids.
     * These indices must match the casts in the private constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {1}, new int[] {R.layout.title_view});
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.aMapView, 3);
        sViewsWithIds.put(R.id.tvAMapNumber, 4);
        sViewsWithIds.put(R.id.tvTencentNumber, 5);
        sViewsWithIds.put(R.id.tencentMapView, 6);
    }
    /**
     * Starts fully dirty so the first executeBindings pass runs; invalidateAll later resets it to
     * the single bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewInMapActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewInMapActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleViewBinding) bindings[1], (AppCompatTextView) bindings[2],
                (MapView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, the pending state depends only on the included title binding.
        return titleView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is ignored and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the same lock that sets them, before the title binding
            // executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
}
