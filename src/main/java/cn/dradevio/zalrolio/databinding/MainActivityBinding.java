/*
 * Abstract binding for main_activity holding the fragment container, the three tab icons, the
 * bottom bar and a @Bindable view model. A subclass supplies setViewModel, and getViewModel
 * returns whatever that setter stored, or null before it runs.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dradevio.zalrolio.ui.main.MainViewModel;

/** Views of main_activity: the fragment container and the bottom tab bar. */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivMock;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Unlike the m-prefixed fields elsewhere, subclasses assign this one under this exact name.
   */
  @Bindable
  protected MainViewModel viewModel;

  /**
   * Arguments are stored in declaration order. Three of them share the type AppCompatImageView, so
   * passing iv1, iv2 and ivMock in the wrong order would still compile and silently swap the
   * icons.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView iv1, AppCompatImageView iv2, AppCompatImageView ivMock,
      LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivMock = ivMock;
    this.layoutBottom = layoutBottom;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }
}
