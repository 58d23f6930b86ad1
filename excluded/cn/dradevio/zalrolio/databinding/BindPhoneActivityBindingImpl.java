/*
 * Binds the phone-binding screen to a BindPhoneViewModel. Eight LiveData fields on the view model
 * drive three text inputs, a checkbox, a progress bar and two buttons, and the inputs and the
 * checkbox write user edits back into their LiveData. A LiveData change reaches onFieldChange,
 * which sets one bit in mDirtyFlags and asks for a rebind; setViewModel and invalidateAll set
 * broader bits. executeBindings then snapshots and clears the bits, re-reads only the groups whose
 * bits are set, pushes those values into the views and finally runs the included title bar's
 * bindings. Clicks on the two buttons come back through _internalCallbackOnClick.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.generated.callback.ClickCallback;
import cn.dradevio.zalrolio.ui.login.BindPhoneViewModel;
import cn.wandersnail.widget.textview.RoundTextView;

public class BindPhoneActivityBindingImpl extends BindPhoneActivityBinding implements ClickCallback.ClickHandler {

    /**
     * Nine binding slots. Slot 0 is the root, and the included title_view layout goes into slot 8,
     * which the constructor casts to TitleViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {8},
            new int[] {R.layout.title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The show-password checkbox; its checked state is bound both ways to viewModel.showPwd.
     */
    @NonNull
    private final AppCompatCheckBox mboundView3;
    /**
     * Progress bar that executeBindings shows only while viewModel.checking is true.
     */
    @NonNull
    private final ProgressBar mboundView7;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback2 is built with source id 1 and attached to tvSendCode, and mCallback3 with id 2
     * and attached to tvBind; both route clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etCode changes and copies it into viewModel.code. If there is no
        // view model, or it returns a null code LiveData, the edit is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    // MutableLiveData.setValue has to run on the main thread, which is where view
                    // text callbacks are delivered.
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for the code field, from etPassword into viewModel.password.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back again, from etPhone into viewModel.phone.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the checkbox state into viewModel.showPwd. isChecked() yields a primitive, so this
     * path never stores null in that LiveData.
     */
    private InverseBindingListener showPwdCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showPwd.getValue()
            //         is viewModel.showPwd.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelShowPwd = viewModel.getShowPwd();
                if (viewModelShowPwd != null) {
                    viewModelShowPwd.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns the 9-slot array that the private
     * constructor unpacks.
     */
    public BindPhoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindPhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the count of observed local fields, ids 0 to 8, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 9
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (TitleViewBinding) bindings[8]
            , (RoundTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Each bound view's tag is reset to null once the view has been taken from its slot.
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Links the included title bar binding to this one. Its own bindings run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.titleView);
        this.tvBind.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Marks the binding dirty and requests the first bind, so the views show view-model state
        // once a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is part of every section mask in executeBindings. This one bit therefore makes the
        // next pass re-read every view-model field and reattach every listener.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The title bar keeps its own dirty state, so it is invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding still has any dirty bit, or if the included title bar has bindings
     * it has not applied yet.
     */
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
        // Only variable id 11 is accepted, and it goes to setViewModel. Any other id stores
        // nothing and returns false.
        if (11 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every section mask. Each LiveData getter is therefore called again, and
            // its observer moves to whatever LiveData the new view model returns. A null view
            // model leaves the texts empty and the booleans false.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so LiveData it observes follows the same lifecycle as
        // this screen.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (1 to 8), or 0 for the
        // title bar. Each case sets its own bit, and an unknown id returns false without marking
        // anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((TitleViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChecking((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPwd((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanNext((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCodeRequired((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSendText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(TitleViewBinding titleView, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same pattern with their own bits: checking 0x2, showPwd 0x4,
     * code 0x8, canNext 0x10, phone 0x20, codeRequired 0x40, sendText 0x80, password 0x100.
     */
    private boolean onChangeViewModelChecking(MutableLiveData<Boolean> viewModelChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(MutableLiveData<Boolean> viewModelShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanNext(MutableLiveData<Boolean> viewModelCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeRequired(MutableLiveData<Boolean> viewModelCodeRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendText(MutableLiveData<String> viewModelSendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view is touched. A change that
        // arrives during this pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindPhoneViewModel viewModel = mViewModel;
        // visibility of the code input and the send-code button
        int androidViewViewVISIBLE = 0;
        String bindBtnText;
        int bindBtnViewVISIBLEAndroidViewViewGONE;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue;
        String viewModelCodeGetValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGetValue;
        String viewModelPhoneGetValue;
        String viewModelSendTextGetValue;
        String viewModelPasswordGetValue;

        // 0x7fe covers every bit except the title bar's 0x1. If only the title bar changed, the
        // locals take the defaults in the else branch, and no view below is updated.
        if ((dirtyFlags & 0x7feL) != 0) {

            // Each section mask is 0x600 (full rebind or new view model) plus one field bit. For
            // example, 0x602 runs when checking changed, and also after every setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> viewModelChecking = null;
                if (viewModel != null) {
                    // read viewModel.checking
                    viewModelChecking = viewModel.getChecking();
                }
                // Registering under id 1 makes later changes of this LiveData arrive as
                // onFieldChange(1, ...). Passing null drops the previous observer.
                updateLiveDataRegistration(1, viewModelChecking);

                // safeUnbox turns a missing LiveData or a null value into false.
                boolean checking = ViewDataBinding.safeUnbox(viewModelChecking != null ? viewModelChecking.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (checking) {
                            dirtyFlags |= 0x11000L;
                    }
                    else {
                            dirtyFlags |= 0x8800L;
                    }
                }
                // Worked case: checking = true gives an empty button label and a VISIBLE progress
                // bar; false gives the fixed label and GONE.
                bindBtnText = checking ? "" : "\u7ed1\u5b9a";
                bindBtnViewVISIBLEAndroidViewViewGONE = checking ? View.VISIBLE : View.GONE;
            }
            else {
                bindBtnText = null;
                bindBtnViewVISIBLEAndroidViewViewGONE = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Boolean> viewModelShowPwd = null;
                if (viewModel != null) {
                    // read viewModel.showPwd
                    viewModelShowPwd = viewModel.getShowPwd();
                }
                updateLiveDataRegistration(2, viewModelShowPwd);

                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue = ViewDataBinding.safeUnbox(viewModelShowPwd != null ? viewModelShowPwd.getValue() : null);
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(3, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
                else {
                    viewModelCodeGetValue = null;
                }
            }
            else {
                viewModelCodeGetValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<Boolean> androidAttrEnabled = null;
                if (viewModel != null) {
                    // read viewModel.canNext
                    androidAttrEnabled = viewModel.getCanNext();
                }
                // canNext controls whether tvBind is enabled; a null value leaves the button
                // disabled.
                updateLiveDataRegistration(4, androidAttrEnabled);

                androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGetValue = ViewDataBinding.safeUnbox(androidAttrEnabled != null ? androidAttrEnabled.getValue() : null);
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGetValue = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(5, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
                else {
                    viewModelPhoneGetValue = null;
                }
            }
            else {
                viewModelPhoneGetValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<Boolean> androidAttrVisibility = null;
                if (viewModel != null) {
                    // read viewModel.codeRequired
                    androidAttrVisibility = viewModel.getCodeRequired();
                }
                updateLiveDataRegistration(6, androidAttrVisibility);

                // codeRequired = true shows etCode and tvSendCode. false hides both with GONE, so
                // they take no layout space.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeRequiredGetValue1 = ViewDataBinding.safeUnbox(androidAttrVisibility != null ? androidAttrVisibility.getValue() : null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeRequiredGetValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeRequired.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCodeRequiredGetValue1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<String> androidAttrText = null;
                if (viewModel != null) {
                    // read viewModel.sendText
                    androidAttrText = viewModel.getSendText();
                }
                updateLiveDataRegistration(7, androidAttrText);

                if (androidAttrText != null) {
                    // read viewModel.sendText.getValue()
                    viewModelSendTextGetValue = androidAttrText.getValue();
                }
                else {
                    viewModelSendTextGetValue = null;
                }
            }
            else {
                viewModelSendTextGetValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(8, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
                else {
                    viewModelPasswordGetValue = null;
                }
            }
            else {
                viewModelPasswordGetValue = null;
            }
        }
        else {
            viewModelPasswordGetValue = null;
            bindBtnText = null;
            viewModelCodeGetValue = null;
            viewModelPhoneGetValue = null;
            viewModelSendTextGetValue = null;
            androidViewViewVISIBLE = 0;
            bindBtnViewVISIBLEAndroidViewViewGONE = 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGetValue = false;
        }
        // The apply steps reuse the section masks, so a view is updated only when a value it shows
        // may have changed.
        if ((dirtyFlags & 0x640L) != 0) {
            this.etCode.setVisibility(androidViewViewVISIBLE);
            this.tvSendCode.setVisibility(androidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // Listeners and click handlers are attached only when 0x400 is set, not on a plain
        // view-model swap. They read mViewModel when they fire, so they still reach the current
        // view model.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            // Only the inverse listener is set on the checkbox, with no plain change listener, so
            // user toggles go straight to showPwd.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, showPwdCheckBoxandroidCheckedAttrChanged);
            this.tvBind.setOnClickListener(mCallback3);
            this.tvSendCode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The progress bar and the bind button's label both follow checking.
            this.mboundView7.setVisibility(bindBtnViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.tvBind, bindBtnText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.tvBind.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendCode, viewModelSendTextGetValue);
        }
        // The title bar is bound on every pass, whether or not any of this binding's own bits were
        // set.
        executeBindingsOn(titleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with: 1 (tvSendCode) calls sendCode and
        // 2 (tvBind) calls bind. Without a view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BindPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BindPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.bind();
                }
                break;
            }
        }
    }
    // dirty flag: one bit per observed field (0x1 title view .. 0x100 password), 0x200 view model, 0x400 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
