/*
 * Lists every YunShuType that has linyun data as a vertical list built by BookAdapter, with the
 * item decoration from createEmptyLayoutParams added. Filtering runs over YunShuType.values(), so
 * the list keeps the enum's declaration order.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.rhyme2.createEmptyLayoutParams
import app.ui.adapters.BookAdapter
import app.ui.binding.ListFragmentBinding
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.view.NewBaseActivity

class LinyunIndexActivity : NewBaseActivity() {
    private lateinit var binding: ListFragmentBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ListFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = BookAdapter(this, YunShuType.values().filter { it.hasLinyun }, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
    }

}
