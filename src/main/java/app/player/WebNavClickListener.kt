/*
 * For kind 0, goes back in the WebView history, or falls back to the activity's back press when
 * there is none. Any other kind reloads the page.
 */
package app.player

import android.view.View
import com.quavivo.poem.ui.view.WebActivity

class WebNavClickListener(val activity: WebActivity, val kind: Int) : View.OnClickListener { override fun onClick(v: View?) {
when (kind) {
0 -> if (activity.binding.webView.canGoBack()) { activity.binding.webView.goBack() } else { activity.onBackPressed() }
else -> { activity.binding.webView.reload() }
} } }
