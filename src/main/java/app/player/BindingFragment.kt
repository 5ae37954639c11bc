package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.rhyme2.InflaterCache
import app.rhyme2.logd

/**
 * The cast is unchecked, so T must match what InflaterCache returns for this class.
 */
abstract class BindingFragment<T : ViewBinding> : BaseFragment() {
    lateinit var binding: T

    abstract fun initViews()
    override fun D(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and initViews run once per instance. Later calls return the same root.
        if (!this::binding.isInitialized) {
            binding = InflaterCache.inflate(javaClass, m()) as T
            initViews()
        }
        return binding.root
    }

    override fun E() {
        this::class.simpleName.logd("onDetach")
        F = true
    }

    override fun F() {
        this::class.simpleName.logd("onDestroy")
        F = true
    }
}
