// Stand-in for the Tencent web-service search SDK (com.tencent.lbssearch.object.result).
package com.tencent.lbssearch.object.result;

public class Geo2AddressResultObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
    }
}
