package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;
import cn.wandersnail.widget.textview.RoundButton;

/**
 * Holds the views of feedback_activity by name. The subclass supplies the views and does the
 * binding work.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final AppCompatEditText contactEditText;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final TitleViewBinding titleView;

  /**
   * The argument order must match the casts in the subclass constructor. Both edit texts share a
   * type, so swapping them compiles and puts each in the other's field.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnSubmit, AppCompatEditText etContact, AppCompatEditText etContent,
      TitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.contactEditText = etContact;
    this.contentEditText = etContent;
    this.titleView = titleView;
  }

  /**
   * Binds a view already inflated from feedback_activity, using the default component.
   */
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout in {@code feedback_activity.xml}.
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
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from feedback_activity.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }

  /**
   * Inflates the layout in {@code feedback_activity.xml}.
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
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the container only supplies layout parameters for the root.
    return (FeedbackActivityBinding)inflateInternal(inflater, R.layout.feedback_activity, container, attachToRoot, component);
  }

  /**
   * Inflates the layout in {@code feedback_activity.xml}.
   * This method will use {@link DataBindingUtil#getDefaultComponent()}
   * as its DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The generated Binding object.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout in {@code feedback_activity.xml}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The BindingComponent to be used in this inflation.
   * @return The generated Binding object.
   */
  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root stays detached and takes no layout parameters from a
    // parent. The caller attaches it.
    return (FeedbackActivityBinding)inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }
}
