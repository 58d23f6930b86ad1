/*
 * Gives non-null, typed access to fourteen views of the pay_activity layout (images, layouts, a
 * list, a pay button, text views and a web view) and holds the PayViewModel that the layout's
 * expressions read. Every bind and inflate overload funnels into the base ViewDataBinding with the
 * pay_activity layout id, using the default binding component unless one is passed.
 * PayActivityBindingImpl, the concrete subclass, looks up the constructor's view arguments and
 * implements setViewModel, which stores the model and requests a rebind.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrolio.R;
import cn.dradevio.zalrolio.ui.pay.PayViewModel;
import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundButton;

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final AppCompatImageView problemImage;

  @NonNull
  public final LinearLayout openInfoLayout;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLayout1;

  @NonNull
  public final LinearLayout rightLayout2;

  /**
   * Besides direct use, the subclass's bindings set this button's label from the renew state and
   * hide it while the goods list is empty or loading is true.
   */
  @NonNull
  public final RoundButton payButton;

  @NonNull
  public final AppCompatTextView rightsText;

  /**
   * Shares the pay button's visibility value in the subclass, so the two always appear and
   * disappear together.
   */
  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final AppCompatTextView vipTypeText;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; the subclass reads this field once at the start of each binding
   * pass, so a model set between passes takes effect on the next one.
   */
  @Bindable
  protected PayViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * PayActivityBindingImpl passes 5, one for each LiveData it registers with ids 0 to 4.
   */
  protected PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RoundImageView ivHead, AppCompatImageView ivProblem,
      LinearLayout layoutOpenInfo, ConstraintLayout layoutUser, RecyclerView recyclerView,
      LinearLayout right1, LinearLayout right2, RoundButton tvPay, AppCompatTextView tvRights,
      AppCompatTextView tvTips, AppCompatTextView tvUsername, AppCompatTextView tvVipType,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = ivBack;
    this.headImage = ivHead;
    this.problemImage = ivProblem;
    this.openInfoLayout = layoutOpenInfo;
    this.userLayout = layoutUser;
    this.recyclerView = recyclerView;
    this.rightLayout1 = right1;
    this.rightLayout2 = right2;
    this.payButton = tvPay;
    this.rightsText = tvRights;
    this.tipsText = tvTips;
    this.usernameText = tvUsername;
    this.vipTypeText = tvVipType;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Wraps a view that was already inflated from pay_activity; the cast in the overload below
   * assumes the base bind returns a binding for this layout.
   */
  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayActivityBinding)bind(component, view, R.layout.pay_activity);
  }

  /**
   * Chains through the deprecated component overload to inflate with no parent and attachToRoot
   * false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayActivityBinding)inflateInternal(inflater, R.layout.pay_activity, root, attachToRoot, component);
  }
}
