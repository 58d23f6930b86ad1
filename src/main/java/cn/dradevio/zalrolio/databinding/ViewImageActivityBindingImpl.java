/*
 * Finds the image viewer's views and attaches the included title bar as a child binding. Calls to
 * invalidate, check for pending work, set the lifecycle owner and execute bindings all reach
 * titleBar as well. One dirty flag is the only state of its own, and nothing else is bound.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.zalrolio.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ViewImageActivityBindingImpl extends ViewImageActivityBinding {
    /**
     * Size 6 is the root at slot 0, the title bar at slot 1 and the four id slots 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {1}, new int[] {R.layout.title_view});
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvDel, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
    }
    /**
     * All bits are set at first, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewImageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the include table and the id map to fill all six slots in one walk over the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewImageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleViewBinding) bindings[1], (PhotoView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of titleBar, so the title bar's rebind requests are
        // routed through it.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The title bar is marked dirty as well, so one rebind updates both.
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
        // Reached only when the own flag is clear, so the title bar decides the answer.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner, so it follows this screen's lifecycle.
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
        // Clears the own flag and then runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titleBar);
    }
}
