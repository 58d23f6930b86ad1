// Stand-in for the Tencent web-service search SDK (com.tencent.lbssearch.httpresponse): the older package's name
// for the same callback.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
