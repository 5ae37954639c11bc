package app.dao.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.rhyme2.InflaterCache
import e1.a_2

abstract class ViewBindingFragment<T : a_2> : Fragment() {
    var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
    // The binding is assigned before setupViews, which may read it.
    binding = InflaterCache.inflate(javaClass, layoutInflater)

    setupViews()

    return binding!!.b()
}

override fun onDestroyView() {
    super.onDestroyView()
    // The binding is cleared so no views are held once destroyed. Later binding!! calls throw.
    binding = null
}

abstract fun setupViews()

open fun onBindingReady() {
}
}
