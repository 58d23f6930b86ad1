/*
 * Walks the start-up screens like a user, taking the consent answer, login button and tab from
 * system properties. For each screen it prints the visible views that have an id or text as an
 * indented tree, and draws the root into a numbered PNG. open builds each next activity from the
 * intent the previous one started.
 */
package cn.zalrolio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.dradevio.zalrolio.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app the way Android would (MyApplication, then the launcher activity), walks the screens a user
 * reaches, prints what each one shows and writes a PNG of it under target/screens. Not a test (no *Test name).
 *   mvn -q test -Dtest=StartApp [-Dpolicy=agree|disagree] [-Dlogin=wx|qq|douyin] [-Dtab=function|mock|mine]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Numbers the screens in the output and in the file names; show increments it once per call.
     */
    private var screen = 0

    @Test
    fun run() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val policy = ShadowDialog.getLatestDialog()
        show("policy dialog", policy.window!!.decorView)
        if (System.getProperty("policy", "agree") == "disagree") {
            policy.findViewById<View>(R.id.tvCancel).performClick()
            println("disagreed: the launcher ${if (splash.isFinishing) "closes" else "stays"}")
            return
        }
        policy.findViewById<View>(R.id.tvOk).performClick()
        val login = open(shadowOf(splash).nextStartedActivity)
        login.findViewById<View>(R.id.chkAgree).performClick()
        val button = mapOf("wx" to R.id.btnWXLogin, "qq" to R.id.itemQQ, "douyin" to R.id.itemDouYin)
        // getValue throws for a login name that is not in the map.
        login.findViewById<View>(button.getValue(System.getProperty("login", "wx"))).performClick()
        idle()
        val main = open(shadowOf(login).nextStartedActivity)
        // The tab index is the child position in the bottom bar: 0 function, 1 mock, 2 mine.
        val tab = listOf("function", "mock", "mine").indexOf(System.getProperty("tab", "function"))
        main.findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(tab).performClick()
        idle()
        show(main.javaClass.simpleName + " tab " + System.getProperty("tab", "function"), main.window.decorView)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): Activity {
        // The activity class comes from the started intent's component, so any screen the app
        // routes to can be opened.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(); show(it.javaClass.simpleName, it.window.decorView) }
    }

    private fun show(title: String, root: View) {
        println("=== ${++screen}. $title")
        print(root, "")
        // createBitmap rejects a zero width or height, so a root that was never measured still
        // yields a 1 by 1 picture.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Screen 1, titled "policy dialog", is written as target/screens/01-policy-dialog.png; the
        // %02d keeps the files in screen order.
        val file = File("target/screens/%02d-%s.png".format(screen, title.replace(' ', '-'))).apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    (picture: $file)")
    }

    private fun print(view: View, indent: String) {
        // A hidden view skips its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // NO_ID is -1. runCatching covers ids the resource table cannot name, such as ones
        // generated at run time.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { ": $it" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
