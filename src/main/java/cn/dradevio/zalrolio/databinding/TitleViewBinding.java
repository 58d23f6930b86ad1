/*
 * Holds the shared title bar's back image and title text. The constructor assigns each view to
 * several final fields, so every name of one type refers to the same object.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The shared title bar. Callers name its two views differently, so each name is kept. */
public abstract class TitleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack, btnBack, backButton, backView, back;
  @NonNull
  public final AppCompatTextView tvTitle, titleText, title;

  protected TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The chained assignment leaves ivBack, btnBack, backButton, backView and back all holding the
    // single back view passed in.
    this.ivBack = btnBack = backButton = backView = back = ivBack;
    // tvTitle, titleText and title likewise all point to the one title view.
    this.tvTitle = titleText = title = tvTitle;
  }
}
