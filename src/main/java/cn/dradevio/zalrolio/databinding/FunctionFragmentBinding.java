package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.func.FunctionViewModel;
import cn.wandersnail.widget.textview.RoundTextView;

/**
 * Holds the views of function_fragment and the FunctionViewModel bound to it. Field names differ
 * from the constructor parameters, which follow the view ids: ivArea becomes areaIcon and tvTitle
 * becomes titleText.
 */
public abstract class FunctionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView areaIcon;

  @NonNull
  public final AppCompatImageView distanceIcon;

  @NonNull
  public final AppCompatImageView routePlanIcon;

  @NonNull
  public final RoundTextView routePlanBg;

  @NonNull
  public final AppCompatTextView areaLabel;

  @NonNull
  public final AppCompatTextView distanceLabel;

  @NonNull
  public final RoundTextView funcLabel;

  @NonNull
  public final AppCompatTextView latLabel;

  @NonNull
  public final AppCompatTextView myLocationLabel;

  @NonNull
  public final RoundTextView recordLabel;

  @NonNull
  public final AppCompatTextView routePlanLabel;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout areaMeasureLayout;

  @NonNull
  public final ConstraintLayout clockInLayout;

  @NonNull
  public final ConstraintLayout distanceMeasureLayout;

  @NonNull
  public final ConstraintLayout myLocationLayout;

  @NonNull
  public final ConstraintLayout routePlanLayout;

  @NonNull
  public final ConstraintLayout toolsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView latitudeText;

  @NonNull
  public final AppCompatTextView noPermissionText;

  @NonNull
  public final AppCompatTextView noStoragePermissionText;

  @NonNull
  public final AppCompatTextView recordText;

  @NonNull
  public final AppCompatTextView reqPermissionText;

  @NonNull
  public final AppCompatTextView reqStoragePermissionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Marked bindable so a change can be announced to observers. It is written only through the
   * subclass setter.
   */
  @Bindable
  protected FunctionViewModel viewModel;

  /**
   * Takes twenty-seven views in a fixed order that the subclass casts must match. Many arguments
   * share a type (twelve text views, seven constraint layouts, three round text views), so a swap
   * compiles and places a view in the wrong field.
   */
  protected FunctionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivArea, AppCompatImageView ivDistance,
      AppCompatImageView ivRoutePlan, RoundTextView ivRoutePlanBg, AppCompatTextView labelArea,
      AppCompatTextView labelDistance, RoundTextView labelFunc, AppCompatTextView labelLat,
      AppCompatTextView labelMyLocation, RoundTextView labelRecord,
      AppCompatTextView labelRoutePlan, ConstraintLayout layoutAddress,
      ConstraintLayout layoutAreaMeasure, ConstraintLayout layoutClockIn,
      ConstraintLayout layoutDistanceMeasure, ConstraintLayout layoutMyLocation,
      ConstraintLayout layoutRoutePlan, ConstraintLayout layoutTools, RecyclerView recyclerView,
      AppCompatTextView tvLatitude, AppCompatTextView tvNoPermission,
      AppCompatTextView tvNoStoragePermission, AppCompatTextView tvRecord,
      AppCompatTextView tvReqPermission, AppCompatTextView tvReqStoragePermission,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.areaIcon = ivArea;
    this.distanceIcon = ivDistance;
    this.routePlanIcon = ivRoutePlan;
    this.routePlanBg = ivRoutePlanBg;
    this.areaLabel = labelArea;
    this.distanceLabel = labelDistance;
    this.funcLabel = labelFunc;
    this.latLabel = labelLat;
    this.myLocationLabel = labelMyLocation;
    this.recordLabel = labelRecord;
    this.routePlanLabel = labelRoutePlan;
    this.addressLayout = layoutAddress;
    this.areaMeasureLayout = layoutAreaMeasure;
    this.clockInLayout = layoutClockIn;
    this.distanceMeasureLayout = layoutDistanceMeasure;
    this.myLocationLayout = layoutMyLocation;
    this.routePlanLayout = layoutRoutePlan;
    this.toolsLayout = layoutTools;
    this.recyclerView = recyclerView;
    this.latitudeText = tvLatitude;
    this.noPermissionText = tvNoPermission;
    this.noStoragePermissionText = tvNoStoragePermission;
    this.recordText = tvRecord;
    this.reqPermissionText = tvReqPermission;
    this.reqStoragePermissionText = tvReqStoragePermission;
    this.titleText = tvTitle;
  }

  /**
   * Uses the default component. The view must already be inflated from function_fragment.
   */
  public static FunctionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout in {@code function_fragment.xml}.
   * This method will use {@link DataBindingUtil#getDefaultComponent()}
   * as its DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param container The container to inflate the View into.
   * @param attachToRoot True to attach the view to the container, false otherwise. If false, the
   *          created view will need to be attached manually.
   * @return The generated Binding object.
   */
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FunctionViewModel getViewModel() {
    // Null until a view model is set.
    return viewModel;
  }

  /**
   * Declared here so callers can set the view model through this type. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable FunctionViewModel viewModel);

  @Deprecated
  public static FunctionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from function_fragment.
    return (FunctionFragmentBinding)bind(component, view, R.layout.function_fragment);
  }

  /**
   * Inflates the layout in {@code function_fragment.xml}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param container The container to inflate the View into.
   * @param attachToRoot True to attach the view to the container, false otherwise. If false, the
   *          created view will need to be attached manually.
   * @param component The BindingComponent to be used in this inflation.
   * @return The generated Binding object.
   */
  @Deprecated
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the container only supplies layout parameters for the root.
    return (FunctionFragmentBinding)inflateInternal(inflater, R.layout.function_fragment, container, attachToRoot, component);
  }

  /**
   * Inflates the layout in {@code function_fragment.xml}.
   * This method will use {@link DataBindingUtil#getDefaultComponent()}
   * as its DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The generated Binding object.
   */
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout in {@code function_fragment.xml}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The BindingComponent to be used in this inflation.
   * @return The generated Binding object.
   */
  @Deprecated
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root stays detached and takes no layout parameters from a
    // parent.
    return (FunctionFragmentBinding)inflateInternal(inflater, R.layout.function_fragment, null, false, component);
  }
}
