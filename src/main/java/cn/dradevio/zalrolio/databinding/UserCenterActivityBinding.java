/*
 * Exposes the user center screen's title bar and three item texts as final fields. It also holds
 * the UserCenterViewModel that the implementation reads when it binds. The model field is marked
 * bindable, and the implementation's setter announces each change to it.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dradevio.zalrolio.ui.mine.UserCenterViewModel;

/** Views of user_center_activity, filled from UserCenterViewModel. */
public abstract class UserCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final AppCompatTextView deleteAccount, scanQrCode, resetPassword;

  @Bindable
  protected UserCenterViewModel mViewModel;

  /**
   * The layout ids map to new names: itemCancelUser becomes deleteAccount, itemAuthPwdLoginDev
   * becomes scanQrCode and itemResetPwd becomes resetPassword.
   */
  protected UserCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, AppCompatTextView itemCancelUser, AppCompatTextView itemAuthPwdLoginDev,
      AppCompatTextView itemResetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.deleteAccount = itemCancelUser;
    this.scanQrCode = itemAuthPwdLoginDev;
    this.resetPassword = itemResetPwd;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }
}
