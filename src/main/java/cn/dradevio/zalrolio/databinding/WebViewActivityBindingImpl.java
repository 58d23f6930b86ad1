/*
 * Concrete binding for the web view activity layout. A static table records where the included
 * title bar and the two id-bearing views sit, mapBindings resolves them into an array, and the
 * constructor passes that array's entries to the abstract parent. Changes go through the dirty
 * flag word: invalidateAll marks it and asks for a rebind, onTitleView flags changes reported by
 * the included binding, and executeBindings clears the flags and forwards the rebind to the title
 * bar binding. No variables are bound, so the title bar is the only thing it keeps in step.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.BR;
import cn.zalrolio.R;

public class WebViewActivityBindingImpl extends WebViewActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 for the root, 1 for the included title bar, 2 for the web view and
        // 3 for the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 includes the title_view layout, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {1},
            new int[] {R.layout.title_view});
        // Maps each view id to its slot so mapBindings can place that view in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the four-element array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title bar binding, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (cn.dradevio.zalrolio.databinding.TitleViewBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done.
        this.mboundView0.setTag(null);
        // Registers the title bar binding as contained, so it follows this binding's lifecycle.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, this binding's own bit, while bit 0x1 is kept for title bar
                // changes; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleView((cn.dradevio.zalrolio.databinding.TitleViewBinding) object, fieldId);
        }
        // Local field ids other than 0 are not observed here, so they cause no rebind.
        return false;
    }
    private boolean onTitleView(cn.dradevio.zalrolio.databinding.TitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Any change reported by the title bar binding sets bit 0x1 and returns true, which
            // schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work is done, so a change that arrives during it marks the flags
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar binding's pending work; this binding has no work of its own.
        executeBindingsOn(titleView);
    }
}
