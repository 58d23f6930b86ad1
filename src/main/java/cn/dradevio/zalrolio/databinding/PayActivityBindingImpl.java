/*
 * Implements the pay screen's data binding. The constructor maps the pay_activity view tree into
 * nineteen slots, passes fourteen of them to PayActivityBinding, keeps five bound views of its own
 * and then schedules a full rebind. Changes come from setViewModel or from five observed LiveData
 * fields (loading, usernameHide, vipType, renew, goods), and each change sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the affected values and
 * writes texts and visibilities. Bits 0x20 (new model) and 0x40 (invalidate all) are part of all
 * five LiveData masks, so either bit refreshes every binding.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalrolio.R;

public class PayActivityBindingImpl extends PayActivityBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 7 to 18 are views found only
        // by id, while slots 0 to 6 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivProblem, 9);
        sViewsWithIds.put(R.id.layoutUser, 10);
        sViewsWithIds.put(R.id.ivHead, 11);
        sViewsWithIds.put(R.id.tvUsername, 12);
        sViewsWithIds.put(R.id.tvRights, 13);
        sViewsWithIds.put(R.id.right1, 14);
        sViewsWithIds.put(R.id.right2, 15);
        sViewsWithIds.put(R.id.layoutOpenInfo, 16);
        sViewsWithIds.put(R.id.tvVipType, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView usernameValueText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView vipTypeValueText;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;

    public PayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index (18) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching LiveData ids 0 to 4 in onFieldChange; each
        // bindings index must agree with sViewsWithIds and with the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (cn.wandersnail.widget.RoundImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.wandersnail.widget.textview.RoundButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.webkit.WebView) bindings[7]
            );
        // Slots 0 to 6 are the bound views; each tag is set to null once its view is stored,
        // including payButton (5) and tipsText (6), which the superclass fields already hold.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.usernameValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.usernameValueText.setTag(null);
        this.vipTypeValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.vipTypeValueText.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[4];
        this.loadingProgress.setTag(null);
        this.payButton.setTag(null);
        this.tipsText.setTag(null);
        // Ties this binding to the root view so the root can lead back to it.
        setRootTag(root);
        // Must come last, after every field is assigned: it replaces the initial -1 flags with
        // 0x40 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone is enough because every mask tested in
                // executeBindings, apart from the 0x80 branch bit, includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits set after the last
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this class also passes to notifyPropertyChanged for viewModel; any other id
        // returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((cn.dradevio.zalrolio.ui.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.dradevio.zalrolio.ui.pay.PayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in all five LiveData masks, so the next pass re-reads and re-registers
            // every LiveData from the new model, whether it is null or not.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of this binding's own observable properties are told about the change before
        // the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (0 for
        // loading up to 4 for goods); returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUsernameHideChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVipTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onRenewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onGoodsChanged((androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.AppGoods>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit 0x1; any other id is ignored and returns false. The
        // four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsernameHideChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRenewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRenew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsChanged(androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.AppGoods>> ViewModelGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // Read once for the whole pass; with a null model every LiveData stays null, so texts
        // become null and every boolean unboxes to false.
        cn.dradevio.zalrolio.ui.pay.PayViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameHide = null;
        java.lang.String viewModelUsernameHideGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipType = null;
        int goodsEmptyOrLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelVipTypeGetValueViewModelVipTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRenew = null;
        java.lang.Boolean viewModelRenewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRenewGetValue = false;
        java.lang.String viewModelRenewTitleText = null;
        java.lang.String viewModelRenewPayButtonText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.AppGoods>> viewModelGoods = null;
        java.util.List<galbedex.lib.entity.AppGoods> viewModelGoodsGetValue = null;
        boolean viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty = false;
        boolean goodsEmptyOrLoading = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is model (0x20), invalidate (0x40) or loading (0x1). safeUnbox turns a null
            // value into false, so a null loading value leaves the progress bar GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering under id 0 routes later value changes to onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x62: the usernameHide value is passed to setText unchanged, so a null model or
            // value gives null text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameHide
                        viewModelUsernameHide = viewModel.getUsernameHide();
                    }
                    updateLiveDataRegistration(1, viewModelUsernameHide);


                    if (viewModelUsernameHide != null) {
                        // read viewModel.usernameHide.getValue()
                        viewModelUsernameHideGetValue = viewModelUsernameHide.getValue();
                    }
            }
            // 0x64: the value is joined to a fixed prefix by string concatenation, so a null value
            // produces the prefix followed by the letters "null".
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipType
                        viewModelVipType = viewModel.getVipType();
                    }
                    updateLiveDataRegistration(2, viewModelVipType);


                    if (viewModelVipType != null) {
                        // read viewModel.vipType.getValue()
                        viewModelVipTypeGetValueViewModelVipTypeValue = viewModelVipType.getValue();
                    }


                    // read ("刚刚充值开通") + (viewModel.vipType.getValue())
                    viewModelVipTypeGetValueViewModelVipTypeValue = ("刚刚充值开通") + (viewModelVipTypeGetValueViewModelVipTypeValue);
            }
            // 0x68: one renew flag picks both the title text and the pay button label; a null
            // renew unboxes to false and selects the second string of each pair.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renew
                        viewModelRenew = viewModel.getRenew();
                    }
                    updateLiveDataRegistration(3, viewModelRenew);


                    if (viewModelRenew != null) {
                        // read viewModel.renew.getValue()
                        viewModelRenewGetValue = viewModelRenew.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.renew.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRenewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRenewGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRenewGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.renew.getValue()) ? "续费会员" : "开通会员"
                    viewModelRenewTitleText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRenewGetValue) ? ("续费会员") : ("开通会员"));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.renew.getValue()) ? "立即续费" : "立即开通"
                    viewModelRenewPayButtonText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRenewGetValue) ? ("立即续费") : ("立即开通"));
            }
            // 0x71 adds goods (0x10) to the loading mask because the pay button's visibility
            // depends on both values.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goods
                        viewModelGoods = viewModel.getGoods();
                    }
                    updateLiveDataRegistration(4, viewModelGoods);


                    if (viewModelGoods != null) {
                        // read viewModel.goods.getValue()
                        viewModelGoodsGetValue = viewModelGoods.getValue();
                    }


                    // The flag ends true only for a non-null empty list: null gives false, []
                    // gives true, [a] gives false, so a null list is handled like a non-empty one.
                    viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty = false;
                    // read viewModel.goods.getValue() != null
                    viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty = viewModelGoodsGetValue != null;
                    if (viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty) {
                        // read viewModel.goods.getValue().isEmpty()
                        viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty = viewModelGoodsGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x71L) != 0) {
                    // 0x80 (not empty) makes the block below fetch loading, which the visibility
                    // expression needs whenever goods is not known to be empty.
                    if(viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // goods are not empty, so the loading state decides
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Worked cases: goods [] gives true whatever loading is; goods [a] with loading true gives
        // true; goods [a] with loading false gives false, which shows the pay button and tips.
        if ((dirtyFlags & 0x71L) != 0) {

                // read viewModel.goods.getValue().isEmpty() ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                goodsEmptyOrLoading = ((viewModelGoodsGetValueViewModelGoodsGetValueIsEmpty) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue));
            if((dirtyFlags & 0x71L) != 0) {
                if(goodsEmptyOrLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // pay button and tips are hidden while the goods are empty or still loading
                goodsEmptyOrLoadingViewGONEViewVISIBLE = ((goodsEmptyOrLoading) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only for groups whose masks matched, using the values computed above;
        // views in untouched groups keep their current state.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRenewTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, viewModelRenewPayButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameValueText, viewModelUsernameHideGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTypeValueText, viewModelVipTypeGetValueViewModelVipTypeValue);
        }
        // The progress bar follows loading alone: true shows it, and false or null hides it with
        // GONE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // payButton and tipsText receive the same value, so they are always shown or hidden
            // together.
            this.payButton.setVisibility(goodsEmptyOrLoadingViewGONEViewVISIBLE);
            this.tipsText.setVisibility(goodsEmptyOrLoadingViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x40
     * before the first pass.
     */
    private  long mDirtyFlags = -1L;
}
