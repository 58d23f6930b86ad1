/*
 * Declares typed view fields for the clock_in_activity layout: a title bar with back button, title
 * and watermark text, a photo view, and an action row of text buttons. It also declares the static
 * bind and inflate entry points. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass the layout id to ViewDataBinding and cast the
 * result to this type. The view references are set once, by the constructor, from views a subclass
 * has located.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ClockInActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView enlargeText;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView shrinkText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView watermarkText;

  /**
   * Parameters arrive in the order the subclass passes them and are renamed on the way in; for
   * example, ivBack ends up in backButton and tvWatermarkSettings in watermarkText. Several share
   * the AppCompatTextView type, so a swapped argument still compiles.
   */
  protected ClockInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView iv, AppCompatImageView ivBack, LinearLayout layoutAction,
      ConstraintLayout titleBar, AppCompatTextView tvEnlarge, AppCompatTextView tvSave,
      AppCompatTextView tvShare, AppCompatTextView tvShrink, AppCompatTextView tvTitle,
      AppCompatTextView tvWatermarkSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = iv;
    this.backButton = ivBack;
    this.actionLayout = layoutAction;
    this.titleBar = titleBar;
    this.enlargeText = tvEnlarge;
    this.saveText = tvSave;
    this.shareText = tvShare;
    this.shrinkText = tvShrink;
    this.titleText = tvTitle;
    this.watermarkText = tvWatermarkSettings;
  }

  /**
   * For a view that is already inflated; uses the default component.
   */
  public static ClockInActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockInActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockInActivityBinding)ViewDataBinding.bind(component, view, R.layout.clock_in_activity);
  }

  @Deprecated
  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return (ClockInActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_in_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until it
    // is added somewhere.
    return (ClockInActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_in_activity, null, false, component);
  }
}
