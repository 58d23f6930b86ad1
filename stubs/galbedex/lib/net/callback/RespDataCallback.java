// Stand-in for the MKMP backend SDK callbacks (galbedex.lib).
package galbedex.lib.net.callback;

public abstract class RespDataCallback<T> {
    public abstract void onResponse(boolean isSuccess, int code, String msg, T data);
}
