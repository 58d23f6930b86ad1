package cn.dradevio.zalrolio.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.zalrolio.R

/** The tutorial: its layout holds the help picture under a title bar. */
class HelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_activity)
        findViewById<TextView>(R.id.tvTitle).text = "使用教程"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
    }
}
