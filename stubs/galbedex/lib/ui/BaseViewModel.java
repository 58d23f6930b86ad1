// Stand-in for the MKMP SDK's BaseViewModel (galbedex.lib): a ViewModel that observes its owner's lifecycle.
package galbedex.lib.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
