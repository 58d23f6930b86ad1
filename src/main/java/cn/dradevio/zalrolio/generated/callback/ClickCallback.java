package cn.dradevio.zalrolio.generated.callback;

import android.view.View;

/** Forwards a click to the binding with the id of the expression that listens. */
public final class ClickCallback implements View.OnClickListener {
  final ClickHandler mListener;
  final int mSourceId;

  public ClickCallback(ClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
