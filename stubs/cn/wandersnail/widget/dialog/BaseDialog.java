// Stand-in for the maker's widget library (cn.wandersnail.widget): base dialog around a content view.
package cn.wandersnail.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

@SuppressWarnings("unchecked")
public class BaseDialog<T extends BaseDialog<T>> {
    private final Activity activity;
    private final View view;
    private final Dialog dialog;

    public BaseDialog(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(d -> onShow());
    }

    public BaseDialog(Activity activity, int layoutId) {
        this(activity, LayoutInflater.from(activity).inflate(layoutId, null));
    }

    public T setSize(int width, int height) {
        dialog.getWindow().setLayout(width, height);
        return (T) this;
    }

    public T setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return (T) this;
    }

    public T setAnimation(int style) {
        dialog.getWindow().setWindowAnimations(style);
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return (T) this;
    }

    public void show() {
        if (!activity.isFinishing()) dialog.show();
    }

    public void dismiss() { dialog.dismiss(); }

    public View getView() { return view; }

    public Activity getActivity() { return activity; }

    public Context getContext() { return dialog.getContext(); }

    protected void onShow() {
    }
}
