/*
 * Declares the abstract binding for the mine_fragment layout. Public final fields expose its
 * views, and the bindable viewModel field holds the MineViewModel. Static inflate and bind methods
 * build an instance from a LayoutInflater or from an existing view, while a subclass supplies
 * setViewModel.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.mine.MineViewModel;
import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundTextView;

/**
 * Subclasses find the views in the inflated tree and pass them to the constructor, which stores
 * them as given.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final RoundTextView indicator;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvRenew;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVipState;

  @NonNull
  public final View userCenterView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MineViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, RoundTextView indicator, RoundImageView ivHead, AppCompatImageView ivVip,
      RecyclerView recyclerView, AppCompatTextView tvRenew, AppCompatTextView tvTitle, AppCompatTextView tvUsername,
      AppCompatTextView tvVipState, View userCenterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.indicator = indicator;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.recyclerView = recyclerView;
    this.tvRenew = tvRenew;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVipState = tvVipState;
    this.userCenterView = userCenterView;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_fragment and returns the binding made for it.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from mine_fragment, because the result is cast to this type.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
