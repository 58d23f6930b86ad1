/*
 * Exposes the image viewer screen's title bar, its zoomable PhotoView and the info, delete and
 * share texts as final fields. The protected constructor fills each one once, from views the
 * implementation has found.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/** Views of view_image_activity. */
public abstract class ViewImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final PhotoView imageView;
  @NonNull
  public final AppCompatTextView infoText, deleteText, shareText;

  /**
   * The layout ids map to new names: iv becomes imageView, tvInfo becomes infoText, tvDel becomes
   * deleteText and tvShare becomes shareText.
   */
  protected ViewImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, PhotoView iv, AppCompatTextView tvInfo, AppCompatTextView tvDel,
      AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageView = iv;
    this.infoText = tvInfo;
    this.deleteText = tvDel;
    this.shareText = tvShare;
  }
}
