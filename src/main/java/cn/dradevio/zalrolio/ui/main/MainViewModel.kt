/*
 * Holds main-screen state as LiveData: the selected index, a charge flag and a list of unread
 * notifications. When its lifecycle owner is created it queries unread notifications once. Ids
 * marked as read are collected locally and sent in one batch at each onStop.
 */
package cn.dradevio.zalrolio.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.zalrolio.MyApplication
import cn.wandersnail.commons.util.ToastUtils

import galbedex.lib.MKMP
import galbedex.lib.entity.MyNotification
import galbedex.lib.entity.MyPage
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel

class MainViewModel : BaseViewModel() {
    val checkedIndex = MutableLiveData<Int>()
    val charge = MutableLiveData<Boolean>()
    val unreadNotifications = MutableLiveData<List<MyNotification>>()
    private val readNotificationIds = ArrayList<Int>() // 需要设为已读的id集合

    init {
        checkedIndex.value = 0
        charge.value = false
    }

    /**
     * The value is only set when it differs from the current index, so observers are not notified
     * again for the same index; a null current value is always replaced.
     */
    fun check(index: Int) {
        checkedIndex.value?.let {
            if (it != index) {
                checkedIndex.value = index
            }
        } ?:let {
            checkedIndex.value = index
        }
    }

    fun markNotificationRead(id: Int) {
        // Duplicates are kept in the list; the removeAll after a successful send drops every
        // occurrence of each sent id.
        readNotificationIds.add(id)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        MKMP.getInstance().api().queryUnreadNotifications(1, 5, object : RespDataCallback<MyPage<MyNotification>>() {
            override fun onResponse(isSuccess: Boolean, code: Int, msg: String, data: MyPage<MyNotification>?) {
                data?.let {
                    // A null page or a null or empty records list leaves unreadNotifications at
                    // its previous value.
                    if (it.records?.isNotEmpty() == true) {
                        unreadNotifications.value = it.records!!
                    }
                }
            }
        })
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Sent ids are removed only after a successful call. On failure they stay and are sent
        // again at the next onStop together with any newly marked ones.
        if (readNotificationIds.isNotEmpty()) {
            // Taking a snapshot means ids marked while the request is in flight are kept for the
            // next onStop, unless they equal an id that was just sent.
            val sent = readNotificationIds.toList()
            MKMP.getInstance().api().markNotificationAsRead(sent, object : SimpleRespCallback {
                override fun onResponse(isSuccess: Boolean, code: Int, msg: String) {
                    if (isSuccess) {
                        readNotificationIds.removeAll(sent)
                    } else {
                        if (MyApplication.instance.isDebugMode()) {
                            ToastUtils.showShort(msg)
                        }
                    }
                }
            })
        }
    }
}
