/*
 * Concrete binding for search_addr_activity that keeps the city text and the keyword box in step
 * with two LiveData in the view model. executeBindings registers city in observed slot 0 and
 * keyword in slot 1 and writes their values into the views. A change to either goes through
 * onFieldChange, which marks the binding dirty for another pass. The reverse direction runs
 * through a text watcher that writes each edit into keyword.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradevio.zalrolio.ui.pick.SearchAddrViewModel;
import cn.zalrolio.BR;
import cn.zalrolio.R;

public class SearchAddrActivityBindingImpl extends SearchAddrActivityBinding {
    /**
     * Five slots: root at 0, the title_view include at 1 and recyclerView by id at 2. The city
     * text and keyword box sit at 3 and 4 and are found by their binding tags.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {1}, new int[] {R.layout.title_view});
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final AppCompatEditText keywordEdit;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchAddrActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchAddrActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed LiveData slots: city and keyword.
        super(bindingComponent, root, 2, (TitleViewBinding) bindings[1], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        tvCity.setTag(null);
        keywordEdit = (AppCompatEditText) bindings[4];
        keywordEdit.setTag(null);
        setContainedBinding(titleView);
        // The watcher reads mViewModel at each edit instead of capturing it, so a view model set
        // later still receives the text; while none is set, edits are dropped.
        TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, null, () -> {
            // Typing writes the text back into viewModel.keyword.
            SearchAddrViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The keyword change leads to a rebind that calls setText with the same string.
                // TextViewBindingAdapter.setText leaves the box alone when the contents match, so
                // the cursor is not reset.
                viewModel.getKeyword().setValue(TextViewBindingAdapter.getTextString(this.keywordEdit));
            }
        });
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
        return titleView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchAddrViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchAddrViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // An owner is needed for the LiveData in slots 0 and 1 to be observed; without one, view
        // model changes do not reach the views.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched LiveData changed: everything is bound again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SearchAddrViewModel viewModel = mViewModel;
        LiveData<String> city = viewModel == null ? null : viewModel.getCity();
        LiveData<String> keyword = viewModel == null ? null : viewModel.getKeyword();
        updateLiveDataRegistration(0, city);
        // Registering on every pass moves observation to the new LiveData when the view model
        // changes; a null viewModel leaves both slots unobserved.
        updateLiveDataRegistration(1, keyword);
        TextViewBindingAdapter.setText(this.tvCity, city == null ? null : city.getValue());
        // A null value clears the box. If keyword holds "park" while the box already shows "park",
        // the box is not touched.
        TextViewBindingAdapter.setText(this.keywordEdit, keyword == null ? null : keyword.getValue());
        executeBindingsOn(titleView);
    }
}
