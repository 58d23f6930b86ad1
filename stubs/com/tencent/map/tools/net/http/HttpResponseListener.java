// Stand-in for the Tencent map tools (com.tencent.map.tools.net.http): the web-service answer callback.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int status, T result);

    void onFailure(int status, String message, Throwable throwable);
}
