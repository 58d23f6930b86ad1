package cn.dradevio.zalrolio.ui.qrcode

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.zalrolio.R
import com.king.camera.scan.CameraScan

/**
 * QR scanning with the camera left out: the scanned text is typed into the preview area, and goes
 * back as the result under the CameraScan.SCAN_RESULT extra.
 */
class ScanQrCodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_qr_code_activity)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ViewGroup>(R.id.previewView).addView(EditText(this).apply {
            hint = "二维码内容"
            setSingleLine()
            setTextColor(Color.WHITE)
            setOnEditorActionListener { v, _, _ -> onScanResult(v.text.toString()); true }
        })
    }

    private fun onScanResult(text: String) {
        setResult(RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, text))
        finish()
    }
}
