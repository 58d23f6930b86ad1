package cn.dradevio.zalrolio.utils

import android.app.Activity

/** Old names kept for old callers; each goes to its JumpUtils twin. */
object Utils {
    fun startActivity(activity: Activity, cls: Class<*>) = JumpUtils.startActivity(activity, cls)

    fun onLogout(activity: Activity) = JumpUtils.goLogin(activity)
}
