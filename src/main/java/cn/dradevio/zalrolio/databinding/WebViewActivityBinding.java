/*
 * Declares the data binding for the web view activity layout, holding its progress bar, its web
 * view and the binding of its included title bar. The class is abstract, and its static inflate
 * and bind methods create or attach instances through ViewDataBinding against the
 * web_view_activity layout. They use the default binding component unless one is passed to the
 * deprecated overloads.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final WebView webView;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleViewBinding titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.web_view_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.web_view_activity, null, false, component);
  }

  public static WebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for an existing view inflated from this layout; the cast
    // assumes it is of this type.
    return (WebViewActivityBinding)bind(component, view, R.layout.web_view_activity);
  }
}
