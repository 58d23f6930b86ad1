package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;

/**
 * Holds the three item rows of floating_mock_view. The layout has no variables, so there is no
 * setter.
 */
public abstract class FloatingMockViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBack;

  @NonNull
  public final LinearLayout itemMove;

  @NonNull
  public final LinearLayout itemStop;

  /**
   * All three rows share one type, so swapping arguments here or in the subclass casts compiles
   * but puts the wrong row in each field.
   */
  protected FloatingMockViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBack, LinearLayout itemMove, LinearLayout itemStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemMove = itemMove;
    this.itemStop = itemStop;
  }

  /**
   * Uses the default component. The view must come from floating_mock_view.
   */
  public static FloatingMockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout in {@code floating_mock_view.xml}.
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
  public static FloatingMockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingMockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from floating_mock_view.
    return (FloatingMockViewBinding)bind(component, view, R.layout.floating_mock_view);
  }

  /**
   * Inflates the layout in {@code floating_mock_view.xml}.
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
  public static FloatingMockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the container only supplies layout parameters for the root.
    return (FloatingMockViewBinding)inflateInternal(inflater, R.layout.floating_mock_view, container, attachToRoot, component);
  }

  /**
   * Inflates the layout in {@code floating_mock_view.xml}.
   * This method will use {@link DataBindingUtil#getDefaultComponent()}
   * as its DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The generated Binding object.
   */
  @NonNull
  public static FloatingMockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout in {@code floating_mock_view.xml}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The BindingComponent to be used in this inflation.
   * @return The generated Binding object.
   */
  @Deprecated
  @NonNull
  public static FloatingMockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root gets no parent layout parameters and stays detached.
    return (FloatingMockViewBinding)inflateInternal(inflater, R.layout.floating_mock_view, null, false, component);
  }
}
