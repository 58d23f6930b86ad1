// Stand-in for the Tencent web-service search SDK (com.tencent.lbssearch.object.param).
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public final String keyword;
    public final String region;

    public SearchParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }
}
