// Stand-in for the authpay billing SDK's pay screen base (com.github.authpay): loads the goods and hosts the hooks.
package com.github.authpay.pay;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import galbedex.lib.ui.BaseBindingActivity;

public abstract class AbstractPayActivity<VM extends AbstractPayViewModel, B extends ViewDataBinding> extends BaseBindingActivity<VM, B> {
    protected abstract void showLoading(String text);

    protected abstract void dismissLoading();

    protected abstract WebView getH5WebView();

    protected abstract void initViewModel();

    protected abstract boolean useLightMode();

    protected abstract boolean goodsListLoadRequired();

    protected abstract void onPaySuccess();

    protected abstract void onPayResultQueryFail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useLightMode()) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initViewModel();
        if (goodsListLoadRequired()) getViewModel().loadGoods();
    }
}
