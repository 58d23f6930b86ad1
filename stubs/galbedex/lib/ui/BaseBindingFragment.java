// Stand-in for the MKMP SDK's BaseBindingFragment (galbedex.lib): binding plus a ViewModel that observes the fragment.
package galbedex.lib.ui;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseBindingFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseSimpleBindingFragment<B> {
    private VM viewModel;

    protected abstract Class<VM> getViewModelClass();

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        getLifecycle().addObserver(viewModel);
    }
}
