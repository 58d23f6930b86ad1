/*
 * Binds the mine_fragment views to three LiveData values of a MineViewModel. canReview shows or
 * hides tvRenew, showVipView shows or hides ivVip, and vipExpires sets the text and colour of
 * tvVipState. setViewModel, invalidateAll and the LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind, and executeBindings updates only the views whose bits are set. Bits 0x1, 0x2
 * and 0x4 stand for the three values, 0x8 for a new model and 0x10 for a full rebind.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.mine.MineViewModel;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 hold views found by id. Slots 0 to 3 hold the root and the tagged views
        // that expressions use; mapBindings fills all 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.userCenterView, 6);
        sViewsWithIds.put(R.id.tvUsername, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.btnLogout, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    /**
     * mapBindings walks the tree under root once to fill the 11-slot array that the private
     * constructor casts.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData registrations: slot 0 is canReview, slot 1 is vipExpires and
        // slot 2 is showVipView, matching onFieldChange. In the view array, slot 0 is the
        // ScrollView root, 1 is tvVipState, 2 is tvRenew and 3 is ivVip.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[8]
            , (cn.wandersnail.widget.RoundImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to find the bound views; setRootTag then tags the root with this
        // binding.
        this.ivVip.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvRenew.setTag(null);
        this.tvVipState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10, which masks 0x19, 0x1a and 0x1c all contain, so every view refreshes. It also
     * replaces the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Only variable id 11 is taken as the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every group mask, so a new model, or null, makes all three LiveData objects be
     * fetched and registered again.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The switch picks the handler by registration slot. In each handler, fieldId 0 means the
     * value changed, and true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCanReviewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVipExpiresChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onShowVipViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 only reaches mask 0x19, so only the visibility of tvRenew is refreshed.
     */
    private boolean onCanReviewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, when vipExpires becomes empty this sets 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c
     * are both 0, only the 0x1a group runs, and tvVipState turns black and shows the default text.
     */
    private boolean onVipExpiresChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipExpires, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only reaches mask 0x1c, which controls the visibility of ivVip.
     */
    private boolean onShowVipViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowVipView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made during the update sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipExpiresIsEmptyDefaultTextViewModelVipExpires = null;
        int viewModelCanReviewViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowVipViewGetValue = null;
        MineViewModel viewModel = this.viewModel;
        int ViewModelVipExpiresIsEmptyTvVipStateAndroidColorBlackTvVipStateAndroidColorColorPrimary1 = 0;
        java.lang.String viewModelVipExpiresGetValue = null;
        boolean viewModelShowVipViewSafeUnboxViewModelShowVipViewGetValue = false;
        int viewModelShowVipViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelCanReviewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVipView = null;
        boolean viewModelCanReviewSafeUnboxViewModelCanReviewGetValue = false;
        boolean viewModelVipExpiresIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVipExpires = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanReview = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // canReview group: 0x19 is its change bit 0x1 plus 0x8 and 0x10. A null model,
            // LiveData or value unboxes to false, which makes tvRenew GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canReview
                        viewModelCanReview = viewModel.getCanReview();
                    }
                    // Follows the current model's LiveData, or drops the observer when that
                    // LiveData is null.
                    updateLiveDataRegistration(0, viewModelCanReview);


                    if (viewModelCanReview != null) {
                        // read viewModel.canReview.getValue()
                        viewModelCanReviewGetValue = viewModelCanReview.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canReview.getValue())
                    viewModelCanReviewSafeUnboxViewModelCanReviewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanReviewGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCanReviewSafeUnboxViewModelCanReviewGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canReview.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanReviewViewVISIBLEViewGONE = ((viewModelCanReviewSafeUnboxViewModelCanReviewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // vipExpires group: 0x1a is its change bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipExpires
                        viewModelVipExpires = viewModel.getVipExpires();
                    }
                    updateLiveDataRegistration(1, viewModelVipExpires);


                    if (viewModelVipExpires != null) {
                        // read viewModel.vipExpires.getValue()
                        viewModelVipExpiresGetValue = viewModelVipExpires.getValue();
                    }


                    // A null value leaves the empty test false, so it is treated as non-empty: the
                    // text becomes null and the colour becomes colorPrimary.
                    if (viewModelVipExpiresGetValue != null) {
                        // read viewModel.vipExpires.getValue().isEmpty()
                        viewModelVipExpiresIsEmpty = viewModelVipExpiresGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelVipExpiresIsEmpty) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }


                    // read viewModel.vipExpires.getValue().isEmpty() ? @color/black : @color/colorPrimary
                    ViewModelVipExpiresIsEmptyTvVipStateAndroidColorBlackTvVipStateAndroidColorColorPrimary1 = ((viewModelVipExpiresIsEmpty) ? (getColorFromResource(tvVipState, R.color.black)) : (getColorFromResource(tvVipState, R.color.colorPrimary)));
            }
            // showVipView group: 0x1c is its change bit 0x4 plus 0x8 and 0x10. A null value
            // unboxes to false, which makes ivVip GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVipView
                        viewModelShowVipView = viewModel.getShowVipView();
                    }
                    updateLiveDataRegistration(2, viewModelShowVipView);


                    if (viewModelShowVipView != null) {
                        // read viewModel.showVipView.getValue()
                        viewModelShowVipViewGetValue = viewModelShowVipView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVipView.getValue())
                    viewModelShowVipViewSafeUnboxViewModelShowVipViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVipViewGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowVipViewSafeUnboxViewModelShowVipViewGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVipView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowVipViewViewVISIBLEViewGONE = ((viewModelShowVipViewSafeUnboxViewModelShowVipViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if ((dirtyFlags & 0x1aL) != 0) {
                    // an empty expiry text is replaced by a default text
                    if (viewModelVipExpiresIsEmpty) {
                            viewModelVipExpiresIsEmptyDefaultTextViewModelVipExpires = "\u5e78\u798f\u751f\u6d3b\u6bcf\u4e00\u5929";
                    }
                    else {
                            viewModelVipExpiresIsEmptyDefaultTextViewModelVipExpires = viewModelVipExpiresGetValue;
                    }
                }
        }
        // Each view is set under the same mask that computed its value, so the defaults declared
        // above are never applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivVip.setVisibility(viewModelShowVipViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvRenew.setVisibility(viewModelCanReviewViewVISIBLEViewGONE);
        }
        // Text and colour share mask 0x1a; the colour was resolved through the context of
        // tvVipState.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipState, viewModelVipExpiresIsEmptyDefaultTextViewModelVipExpires);
            this.tvVipState.setTextColor(ViewModelVipExpiresIsEmptyTvVipStateAndroidColorBlackTvVipStateAndroidColorColorPrimary1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
