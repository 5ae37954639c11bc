/*
 * Base for fragments whose view comes from a ViewBinding that InflaterCache builds, keyed on the
 * concrete fragment class. The secondary constructor fills the status bar fields that BaseFragment
 * applies, and onDetach and onDestroy log the class name.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.rhyme2.InflaterCache
import app.rhyme2.logd

abstract class BindingFragment<T : ViewBinding>() : BaseFragment() {
    constructor(statusBarColor: Int, lightStatusBar: Boolean) : this() {
        this.statusBarColor = statusBarColor
        this.lightStatusBar = lightStatusBar
    }
    lateinit var binding: T

    abstract fun initViews()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because of this check, the binding is created and initViews runs once per fragment
        // instance. Later onCreateView calls return the same root view.
        if (!this::binding.isInitialized) {
            binding = InflaterCache.inflate(javaClass, layoutInflater) as T
            initViews()
        }
        return binding.root
    }

    override fun onDetach() {
        this::class.simpleName.logd("onDetach")
        super.onDetach()
    }

    override fun onDestroy() {
        this::class.simpleName.logd("onDestroy")
        super.onDestroy()
    }
}
