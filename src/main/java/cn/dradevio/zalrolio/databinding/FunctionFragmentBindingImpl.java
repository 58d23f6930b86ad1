/*
 * Keeps the function screen's views in step with a FunctionViewModel. Eight MutableLiveData values
 * from the view model drive the address, latitude and longitude texts, and the visibility of the
 * loading bar, the map tool views, two pairs of permission prompts and distanceLabel2. Each source
 * of change sets its own bit in mDirtyFlags and a rebind is then requested, which runs
 * executeBindings; the sources are setViewModel, invalidateAll and the LiveData callbacks that
 * onFieldChange routes to the per-field handlers. executeBindings takes and clears the bits under
 * the object's lock, re-reads and re-registers only the LiveData whose bits are set, derives
 * visibilities, and writes only the views those bits affect. distanceLabel2 is the one view that
 * depends on three values: it shows only when the record list is empty, loading is false and
 * storage permission is granted.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.data.entity.ClockInInfo;
import cn.dradevio.zalrolio.ui.func.FunctionViewModel;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 to 0x80 stand for LiveData slots 0 to 7 (records, loadingRecords,
 * address, latitude, longitude, hasLocationPermission, showMapTools, hasStoragePermission), 0x100
 * for the view model itself and 0x200 for a full invalidate. Bits from 0x400 up are set only on
 * the local copy inside executeBindings, to mark which way a value turned out and to ask for a
 * later dependent read.
 */
public class FunctionFragmentBindingImpl extends FunctionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 13 to 32 of the bindings array; these views are only handed to
     * the base class as fields, while slots 0 to 12 hold the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.layoutMyLocation, 14);
        sViewsWithIds.put(R.id.layoutAddress, 15);
        sViewsWithIds.put(R.id.labelMyLocation, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.labelLat, 18);
        sViewsWithIds.put(R.id.layoutClockIn, 19);
        sViewsWithIds.put(R.id.layoutAreaMeasure, 20);
        sViewsWithIds.put(R.id.ivArea, 21);
        sViewsWithIds.put(R.id.labelArea, 22);
        sViewsWithIds.put(R.id.layoutDistanceMeasure, 23);
        sViewsWithIds.put(R.id.ivDistance, 24);
        sViewsWithIds.put(R.id.labelDistance, 25);
        sViewsWithIds.put(R.id.layoutRoutePlan, 26);
        sViewsWithIds.put(R.id.ivRoutePlanBg, 27);
        sViewsWithIds.put(R.id.ivRoutePlan, 28);
        sViewsWithIds.put(R.id.labelRoutePlan, 29);
        sViewsWithIds.put(R.id.labelRecord, 30);
        sViewsWithIds.put(R.id.tvRecord, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView addressView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView distanceLabel2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView longitudeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mapToolsLabel;
    @NonNull
    private final android.widget.ProgressBar loadingView;

    /**
     * mapBindings walks the view tree under root and fills an array of 33 slots, which the private
     * constructor then casts into fields.
     */
    public FunctionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FunctionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding observes, matching cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Each bound view's lookup tag is cleared once the view is held in a field; the root is
        // then re-tagged by setRootTag so it points to this binding.
        this.funcLabel.setTag(null);
        this.toolsLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.addressView.setTag(null);
        this.distanceLabel2 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.distanceLabel2.setTag(null);
        this.longitudeView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.longitudeView.setTag(null);
        this.mapToolsLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mapToolsLabel.setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[9];
        this.loadingView.setTag(null);
        this.latitudeText.setTag(null);
        this.noPermissionText.setTag(null);
        this.noStoragePermissionText.setTag(null);
        this.reqPermissionText.setTag(null);
        this.reqStoragePermissionText.setTag(null);
        setRootTag(root);
        // invalidateAll has to come after every field is assigned, because the pass it schedules
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them: 0x200 lies inside every
                // block mask in executeBindings, so one pass recomputes every value and writes
                // every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, that is, until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (11 == variableId) {
            setViewModel((cn.dradevio.zalrolio.ui.func.FunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.dradevio.zalrolio.ui.func.FunctionViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that 0x100 triggers sees the
        // new model. 0x100 is in every block mask, so all eight LiveData are fetched again and
        // their slots re-registered, which replaces the observers on the previous model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // a true return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onRecordsChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.dradevio.zalrolio.data.entity.ClockInInfo>>) object, fieldId);
            case 1 :
                return onLoadingRecordsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAddressChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLatitudeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLongitudeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onHasLocationPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowMapToolsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onHasStoragePermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordsChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.dradevio.zalrolio.data.entity.ClockInInfo>> ViewModelRecords, int fieldId) {
        // Only fieldId 0 sets the slot's bit; any other id returns false and no rebind follows.
        // The seven handlers below work the same way with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingRecordsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatitudeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLatitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLongitudeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLongitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasLocationPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasLocationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMapToolsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMapTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasStoragePermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasStoragePermission, int fieldId) {
        // Bit 0x80 feeds both storage prompt views and, through the records block, distanceLabel2.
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
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one model. If it is null, every LiveData
        // stays null, its slot is unregistered, texts become null and every boolean is false; for
        // example, both location prompts turn VISIBLE.
        FunctionViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelLoadingRecords = null;
        Boolean viewModelLoadingRecordsGetValue = null;
        MutableLiveData<Boolean> viewModelHasStoragePermission = null;
        Boolean viewModelHasStoragePermissionGetValue = null;
        boolean viewModelHasStoragePermissionGranted = false;
        boolean viewModelRecordsIsEmpty = false;
        boolean viewModelNotLoadingRecords = false;
        boolean recordsEmptyAndNotLoading = false;
        boolean showEmptyRecords = false;
        String viewModelAddressGetValue = null;
        String viewModelLatitudeGetValue = null;
        String viewModelLongitudeGetValue = null;
        int loadingVisibility = 0;
        int locationPermissionVisibility = 0;
        int mapToolsVisibility = 0;
        int storagePermissionVisibility = 0;
        int emptyRecordsVisibility = 0;

        // 0x3ff covers the ten source bits; the inner masks pick which values to re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x383 reruns the records read for loading or storage changes as well, since
            // distanceLabel2 depends on all three.
            if ((dirtyFlags & 0x383L) != 0) {
                MutableLiveData<List<ClockInInfo>> viewModelRecords = null;
                List<ClockInInfo> viewModelRecordsGetValue = null;
                if (viewModel != null) {
                    viewModelRecords = viewModel.getRecords();
                }
                updateLiveDataRegistration(0, viewModelRecords);
                if (viewModelRecords != null) {
                    viewModelRecordsGetValue = viewModelRecords.getValue();
                }
                // A null list leaves isEmpty false, so distanceLabel2 stays GONE until a list
                // arrives.
                if (viewModelRecordsGetValue != null) {
                    viewModelRecordsIsEmpty = viewModelRecordsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x383L) != 0) {
                    // 0x8000 asks for the loading read further down, which is made only for an
                    // empty list.
                    if(viewModelRecordsIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingRecords = viewModel.getLoadingRecords();
                }
                updateLiveDataRegistration(1, viewModelLoadingRecords);
                if (viewModelLoadingRecords != null) {
                    viewModelLoadingRecordsGetValue = viewModelLoadingRecords.getValue();
                }
                // safeUnbox turns a null value into false, so an unset loading flag hides the
                // progress bar.
                boolean loadingRecords = ViewDataBinding.safeUnbox(viewModelLoadingRecordsGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(loadingRecords) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                loadingVisibility = loadingRecords ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(2, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<String> viewModelLatitude = null;
                if (viewModel != null) {
                    viewModelLatitude = viewModel.getLatitude();
                }
                updateLiveDataRegistration(3, viewModelLatitude);
                if (viewModelLatitude != null) {
                    viewModelLatitudeGetValue = viewModelLatitude.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<String> viewModelLongitude = null;
                if (viewModel != null) {
                    viewModelLongitude = viewModel.getLongitude();
                }
                updateLiveDataRegistration(4, viewModelLongitude);
                if (viewModelLongitude != null) {
                    viewModelLongitudeGetValue = viewModelLongitude.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> viewModelHasLocationPermission = null;
                if (viewModel != null) {
                    viewModelHasLocationPermission = viewModel.getHasLocationPermission();
                }
                updateLiveDataRegistration(5, viewModelHasLocationPermission);
                boolean hasLocationPermission = ViewDataBinding.safeUnbox(viewModelHasLocationPermission != null
                        ? viewModelHasLocationPermission.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(hasLocationPermission) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Inverted: the location prompts show when the value is false or null, and hide
                // once permission is granted.
                locationPermissionVisibility = hasLocationPermission ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> viewModelShowMapTools = null;
                if (viewModel != null) {
                    viewModelShowMapTools = viewModel.getShowMapTools();
                }
                updateLiveDataRegistration(6, viewModelShowMapTools);
                boolean showMapTools = ViewDataBinding.safeUnbox(viewModelShowMapTools != null
                        ? viewModelShowMapTools.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(showMapTools) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                mapToolsVisibility = showMapTools ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelHasStoragePermission = viewModel.getHasStoragePermission();
                }
                updateLiveDataRegistration(7, viewModelHasStoragePermission);
                if (viewModelHasStoragePermission != null) {
                    viewModelHasStoragePermissionGetValue = viewModelHasStoragePermission.getValue();
                }
                viewModelHasStoragePermissionGranted = ViewDataBinding.safeUnbox(viewModelHasStoragePermissionGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelHasStoragePermissionGranted) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Also inverted: a null or false value shows both storage prompts.
                storagePermissionVisibility = viewModelHasStoragePermissionGranted ? View.GONE : View.VISIBLE;
            }
        }
        // loading state is only needed when the records are empty
        if ((dirtyFlags & 0x8000L) != 0) {
            // This read covers a pass where only 0x1 or 0x80 changed and the 0x302 block was
            // skipped. For example, when records turn empty with bit 0x1 alone, loadingRecords is
            // still read here and slot 1 stays registered.
            if (viewModel != null) {
                viewModelLoadingRecords = viewModel.getLoadingRecords();
            }
            updateLiveDataRegistration(1, viewModelLoadingRecords);
            if (viewModelLoadingRecords != null) {
                viewModelLoadingRecordsGetValue = viewModelLoadingRecords.getValue();
            }
            boolean loadingRecords = ViewDataBinding.safeUnbox(viewModelLoadingRecordsGetValue);
            // Branch bits set here stay in the local dirtyFlags and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x302L) != 0) {
                if(loadingRecords) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            viewModelNotLoadingRecords = !loadingRecords;
        }
        if ((dirtyFlags & 0x383L) != 0) {
            // Example: an empty list with loading false gives notLoading true, so this is true; a
            // non-empty list gives false without looking at loading.
            recordsEmptyAndNotLoading = viewModelRecordsIsEmpty ? viewModelNotLoadingRecords : false;
            if((dirtyFlags & 0x383L) != 0) {
                if(recordsEmptyAndNotLoading) {
                        // 0x200000 requests the storage read below; without it, the storage value
                        // comes from the 0x380 block or stays false.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // storage permission is only needed when the records are empty and not loading
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelHasStoragePermission = viewModel.getHasStoragePermission();
            }
            updateLiveDataRegistration(7, viewModelHasStoragePermission);
            if (viewModelHasStoragePermission != null) {
                viewModelHasStoragePermissionGetValue = viewModelHasStoragePermission.getValue();
            }
            viewModelHasStoragePermissionGranted = ViewDataBinding.safeUnbox(viewModelHasStoragePermissionGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelHasStoragePermissionGranted) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x383L) != 0) {
            // Example: with an empty list, loading false and a null storage value, safeUnbox gives
            // false, so showEmptyRecords is false and distanceLabel2 is GONE. Only a storage value
            // of true makes it VISIBLE.
            showEmptyRecords = recordsEmptyAndNotLoading ? viewModelHasStoragePermissionGranted : false;
            if((dirtyFlags & 0x383L) != 0) {
                if(showEmptyRecords) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            emptyRecordsVisibility = showEmptyRecords ? View.VISIBLE : View.GONE;
        }

        // Write phase: each view is touched only when its source bits are set, so an address
        // change (0x4) writes addressView alone.
        if ((dirtyFlags & 0x340L) != 0) {
            this.funcLabel.setVisibility(mapToolsVisibility);
            this.toolsLayout.setVisibility(mapToolsVisibility);
            this.mapToolsLabel.setVisibility(mapToolsVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x383L) != 0) {
            this.distanceLabel2.setVisibility(emptyRecordsVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.longitudeView, viewModelLongitudeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.latitudeText, viewModelLatitudeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The two location prompt views always share one visibility.
            this.noPermissionText.setVisibility(locationPermissionVisibility);
            this.reqPermissionText.setVisibility(locationPermissionVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.noStoragePermissionText.setVisibility(storagePermissionVisibility);
            this.reqStoragePermissionText.setVisibility(storagePermissionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
