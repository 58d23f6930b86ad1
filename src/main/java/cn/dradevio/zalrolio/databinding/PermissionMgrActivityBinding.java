/*
 * Abstract binding for permission_mgr_activity that exposes only the included title bar; it
 * declares no variables, so a subclass adds nothing beyond view mapping.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of permission_mgr_activity; the permission list goes into R.id.container. */
public abstract class PermissionMgrActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;

  protected PermissionMgrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
