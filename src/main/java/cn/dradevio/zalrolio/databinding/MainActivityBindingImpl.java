/*
 * Binds the main screen's layout to a MainViewModel. It finds the tab views once and registers on
 * the model's charge and checkedIndex LiveData. On each rebind it shows a checked or unchecked
 * icon for each of the three tabs and shows or hides the mock-location tab. setViewModel,
 * invalidateAll and the LiveData callbacks each OR a bit into mDirtyFlags and request a rebind;
 * executeBindings then takes those bits and refreshes only the views whose inputs changed. A tab
 * click goes through ClickCallback to _internalCallbackOnClick, which calls viewModel.check, and
 * the checkedIndex change that follows redraws the icons.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.generated.callback.ClickCallback;
import cn.dradevio.zalrolio.ui.main.MainViewModel;

/**
 * ClickHandler lets the three ClickCallback listeners built in the constructor route clicks back
 * here with their source id.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 7 and 8 of the array that
        // mapBindings fills. Slots 0 to 6 hold the root and the tagged views that the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBottom, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only this class sets these tabs' click listeners and, for mockLocationTab, its visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout funcTab;
    @NonNull
    private final android.widget.RelativeLayout mineTab;
    @NonNull
    private final android.widget.RelativeLayout mockLocationTab;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener funcTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener mineTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener mockLocationTabClickListener;

    /**
     * mapBindings walks the tree under root into a 9-slot array. It finds slots 0 to 6 by tag and
     * slots 7 and 8 by the ids in sViewsWithIds.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData registrations: slot 0 is charge and slot 1 is
        // checkedIndex. These are the same ids that updateLiveDataRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the lookup tags. The root is cleared too and then gets this binding as its tag
        // through setRootTag, so that order matters.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.ivMock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.funcTab = (android.widget.RelativeLayout) bindings[1];
        this.funcTab.setTag(null);
        this.mineTab = (android.widget.RelativeLayout) bindings[3];
        this.mineTab.setTag(null);
        this.mockLocationTab = (android.widget.RelativeLayout) bindings[5];
        this.mockLocationTab.setTag(null);
        setRootTag(root);
        // listeners
        mineTabClickListener = new ClickCallback(this, 2);
        mockLocationTabClickListener = new ClickCallback(this, 3);
        funcTabClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, which the charge mask, the index mask and the listener test all
     * contain, so every view is refreshed. It also replaces the all-ones start value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 11 is taken as the view model; any other id returns false. An object of
     * another type under id 11 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks 0xd and 0xe, so both LiveData objects are fetched from the new
     * model and registered again. A null model unboxes to charge false and index 0.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot, and a true return requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChargeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCheckedIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the value itself changed. Bit 0x1 is tested only by mask 0xd, so only the
     * visibility of mockLocationTab is refreshed.
     */
    private boolean onViewModelChargeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0xe, so the icons are redrawn and the visibility is left
     * alone.
     */
    private boolean onCheckedIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the update sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChargeViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelChargeGetValue = null;
        java.lang.Integer viewModelCheckedIndexGetValue = null;
        MainViewModel viewModel = this.viewModel;
        boolean viewModelChagreSafeUnboxViewModelChargeGetValue = false;
        boolean viewModelCheckedIndexIntegerValueEQ2 = false;
        android.graphics.drawable.Drawable viewModelCheckedIndexIntegerValueEQ2iv2ContextGetDrawableIvTabMineCheckedIvTabMineUncheck2 = null;
        int viewModelCheckedIndexIntegerValue = 0;
        boolean viewModelCheckedIndexIntegerValueEQ0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckedIndex = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCharge = null;
        android.graphics.drawable.Drawable viewModelCheckedIndexIntegerValueEQ1ivMockContextGetDrawableIvTabMockLocationCheckedIvTabMockLocation1 = null;
        android.graphics.drawable.Drawable viewModelCheckedIndexIntegerValueEQ0iv1ContextGetDrawableIvTabFuncCheckedIvTabFuncUncheck1 = null;
        boolean viewModelCheckedIndexIntegerValueEQ1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Charge group: 0xd covers a charge change (0x1), a new model (0x4) and a full rebind
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.charge
                        viewModelCharge = viewModel.getCharge();
                    }
                    // Moves the observer to the current model's LiveData, or drops it when that is
                    // null.
                    updateLiveDataRegistration(0, viewModelCharge);


                    // A missing model, LiveData or value leaves null, which safeUnbox turns into
                    // false, so mockLocationTab becomes GONE.
                    if (viewModelCharge != null) {
                        // read viewModel.charge.getValue()
                        viewModelChargeGetValue = viewModelCharge.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue())
                    viewModelChagreSafeUnboxViewModelChargeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChargeGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelChagreSafeUnboxViewModelChargeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue()) ? View.VISIBLE : View.GONE
                    viewModelChargeViewGONEViewVISIBLE = ((viewModelChagreSafeUnboxViewModelChargeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Index group: 0xe covers an index change (0x2), a new model and a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedIndex
                        viewModelCheckedIndex = viewModel.getCheckedIndex();
                    }
                    updateLiveDataRegistration(1, viewModelCheckedIndex);


                    // A null index unboxes to 0, so the func tab shows as checked. For example,
                    // index 2 makes only the EQ2 test true, which gives tab_mine_checked for iv2
                    // and unchecked icons for iv1 and ivMock; an index outside 0 to 2 leaves all
                    // three unchecked.
                    if (viewModelCheckedIndex != null) {
                        // read viewModel.checkedIndex.getValue()
                        viewModelCheckedIndexGetValue = viewModelCheckedIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue())
                    viewModelCheckedIndexIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedIndexGetValue);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue()) == 2
                    viewModelCheckedIndexIntegerValueEQ2 = (viewModelCheckedIndexIntegerValue) == (2);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue()) == 0
                    viewModelCheckedIndexIntegerValueEQ0 = (viewModelCheckedIndexIntegerValue) == (0);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue()) == 1
                    viewModelCheckedIndexIntegerValueEQ1 = (viewModelCheckedIndexIntegerValue) == (1);


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCheckedIndexIntegerValueEQ2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCheckedIndexIntegerValueEQ0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCheckedIndexIntegerValueEQ1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue()) == 2 ? @drawable/tab_mine_checked : @drawable/tab_mine_uncheck
                    viewModelCheckedIndexIntegerValueEQ2iv2ContextGetDrawableIvTabMineCheckedIvTabMineUncheck2 = AppCompatResources.getDrawable(iv2.getContext(), viewModelCheckedIndexIntegerValueEQ2 ? R.drawable.tab_mine_checked : R.drawable.tab_mine_uncheck);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue()) == 0 ? @drawable/tab_func_checked : @drawable/tab_func_uncheck
                    viewModelCheckedIndexIntegerValueEQ0iv1ContextGetDrawableIvTabFuncCheckedIvTabFuncUncheck1 = AppCompatResources.getDrawable(iv1.getContext(), viewModelCheckedIndexIntegerValueEQ0 ? R.drawable.tab_func_checked : R.drawable.tab_func_uncheck);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIndex.getValue()) == 1 ? @drawable/tab_mock_location_checked : @drawable/tab_mock_location
                    viewModelCheckedIndexIntegerValueEQ1ivMockContextGetDrawableIvTabMockLocationCheckedIvTabMockLocation1 = AppCompatResources.getDrawable(ivMock.getContext(), viewModelCheckedIndexIntegerValueEQ1 ? R.drawable.tab_mock_location_checked : R.drawable.tab_mock_location);
            }
        }
        // Uses the same mask that computed the drawables, so the null defaults above are never
        // applied.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv1, viewModelCheckedIndexIntegerValueEQ0iv1ContextGetDrawableIvTabFuncCheckedIvTabFuncUncheck1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv2, viewModelCheckedIndexIntegerValueEQ2iv2ContextGetDrawableIvTabMineCheckedIvTabMineUncheck2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMock, viewModelCheckedIndexIntegerValueEQ1ivMockContextGetDrawableIvTabMockLocationCheckedIvTabMockLocation1);
        }
        // Listeners are attached only after invalidateAll, because the listener objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.funcTab.setOnClickListener(funcTabClickListener);
            this.mineTab.setOnClickListener(mineTabClickListener);
            this.mockLocationTab.setOnClickListener(mockLocationTabClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mockLocationTab.setVisibility(viewModelChargeViewGONEViewVISIBLE);
        }
    }

    /**
     * Reads viewModel once and ignores the click when it is null. Source 1 selects index 0, source
     * 2 selects index 2 and source 3 selects index 1, matching the icon each index checks in
     * executeBindings.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MainViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.check(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.check(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.check(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
