/*
 * Concrete binding for privacy_settings_activity that draws the switch from the view model's
 * personalAdsEnabled LiveData. setViewModel or invalidateAll sets the dirty flag and requests a
 * rebind. executeBindings then reads the LiveData, registers it in observed slot 0 and picks the
 * on or off drawable. When that LiveData changes, onFieldChange marks the binding dirty again, so
 * the icon follows the value.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.dradevio.zalrolio.ui.settings.PrivacySettingsViewModel;
import cn.zalrolio.BR;
import cn.zalrolio.R;

public class PrivacySettingsActivityBindingImpl extends PrivacySettingsActivityBinding {
    /**
     * Three slots: root at 0, the title_view include at 1 and the switch image at 2, which is
     * found by its binding tag.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    static {
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {1}, new int[] {R.layout.title_view});
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivacySettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private PrivacySettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observed field, the personalAdsEnabled LiveData in slot 0.
        super(bindingComponent, root, 1, (TitleViewBinding) bindings[1], (AppCompatImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        personalAdsSwitch.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PrivacySettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PrivacySettingsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of the viewModel property; the views themselves update only in the
        // scheduled rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered by this binding is observed only while a LifecycleOwner is set;
        // without one, the switch keeps whatever it last drew.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        PrivacySettingsViewModel viewModel = mViewModel;
        LiveData<Boolean> enabled = viewModel == null ? null : viewModel.getPersonalAdsEnabled();
        // Points observed slot 0 at the current LiveData and drops the previous one if the view
        // model changed; passing null stops the observation.
        updateLiveDataRegistration(0, enabled);
        // safeUnbox turns null into false, so a missing view model and an unset LiveData both show
        // ic_toggle_off. A value of true gives ic_toggle_on.
        boolean on = safeUnbox(enabled == null ? null : enabled.getValue());
        this.personalAdsSwitch.setImageResource(on ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
        executeBindingsOn(titleBar);
    }
}
