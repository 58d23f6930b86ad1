/*
 * Holds typed references to the about screen's views, including the binding of the included title
 * bar, so code can reach them without lookups. The subclass constructor resolves the views and
 * passes them in here once, and the fields are final after that.
 */
package cn.dradevio.zalrolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views of about_activity under the names AboutActivity uses. */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleBar;
  @NonNull
  public final AppCompatTextView versionText, channelText, icpText, privacyPolicyItem, userAgreementItem,
      personalInfoItem, sdkListItem;
  @NonNull
  public final AppCompatImageView logoView;

  /**
   * Parameters follow the layout's view ids and are stored under other field names; for example,
   * tvVersion becomes versionText and itemSdkList becomes sdkListItem.
   */
  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleBar, AppCompatTextView tvVersion, AppCompatImageView iv,
      AppCompatTextView tvChannel, AppCompatTextView tvIcp, AppCompatTextView itemPolicy,
      AppCompatTextView itemAgreement, AppCompatTextView itemPersonalInfoCollectionList,
      AppCompatTextView itemSdkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.versionText = tvVersion;
    this.logoView = iv;
    this.channelText = tvChannel;
    this.icpText = tvIcp;
    this.privacyPolicyItem = itemPolicy;
    this.userAgreementItem = itemAgreement;
    this.personalInfoItem = itemPersonalInfoCollectionList;
    this.sdkListItem = itemSdkList;
  }
}
