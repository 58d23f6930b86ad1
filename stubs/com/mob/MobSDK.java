// Stand-in for MobSDK (com.mob): the sign-in stand-in needs no Mob service, so these calls do nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(MobCustomController controller, boolean granted) {
    }
}
