// Stand-in for the authpay billing SDK (com.github.authpay): goods come from the MKMP settings file; no payment
// channel is reachable, so every order stays unpaid and the activity's pay-result-fail hook runs.
package com.github.authpay.pay;

import android.app.Activity;
import androidx.lifecycle.MutableLiveData;
import galbedex.lib.MKMP;
import galbedex.lib.entity.AppGoods;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.ui.BaseViewModel;
import java.util.List;

public abstract class AbstractPayViewModel extends BaseViewModel {
    private final MutableLiveData<List<AppGoods>> goods = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public abstract boolean useOriginPrice();

    public abstract boolean forceH5();

    public abstract boolean supportH5Pay();

    public abstract boolean testOnly();

    public MutableLiveData<List<AppGoods>> getGoods() {
        return goods;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    void loadGoods() {
        loading.setValue(true);
        MKMP.getInstance().api().queryGoods(new RespDataCallback<List<AppGoods>>() {
            @Override
            public void onResponse(boolean isSuccess, int code, String msg, List<AppGoods> data) {
                for (AppGoods g : data) g.setChecked(g.getRecommend());
                loading.setValue(false);
                goods.setValue(data);
            }
        });
    }

    public void placeOrderByAppGoods(Activity activity) {
        AbstractPayActivity<?, ?> a = (AbstractPayActivity<?, ?>) activity;
        if (goods.getValue() != null) for (AppGoods g : goods.getValue()) {
            if (g.isChecked()) {
                a.showLoading("支付中...");
                MKMP.post(() -> {
                    a.dismissLoading();
                    a.onPayResultQueryFail();
                });
                return;
            }
        }
    }
}
