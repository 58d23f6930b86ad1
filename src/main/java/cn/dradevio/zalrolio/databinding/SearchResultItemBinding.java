/*
 * Abstract binding for search_result_item holding the title and subtitle text views; it declares
 * no variables. inflate creates the layout's concrete binding through DataBindingUtil.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalrolio.R;

/** One row of the address search results. */
public abstract class SearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle, tvSubTitle;

  protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the row to parent right away; false uses parent only to build
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.search_result_item, parent, attachToParent);
  }
}
