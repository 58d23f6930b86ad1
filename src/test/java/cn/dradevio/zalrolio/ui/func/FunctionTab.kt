/*
 * Test helper that rebuilds the Function tab as a signed-in user sees it. Construction signs in
 * and clears the static location service. It then builds the chosen AbstractLocationService and
 * registers its binder with the shadow application, so MainActivity's bindService receives it.
 * Finally it sets MainActivity up and taps the first bottom tab. The companion gathers shared
 * Robolectric steps: draining the main looper, giving LocationManager a GPS location, and typing
 * and tapping in the address search screen.
 */
package cn.dradevio.zalrolio.ui.func

import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.dradevio.zalrolio.ui.pick.SearchAddrActivity
import cn.zalrolio.R
import java.time.Duration
import cn.dradevio.zalrolio.databinding.FunctionFragmentBinding
import cn.dradevio.zalrolio.service.AbstractLocationService
import cn.dradevio.zalrolio.service.TencentMapService
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.utils.Util
import com.github.user.login.LoginUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs [phone] in, opens MainActivity with its location service bound as Android would, then the Function tab. */
class FunctionTab(phone: String, serviceClass: Class<out AbstractLocationService> = TencentMapService::class.java) {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Property initialisers and init blocks run in declaration order, so main is set up before
     * init looks up the fragment.
     */
    val main = run {
        LoginUtil.login(app, 0, phone) { _, _, _ -> }
        idle()
        // Clears any service left by an earlier test before the new one is bound.
        Util.setLocationService(null)
        val service = Robolectric.buildService(serviceClass).create().get()
        // onBind(null) supplies the binder Robolectric hands back when MainActivity binds this
        // component.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, serviceClass), service.onBind(null))
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val frag: FunctionFragment

    init {
        idle()
        // Child 0 of the bottom bar is the Function tab, whose fragment is then found by the tag
        // Function.
        main.get().binding.layoutBottom.getChildAt(0).performClick()
        idle()
        frag = main.get().supportFragmentManager.findFragmentByTag("Function") as FunctionFragment
    }

    /** The intent of the screen that [pick] opens from the tab. */
    fun open(pick: FunctionFragmentBinding.() -> View): Intent {
        frag.binding.pick().performClick()
        // nextStartedActivity pops the oldest intent the activity has started and not yet handed
        // out.
        return shadowOf(main.get()).nextStartedActivity
    }

    companion object {
        /**
         * Runs every main-looper task that is due now, without advancing the clock.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Gives Android's LocationManager a GPS fix (WGS-84). */
        fun fix(lat: Double, lng: Double) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
            idle()
        }

        /** Types [keyword] into the search box, lets the search ticks run and lays the list out; returns the rows' titles. */
        fun SearchAddrActivity.type(keyword: String): List<String> {
            findViewById<EditText>(R.id.searchView).setText(keyword)
            // Advancing the clock by two seconds lets the delayed search tasks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // measure(0, 0) is UNSPECIFIED on both axes, and the explicit layout then creates the
            // child rows read below.
            binding.rv.run { measure(0, 0); layout(0, 0, 1080, 1920) }
            return (0 until binding.rv.childCount).map { binding.rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        }

        fun SearchAddrActivity.tap(row: Int) = binding.rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }
}
