/*
 * Generic in-app browser. It reads url, title and can_open_in_browser under the same keys that
 * JumpUtils.goWebView writes. It loads the page with JavaScript and DOM storage enabled and
 * mirrors loading progress in a bar that hides once it reaches 100.
 */
package cn.dradevio.zalrolio.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.dradevio.zalrolio.databinding.WebViewActivityBinding
import cn.zalrolio.R
import galbedex.lib.ui.BaseSimpleBindingActivity

/** Shows the page in "url" under "title"; with "can_open_in_browser" a tap on the title opens it in the browser. */
class WebViewActivity : BaseSimpleBindingActivity<WebViewActivityBinding>() {
    override fun getLayoutId() = R.layout.web_view_activity

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url").orEmpty()
        // A null title leaves the bar empty, which lets onReceivedTitle fill it in from the page.
        binding.titleView.titleText.text = intent.getStringExtra("title")
        binding.titleView.backButton.setOnClickListener { onBackPressed() }
        if (intent.getBooleanExtra("can_open_in_browser", false)) {
            binding.titleView.titleText.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Setting a WebViewClient keeps link navigation inside this view instead of handing links
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // E.g. progress 40 shows the bar at 40, and progress 100 hides it.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // Only an empty title is replaced, so a title passed in the intent always wins
                // over the page's own title.
                if (binding.titleView.titleText.text.isNullOrEmpty()) binding.titleView.titleText.text = title
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back first walks the page history and leaves the activity only when there is no page to
        // go back to.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super, while the binding still refers to it.
        binding.webView.destroy()
        super.onDestroy()
    }
}
