// Stand-in for the authpay billing SDK (com.github.authpay): pay-method ids of this build (1 WeChat Pay, 2 Alipay).
package com.github.authpay;

public class PayConstants {
    public static final int[] SUPPORT_PAY_METHODS = {1, 2};
}
