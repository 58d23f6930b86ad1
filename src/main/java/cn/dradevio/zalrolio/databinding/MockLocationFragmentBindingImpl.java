/*
 * Binds the mock location screen: it maps the layout's views, observes eight LiveData fields of
 * MockLocationViewModel and writes their values into text, visibility, text color and checked
 * state. Each change sets a bit in mDirtyFlags (0x1 to 0x80 for fields 0 to 7, 0x100 for a new
 * view model, 0x200 for a full refresh) and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only views whose inputs changed. Data also flows
 * back: toggling chkJitter writes mockJitterEnabled, and taps on the two tab titles call
 * viewModel.check with false or true.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.mock.MockLocationViewModel;

/**
 * Serves as its own click handler: each ClickCallback made in the constructor calls
 * _internalCallbackOnClick with the source id it was built with.
 */
public class MockLocationFragmentBindingImpl extends MockLocationFragmentBinding implements cn.dradevio.zalrolio.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null, so no nested layout bindings are created. sViewsWithIds gives views that
     * have an id but no expression their slot in the bindings array, for example tvTitle at 22 and
     * tvViewInMap at 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.adContainer, 23);
        sViewsWithIds.put(R.id.layoutMock, 24);
        sViewsWithIds.put(R.id.tabBg, 25);
        sViewsWithIds.put(R.id.labelLat, 26);
        sViewsWithIds.put(R.id.mockDivider, 27);
        sViewsWithIds.put(R.id.labelLng, 28);
        sViewsWithIds.put(R.id.tvViewInMap, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views with expressions but no id are kept in private fields named by their bindings index,
     * such as bindings[1] here and bindings[21] in mboundView21.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Listener for titleFavor with source id 2; mCallback1 is the one for titleMock with source id
     * 1. Both are attached only when the 0x200 bit is handled.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.Space mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener jitterListener = new androidx.databinding.InverseBindingListener() {
        // Runs when chkJitter's checked state changes, because executeBindings registers it as the
        // inverse listener; it copies the new state into viewModel.mockJitterEnabled.
        @Override
        public void onChange() {
            // Inverse of viewModel.mockJitterEnabled.get()
            //         is viewModel.mockJitterEnabled.set((boolean) callbackArg_0)
            boolean viewModelMockJitterEnabledGet = chkJitter.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MockLocationViewModel viewModel = mViewModel;
            // viewModel.mockJitterEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMockJitterEnabled = null;
            // viewModel.mockJitterEnabled != null
            boolean viewModelMockJitterEnabledJavaLangObjectNull = false;



            // With no view model or no LiveData the user's change is dropped. Otherwise the write
            // marks bit 0x80, and the rebind that follows passes the same value back to
            // setChecked, which does nothing when the state already matches, so the update does
            // not loop.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMockJitterEnabled = viewModel.getMockJitterEnabled();

                viewModelMockJitterEnabledJavaLangObjectNull = (viewModelMockJitterEnabled) != (null);
                if (viewModelMockJitterEnabledJavaLangObjectNull) {




                    viewModelMockJitterEnabled.setValue((viewModelMockJitterEnabledGet));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 30 slots, indexed as the
     * private constructor expects: slots 0 to 21 for views with expressions, 22 to 29 for views
     * known only by id.
     */
    public MockLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MockLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots the base class tracks, local ids 0 to 7 as used in
        // onFieldChange and updateLiveDataRegistration. Each bindings index is cast to the type of
        // the matching parameter. If a view's type or index changes in the layout, this list must
        // change too, or the cast fails at runtime.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[12]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find views with expressions; views found only
        // through sViewsWithIds are left untouched.
        this.chkJitter.setTag(null);
        this.labelSettings.setTag(null);
        this.layoutAddFavor.setTag(null);
        this.layoutCreateMock.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.Space) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.titleFavor.setTag(null);
        this.titleMock.setTag(null);
        this.tvBackgroundSettings.setTag(null);
        this.tvLat.setTag(null);
        this.tvLng.setTag(null);
        this.tvMockAddress.setTag(null);
        this.tvMockMode.setTag(null);
        this.tvRunMock.setTag(null);
        this.tvTips.setTag(null);
        this.tvVipExpire.setTag(null);
        this.tvWatchAd.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.dradevio.zalrolio.generated.callback.ClickCallback(this, 2);
        // Both callbacks are created before invalidateAll, so the first executeBindings already
        // has them to attach.
        mCallback1 = new cn.dradevio.zalrolio.generated.callback.ClickCallback(this, 1);
        // Sets only the full-refresh bit, so the first pass reads every field, registers every
        // observer and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200 alone. Every mask tested in executeBindings
                // includes 0x200, so each block runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. Since sIncludes is null, there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type for id 11 throws ClassCastException.
        if (11 == variableId) {
            setViewModel((cn.dradevio.zalrolio.ui.mock.MockLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.dradevio.zalrolio.ui.mock.MockLocationViewModel ViewModel) {
        // The field is stored before the bit is set, so a rebind caused by the bit always sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so each block re-reads its LiveData from the new
            // model and moves its observer there. requestRebind schedules executeBindings instead
            // of running it immediately.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData registered under local id 0 to 7 changes. Each
        // case casts to that slot's LiveData type and marks its bit; true asks for a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMockLocation((androidx.lifecycle.MutableLiveData<cn.dradevio.zalrolio.data.entity.MockLocation>) object, fieldId);
            case 2 :
                return onChangeViewModelLatitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLongitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeftChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMockMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMockJitterEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRunning, int fieldId) {
        // A LiveData change always arrives with fieldId 0; any other id is ignored. The methods
        // below follow the same pattern: 0x2 mockLocation, 0x4 latitude, 0x8 longitude, 0x10
        // leftChecked, 0x20 vip, 0x40 mockMode, 0x80 mockJitterEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMockLocation(androidx.lifecycle.MutableLiveData<cn.dradevio.zalrolio.data.entity.MockLocation> ViewModelMockLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatitude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLatitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongitude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLongitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLeftChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMockMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMockMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMockJitterEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMockJitterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMockMode = null;
        java.lang.Integer viewModelMockModeGetValue = null;
        int intValueOfViewModelMockModeGetValueInt = 0;
        java.lang.String stringValueOfViewModelMockModeGetValueInt1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRunning = null;
        java.lang.Boolean viewModelRunningValue = null;
        boolean viewModelRunningGetValueBoolean = false;
        java.lang.String viewModelRunningGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.dradevio.zalrolio.data.entity.MockLocation> viewModelMockLocation = null;
        cn.dradevio.zalrolio.data.entity.MockLocation viewModelMockLocationGetValue = null;
        java.lang.String viewModelMockLocationGetValueAddress = null;
        boolean viewModelMockLocationGetValueJavaLangObjectNotNull = false;
        boolean viewModelMockLocationGetValueJavaLangObjectNull = false;
        int viewModelMockLocationGetValueBooleanViewVISIBLEViewGONE = 0;
        int viewModelMockLocationGetValueBooleanViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLatitude = null;
        java.lang.String viewModelLatitudeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLongitude = null;
        java.lang.String viewModelLongitudeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLeftChecked = null;
        boolean viewModelLeftCheckedBoolean = false;
        int viewModelLeftCheckedBooleanViewGONEViewVISIBLE = 0;
        int viewModelLeftCheckedBooleanViewVISIBLEViewGONE = 0;
        int titleFavorTextColor = 0;
        int titleMockTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVip = null;
        boolean viewModelVipGetValueBoolean = false;
        int viewModelVipGetValueBooleanViewVISIBLEViewGONE2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMockJitterEnabled = null;
        boolean viewModelMockJitterEnabledGetValue = false;
        // Read once into a local, so a setViewModel on another thread cannot switch models halfway
        // through this pass.
        cn.dradevio.zalrolio.ui.mock.MockLocationViewModel viewModel = mViewModel;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200. Every apply mask below lies
        // inside it, so with none of these bits set nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x340 is the mockMode bit 0x40 plus 0x100 and 0x200. Each block below has the
                // same form with its own field bit.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mockMode
                            viewModelMockMode = viewModel.getMockMode();
                        }
                        // Moves slot 6's observer to the current LiveData and drops the old one.
                        // When there is no view model, the null here just unregisters.
                        updateLiveDataRegistration(6, viewModelMockMode);


                        // safeUnbox turns a null value into 0, and the shown number is the value
                        // plus one. A stored mode of 2 shows 3 after the fixed prefix, and no
                        // value at all shows 1.
                        if (viewModelMockMode != null) {
                            // read viewModel.mockMode.getValue()
                            viewModelMockModeGetValue = viewModelMockMode.getValue();
                        }


                        // read viewModel.mockMode.getValue() + 1
                        intValueOfViewModelMockModeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMockModeGetValue) + 1;


                        // read ("模式：") + (viewModel.mockMode.getValue() + 1)
                        stringValueOfViewModelMockModeGetValueInt1 = ("模式：") + (intValueOfViewModelMockModeGetValueInt);
                }
                if ((dirtyFlags & 0x301L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.running
                            viewModelRunning = viewModel.getRunning();
                        }
                        // Registration happens even when viewModel is null, so an observer left on
                        // a previous model's LiveData is removed.
                        updateLiveDataRegistration(0, viewModelRunning);


                        if (viewModelRunning != null) {
                            // read viewModel.running.getValue()
                            viewModelRunningValue = viewModelRunning.getValue();
                        }


                        // Null unboxes to false. tvRunMock then shows the second of the two fixed
                        // labels, and true shows the first.
                        viewModelRunningGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunningValue);
                        if((dirtyFlags & 0x301L) != 0) {
                            if(viewModelRunningGetValueBoolean) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read viewModel.running.getValue() ? "停止模拟" : "开始模拟"
                        viewModelRunningGetValue = viewModelRunningGetValueBoolean ? ("停止模拟") : ("开始模拟");
                }
                if ((dirtyFlags & 0x302L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mockLocation
                            viewModelMockLocation = viewModel.getMockLocation();
                        }
                        updateLiveDataRegistration(1, viewModelMockLocation);


                        // The location is read only through the LiveData. A missing view model or
                        // LiveData leaves it null, which counts the same as no location.
                        if (viewModelMockLocation != null) {
                            // read viewModel.mockLocation.getValue()
                            viewModelMockLocationGetValue = viewModelMockLocation.getValue();
                        }


                        // getAddress is called only on a non-null location. Otherwise the address
                        // stays null and tvMockAddress is cleared.
                        if (viewModelMockLocationGetValue != null) {
                            // read viewModel.mockLocation.getValue().getAddress()
                            viewModelMockLocationGetValueAddress = viewModelMockLocationGetValue.getAddress();
                        }
                        // The two flags are always opposite. The block at the end shows
                        // layoutCreateMock only when no location is set and mboundView7 only when
                        // one exists, so exactly one of them is visible.
                        viewModelMockLocationGetValueJavaLangObjectNotNull = viewModelMockLocationGetValue != null;
                        viewModelMockLocationGetValueJavaLangObjectNull = viewModelMockLocationGetValue == null;
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelMockLocationGetValueJavaLangObjectNotNull) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelMockLocationGetValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.mockLocation.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelMockLocationGetValueBooleanViewVISIBLEViewGONE = viewModelMockLocationGetValueJavaLangObjectNotNull ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                        // read viewModel.mockLocation.getValue() == null ? View.VISIBLE : View.GONE
                        viewModelMockLocationGetValueBooleanViewVISIBLEViewGONE1 = viewModelMockLocationGetValueJavaLangObjectNull ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x304L) != 0) {


                        // Latitude and longitude are plain strings passed to their text views
                        // unchanged; a null value empties the view.
                        if (viewModel != null) {
                            // read viewModel.latitude
                            viewModelLatitude = viewModel.getLatitude();
                        }
                        updateLiveDataRegistration(2, viewModelLatitude);


                        if (viewModelLatitude != null) {
                            // read viewModel.latitude.getValue()
                            viewModelLatitudeGetValue = viewModelLatitude.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.longitude
                            viewModelLongitude = viewModel.getLongitude();
                        }
                        updateLiveDataRegistration(3, viewModelLongitude);


                        if (viewModelLongitude != null) {
                            // read viewModel.longitude.getValue()
                            viewModelLongitudeGetValue = viewModelLongitude.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.leftChecked
                            viewModelLeftChecked = viewModel.getLeftChecked();
                        }
                        // Null leftChecked counts as false. True shows mboundView1 and
                        // mboundView5, hides layoutAddFavor, mboundView2, mboundView21 and
                        // recyclerView, and colours titleMock with colorPrimary and titleFavor
                        // with mockTabUncheckTextColor. False swaps every one of these.
                        updateLiveDataRegistration(4, viewModelLeftChecked);


                        // read viewModel.leftChecked.getValue()
                        viewModelLeftCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftChecked != null ? viewModelLeftChecked.getValue() : null);
                        if((dirtyFlags & 0x310L) != 0) {
                            if(viewModelLeftCheckedBoolean) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.leftChecked.getValue() ? R.color.mockTabUncheckTextColor : R.color.colorPrimary
                        titleFavorTextColor = getColorFromResource(this.titleFavor, viewModelLeftCheckedBoolean ? R.color.mockTabUncheckTextColor : R.color.colorPrimary);


                        // read viewModel.leftChecked.getValue() ? View.GONE : View.VISIBLE
                        viewModelLeftCheckedBooleanViewGONEViewVISIBLE = viewModelLeftCheckedBoolean ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                        // read viewModel.leftChecked.getValue() ? View.VISIBLE : View.GONE
                        viewModelLeftCheckedBooleanViewVISIBLEViewGONE = viewModelLeftCheckedBoolean ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                        // read viewModel.leftChecked.getValue() ? R.color.colorPrimary : R.color.mockTabUncheckTextColor
                        titleMockTextColor = getColorFromResource(this.titleMock, viewModelLeftCheckedBoolean ? R.color.colorPrimary : R.color.mockTabUncheckTextColor);
                }
                if ((dirtyFlags & 0x320L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.vip
                            viewModelVip = viewModel.getVip();
                        }
                        // One VISIBLE/GONE value is shared by seven views: chkJitter,
                        // labelSettings, tvBackgroundSettings, tvMockMode, tvTips, tvVipExpire and
                        // tvWatchAd. They appear only when vip is true, and null hides them.
                        updateLiveDataRegistration(5, viewModelVip);


                        // read viewModel.vip.getValue()
                        viewModelVipGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVip != null ? viewModelVip.getValue() : null);
                        if((dirtyFlags & 0x320L) != 0) {
                            if(viewModelVipGetValueBoolean) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewModel.vip.getValue() ? View.VISIBLE : View.GONE
                        viewModelVipGetValueBooleanViewVISIBLEViewGONE2 = viewModelVipGetValueBoolean ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x380L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mockJitterEnabled
                            viewModelMockJitterEnabled = viewModel.getMockJitterEnabled();
                        }
                        // The same LiveData that jitterListener writes, so a user toggle is read
                        // back here on the next pass.
                        updateLiveDataRegistration(7, viewModelMockJitterEnabled);


                        // read viewModel.mockJitterEnabled.getValue()
                        viewModelMockJitterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMockJitterEnabled != null ? viewModelMockJitterEnabled.getValue() : null);
                }
        }
        // Second phase. Each mask equals the one its values were computed under, so a view is
        // written only when its inputs were read in this pass, and never with a default left over
        // from a skipped block.
        if ((dirtyFlags & 0x302L) != 0) {

            this.layoutCreateMock.setVisibility(viewModelMockLocationGetValueBooleanViewVISIBLEViewGONE1);
            this.mboundView7.setVisibility(viewModelMockLocationGetValueBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockAddress, viewModelMockLocationGetValueAddress);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.layoutAddFavor.setVisibility(viewModelLeftCheckedBooleanViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelLeftCheckedBooleanViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelLeftCheckedBooleanViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(viewModelLeftCheckedBooleanViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelLeftCheckedBooleanViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelLeftCheckedBooleanViewGONEViewVISIBLE);
            this.titleFavor.setTextColor(titleFavorTextColor);
            this.titleMock.setTextColor(titleMockTextColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // When mockJitterEnabled is null or missing, the checkbox is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkJitter, viewModelMockJitterEnabledGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.chkJitter.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
            this.labelSettings.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
            this.tvBackgroundSettings.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
            this.tvMockMode.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
            this.tvTips.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
            this.tvVipExpire.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
            this.tvWatchAd.setVisibility(viewModelVipGetValueBooleanViewVISIBLEViewGONE2);
        }
        // 0x200 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after a full refresh, not on every data change. null is passed for the plain
        // checked-change listener, and jitterListener as the inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkJitter, (android.widget.CompoundButton.OnCheckedChangeListener)null, jitterListener);
            this.titleFavor.setOnClickListener(mCallback2);
            this.titleMock.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLng, viewModelLongitudeGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLat, viewModelLatitudeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Uses the string built from mockMode plus one, as traced where it is computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockMode, stringValueOfViewModelMockModeGetValueInt1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunMock, viewModelRunningGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.dradevio.zalrolio.ui.mock.MockLocationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 2 comes from mCallback2 on titleFavor and calls check(false); 1 comes from
        // mCallback1 on titleMock and calls check(true). A tap while no view model is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.check(false);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.check(true);
                }
                break;
            }
        }
    }
}
