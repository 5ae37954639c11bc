/*
 * Inflates a view binding of type T through InflaterCache, keyed by the concrete subclass, and
 * makes its root the content view. It also dismisses and clears any stored popup whenever the
 * activity resumes.
 */
package app.player

import android.os.Bundle
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import app.rhyme2.InflaterCache
import com.quavivo.poem.ui.view.NewBaseActivity

abstract class BindingActivity<T: ViewBinding>: NewBaseActivity() {
    lateinit var binding: T
    var popup: PopupWindow? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        binding = InflaterCache.inflate(this::class.java, this.layoutInflater) as T
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        popup?.dismiss()
        popup = null
    }
}
