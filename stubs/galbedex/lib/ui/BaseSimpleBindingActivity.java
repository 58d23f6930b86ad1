// Stand-in for the MKMP SDK's BaseSimpleBindingActivity (galbedex.lib): inflates the data binding of getLayoutId().
package galbedex.lib.ui;

import android.os.Bundle;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;

    protected abstract int getLayoutId();

    protected boolean useFullScreenMode() {
        return false;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (useFullScreenMode()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
    }
}
