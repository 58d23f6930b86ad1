// Stand-in for MobSDK (com.mob): the privacy switches an app hands to Mob.
package com.mob;

public class MobCustomController {
    public boolean isAppListDataEnable() {
        return true;
    }

    public boolean isLocationDataEnable() {
        return true;
    }
}
