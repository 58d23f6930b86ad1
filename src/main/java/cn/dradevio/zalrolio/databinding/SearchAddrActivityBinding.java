/*
 * Abstract binding for search_addr_activity that exposes the included title bar, the results list
 * and the city text, plus a @Bindable view model whose setter a subclass provides. The keyword box
 * is not a field here.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradevio.zalrolio.ui.pick.SearchAddrViewModel;

/** Views of search_addr_activity: the keyword box is two-way bound to viewModel.keyword, the city text to viewModel.city. */
public abstract class SearchAddrActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final AppCompatTextView tvCity;

  @Bindable
  protected SearchAddrViewModel mViewModel;

  /**
   * Parameters follow the layout ids: recyclerView is stored as rv and tvChangeCity as tvCity.
   */
  protected SearchAddrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView, RecyclerView recyclerView, AppCompatTextView tvChangeCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rv = recyclerView;
    this.tvCity = tvChangeCity;
  }

  public abstract void setViewModel(@Nullable SearchAddrViewModel viewModel);

  @Nullable
  public SearchAddrViewModel getViewModel() {
    return mViewModel;
  }
}
