/*
 * Holds typed references to every view of the mock_location_fragment layout that has an id, plus
 * the bound MockLocationViewModel, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those end in ViewDataBinding's
 * inflateInternal or bind, always with R.layout.mock_location_fragment. The concrete subclass
 * supplies setViewModel and all update logic. Callers create the binding first, then set the view
 * model, and reach views through the public final fields.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.mock.MockLocationViewModel;
import cn.wandersnail.widget.textview.RoundTextView;

/**
 * Abstract so that the subclass supplies the found views and the update logic; this class only
 * stores what its constructor receives and exposes the view model.
 */
public abstract class MockLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatCheckBox chkJitter;

  @NonNull
  public final AppCompatTextView labelLat;

  @NonNull
  public final AppCompatTextView labelLng;

  @NonNull
  public final AppCompatTextView labelSettings;

  @NonNull
  public final LinearLayout layoutAddFavor;

  @NonNull
  public final LinearLayout layoutCreateMock;

  @NonNull
  public final ConstraintLayout layoutMock;

  @NonNull
  public final View mockDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View tabBg;

  @NonNull
  public final AppCompatTextView titleFavor;

  @NonNull
  public final AppCompatTextView titleMock;

  @NonNull
  public final AppCompatTextView tvBackgroundSettings;

  @NonNull
  public final AppCompatTextView tvLat;

  @NonNull
  public final AppCompatTextView tvLng;

  @NonNull
  public final AppCompatTextView tvMockAddress;

  @NonNull
  public final RoundTextView tvMockMode;

  @NonNull
  public final RoundTextView tvRunMock;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView tvViewInMap;

  @NonNull
  public final AppCompatTextView tvVipExpire;

  @NonNull
  public final AppCompatTextView tvWatchAd;

  @Bindable
  protected MockLocationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 8. The views arrive in this fixed parameter order. Many parameters share the type
   * AppCompatTextView, so a swapped argument would still compile but would store the wrong view in
   * a field.
   */
  protected MockLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatCheckBox chkJitter, AppCompatTextView labelLat,
      AppCompatTextView labelLng, AppCompatTextView labelSettings, LinearLayout layoutAddFavor,
      LinearLayout layoutCreateMock, ConstraintLayout layoutMock, View mockDivider,
      RecyclerView recyclerView, View tabBg, AppCompatTextView titleFavor,
      AppCompatTextView titleMock, AppCompatTextView tvBackgroundSettings, AppCompatTextView tvLat,
      AppCompatTextView tvLng, AppCompatTextView tvMockAddress, RoundTextView tvMockMode,
      RoundTextView tvRunMock, AppCompatTextView tvTips, AppCompatTextView tvTitle,
      RoundTextView tvViewInMap, AppCompatTextView tvVipExpire, AppCompatTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.chkJitter = chkJitter;
    this.labelLat = labelLat;
    this.labelLng = labelLng;
    this.labelSettings = labelSettings;
    this.layoutAddFavor = layoutAddFavor;
    this.layoutCreateMock = layoutCreateMock;
    this.layoutMock = layoutMock;
    this.mockDivider = mockDivider;
    this.recyclerView = recyclerView;
    this.tabBg = tabBg;
    this.titleFavor = titleFavor;
    this.titleMock = titleMock;
    this.tvBackgroundSettings = tvBackgroundSettings;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvMockAddress = tvMockAddress;
    this.tvMockMode = tvMockMode;
    this.tvRunMock = tvRunMock;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvViewInMap = tvViewInMap;
    this.tvVipExpire = tvVipExpire;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind; null is accepted
   * and makes the bound views fall back to null text, false and zero.
   */
  public abstract void setViewModel(@Nullable MockLocationViewModel viewModel);

  @Nullable
  public MockLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the returned root view is not added to root, though root can still
   * supply layout params during inflation.
   */
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent until it is
   * added to one.
   */
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from mock_location_fragment, because bind uses that layout id to build the
   * matching binding.
   */
  public static MockLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only in favour of the overloads above; all inflation paths end here or in the
    // next method.
    return ViewDataBinding.<MockLocationFragmentBinding>inflateInternal(inflater, R.layout.mock_location_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MockLocationFragmentBinding>inflateInternal(inflater, R.layout.mock_location_fragment, null, false, component);
  }

  @Deprecated
  public static MockLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object that bind returns is the concrete binding made
    // for this layout.
    return (MockLocationFragmentBinding)bind(component, view, R.layout.mock_location_fragment);
  }
}
