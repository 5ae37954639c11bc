package app.dao.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.rhyme2.InflaterCache
import androidx.viewbinding.ViewBinding as a_2
import com.quavivo.poem.ui.create.EditorToolbarItem

abstract class ViewBindingFragment<T : a_2> : Fragment() {
    private var viewBinding: T? = null
    val binding: T
        get() = viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
    // The binding is assigned before setupViews, which may read it.
    viewBinding = InflaterCache.inflate(javaClass, layoutInflater)

    setupViews()

    return binding.root
}

override fun onDestroyView() {
    super.onDestroyView()
    // The binding is cleared so no views are held once destroyed. Later binding!! calls throw.
    viewBinding = null
}

/**
 * Each time the fragment is shown again after being hidden, onVisible runs with isFirst false.
 */
override fun onHiddenChanged(hidden: Boolean) {
    if (!hidden) {
        onVisible(false)
    }
}

abstract fun setupViews()

open fun onBindingReady() {
}

open fun onVisible(isFirst: Boolean) {
}

/** The editor toolbar item this panel serves, if any. */
open fun getToolbarItem(): EditorToolbarItem? = null
/** The status bar height in pixels, 0 when the system names none. */
val statusBarHeight: Int get() = resources.getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
}
