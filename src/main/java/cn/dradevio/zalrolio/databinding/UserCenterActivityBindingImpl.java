/*
 * Binds the user center screen to a UserCenterViewModel. A rebind reads five LiveData values from
 * the model, sets the username and login type texts, shows or hides two items and picks the label
 * of the password item. setViewModel and any observed LiveData change set the one dirty bit and
 * request a rebind. executeBindings then registers each LiveData again under local field ids 0 to
 * 4, so a later change calls onFieldChange. The included title bar is invalidated, given the
 * lifecycle owner and bound along with this binding.
 */
package cn.dradevio.zalrolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.dradevio.zalrolio.ui.mine.UserCenterViewModel;
import cn.zalrolio.BR;
import cn.zalrolio.R;

public class UserCenterActivityBindingImpl extends UserCenterActivityBinding {
    /**
     * Seven slots: the root at 0, the title bar at 1 and deleteAccount at 2, which is found by id.
     * The constructor takes the scanQrCode, resetPassword, username and login type views from
     * slots 3 to 6.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {1}, new int[] {R.layout.title_view});
        sViewsWithIds.put(R.id.itemCancelUser, 2);
    }
    /**
     * These two views have no public field and are only written by executeBindings, with the
     * username and login type.
     */
    @NonNull
    private final AppCompatTextView usernameText;
    @NonNull
    private final AppCompatTextView loginTypeText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observers, one for each updateLiveDataRegistration id in
        // executeBindings.
        super(bindingComponent, root, 5, (TitleViewBinding) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Only the four views filled by expressions get their tags cleared; deleteAccount, matched
        // by id, is left as it is.
        scanQrCode.setTag(null);
        resetPassword.setTag(null);
        usernameText = (AppCompatTextView) bindings[5];
        usernameText.setTag(null);
        loginTypeText = (AppCompatTextView) bindings[6];
        loginTypeText.setTag(null);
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserCenterViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any bit that is already pending instead of overwriting it.
            mDirtyFlags |= 1;
        }
        // Tells listeners of the viewModel property about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        UserCenterViewModel viewModel = mViewModel;
        // A null model makes every LiveData null, so the texts below are cleared and safeUnbox
        // yields false for each flag.
        LiveData<String> username = viewModel == null ? null : viewModel.getUsername();
        LiveData<String> loginType = viewModel == null ? null : viewModel.getLoginType();
        LiveData<Boolean> canAuth = viewModel == null ? null : viewModel.getCanAuthPwdLoginDev();
        LiveData<Boolean> showPwd = viewModel == null ? null : viewModel.getShowPwdAction();
        LiveData<Boolean> hasPwd = viewModel == null ? null : viewModel.getHasPassword();
        // Registering each slot again replaces its old observer, and passing null drops it, so a
        // replaced or removed model stops causing rebinds.
        updateLiveDataRegistration(0, username);
        updateLiveDataRegistration(1, loginType);
        updateLiveDataRegistration(2, canAuth);
        updateLiveDataRegistration(3, showPwd);
        updateLiveDataRegistration(4, hasPwd);
        TextViewBindingAdapter.setText(this.usernameText, username == null ? null : username.getValue());
        TextViewBindingAdapter.setText(this.loginTypeText, loginType == null ? null : loginType.getValue());
        // safeUnbox turns null into false, so an item with no value yet is GONE; for example,
        // canAuth holding true makes scanQrCode VISIBLE.
        this.scanQrCode.setVisibility(safeUnbox(canAuth == null ? null : canAuth.getValue()) ? View.VISIBLE : View.GONE);
        this.resetPassword.setVisibility(safeUnbox(showPwd == null ? null : showPwd.getValue()) ? View.VISIBLE : View.GONE);
        // Shows the first label when hasPwd is true and the second when it is false or null.
        this.resetPassword.setText(safeUnbox(hasPwd == null ? null : hasPwd.getValue()) ? "修改密码" : "设置密码");
        // Refreshes the title bar last, in the same pass.
        executeBindingsOn(titleBar);
    }
}
