/*
 * Exposes the phone login screen's views (two edit fields, a back image, a login button and a
 * title) as final fields, and keeps the PhoneLoginViewModel that the layout's binding expressions
 * read. Every static bind and inflate overload ends in the base ViewDataBinding's bind or
 * inflateInternal with the phone_login_activity layout id. Each uses the default binding component
 * unless one is passed in. setViewModel is abstract, so storing the model and scheduling a rebind
 * are left to a concrete subclass.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.login.PhoneLoginViewModel;
import cn.wandersnail.widget.textview.RoundTextView;

public abstract class PhoneLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RoundTextView loginButton;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected PhoneLoginViewModel viewModel;

  protected PhoneLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword, AppCompatEditText etPhone, AppCompatImageView ivBack,
      RoundTextView tvLogin, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEdit = etPassword;
    this.phoneEdit = etPhone;
    this.backImage = ivBack;
    this.loginButton = tvLogin;
    this.titleText = tvTitle;
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds an already inflated view instead of inflating one; the view must come from
   * phone_login_activity, because the overload below passes that layout id to the base bind and
   * casts the result.
   */
  public static PhoneLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PhoneLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneLoginActivityBinding)bind(component, view, R.layout.phone_login_activity);
  }

  /**
   * Goes through the deprecated component overload, which inflates with no parent and attachToRoot
   * false, so the caller has to attach the returned root view itself.
   */
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhoneLoginActivityBinding)inflateInternal(inflater, R.layout.phone_login_activity, root, attachToRoot, component);
  }
}
