// Stand-in for the MKMP SDK's BaseSimpleBindingFragment (galbedex.lib): inflates the data binding of getLayoutId().
package galbedex.lib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseSimpleBindingFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    protected abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    public boolean canDestroy() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
