// Stand-in for the MKMP SDK's BaseBindingActivity (galbedex.lib): binding plus a ViewModel that observes the activity.
package galbedex.lib.ui;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseBindingActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseSimpleBindingActivity<B> {
    private VM viewModel;

    protected abstract Class<VM> getViewModelClass();

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        getLifecycle().addObserver(viewModel);
    }
}
