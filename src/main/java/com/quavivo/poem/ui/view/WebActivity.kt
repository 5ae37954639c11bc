/*
 * Shows a web page and a title passed in the intent extras "WebUrl" and "WebTitle". A loading
 * image is shown until the first page finishes loading, and then the WebView is shown. The
 * vertical scroll position is kept per URL in PoemIds.map; it is saved on every back press and
 * restored when a page with a saved entry finishes loading. Back first moves back through the
 * WebView history, and a second press within 500 ms leaves the activity.
 */
package com.quavivo.poem.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.GifWebBinding
import app.rhyme2.setVisibleOrGone
import app.player.PoemIds
import app.player.WebNavClickListener

class WebActivity : NewBaseActivity() {
    lateinit var binding: GifWebBinding
    private var currentUrl = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GifWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The intent must carry extras or this throws; a missing key gives the string "null"
        // through toString.
        val extras = intent.extras!!
        val url = extras["WebUrl"].toString()
        val title = extras["WebTitle"].toString()
        currentUrl = url
        binding.textView.text = title
        binding.firstButton.setOnClickListener(
            WebNavClickListener(this, 0)
        )
        binding.secondButton.setOnClickListener(
            WebNavClickListener(this, 1)
        )

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                // The app cache lives in a "cache" folder under the app's private files directory.
                val cacheDirPath = context.filesDir.absolutePath + "/cache"
                setAppCachePath(cacheDirPath)
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding.loadingGif.setVisibleOrGone(false)
                    binding.webView.setVisibleOrGone(true)
                    // Restore the scroll position saved when the page was last left
                    val map = PoemIds.map
                    // Only pages with a saved entry are scrolled; others keep their initial
                    // position.
                    if (map.containsKey(url)) {
                        binding.webView.scrollTo(0, map[url]!!)
                    }
                }
            }
        }

        binding.webView.loadUrl(url)
    }
    private var exitPending = false
    override fun onBackPressed() {
        // Saved under the URL the activity was opened with, even when the WebView is showing
        // another page.
        PoemIds.map[currentUrl] = binding.webView.scrollY
        // A second back press within 500 ms leaves the activity directly
        if (exitPending) {
            super.onBackPressed()
            return
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
        // Set after each back press that did not leave at once; the posted runnable resets it 500
        // ms later.
        exitPending = true
        binding.webView.postDelayed({
            exitPending = false
        }, 500)
    }
    companion object {
        const val ZERO = 0
    }
}
