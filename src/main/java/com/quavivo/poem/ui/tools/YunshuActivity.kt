/*
 * Lists the yunbu of one rhyme book, chosen by a YunShuType read from the intent extras. The
 * onCreate method builds two index lists for the sidebar: the full shengYunMap key names, and
 * short labels derived from them by book type. Both lists start with "#". Picking a sidebar entry
 * scrolls the list. Tapping a yunbu stores it in YunPopupHelper and opens YunbuActivity.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.YunClickHandler
import app.adapter.YunListAdapter
import app.solredor.ui.TouchListener
import app.handlers.ClickDispatchListener
import app.player.ChoiceDialogData
import app.player.ChoiceListener
import app.rhyme.ChineseNumbers
import app.ui.adapters.ClickHandler
import app.ui.adapters.YunPopupHelper
import app.ui.binding.MainBinding
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.getEnum
import com.quavivo.poem.ui.view.NewBaseActivity

class YunshuActivity : NewBaseActivity() {
    lateinit var binding: MainBinding
    lateinit var yunShu: YunShu
    companion object {
        const val INITIAL_INDEX = 0
    }

    val indexListener = object : ChoiceListener {
        override fun onChoiceSelected(item: String, index: Int) {
            // The sidebar index is used directly as the list position, and that row is placed
            // flush at the top.
            val layoutManager = binding.contentList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }
    val selectionListener = object : YunClickHandler {
        override fun onYunBuSelected(yunBu: YunBu) {
            // The shared YunPopupHelper state is cleared and filled before YunbuActivity starts.
            YunPopupHelper.yunZis.clear()
            val intent = Intent(this@YunshuActivity, YunbuActivity::class.java)
            YunPopupHelper.currentYunBu = yunBu
            startActivity(intent)
        }

        override fun onYunBuDeselected(yunBu: YunBu) {
        }

        override fun onYunZiDeselected(yunZi: YunZi) {
        }

        override fun onYunZiSelected(yunZi: YunZi) {
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化绑定
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // The extras must be present; a launch without them throws a NullPointerException here.
        val bundle = intent.extras!!
        val shuType = bundle.getEnum<YunShuType>()
        yunShu = shuType.shu
        binding.titleText.text = shuType.getName()
        binding.secondButton.setOnClickListener(ClickHandler(this))
        val indices = mutableListOf<String>()
        val indicesNorm = mutableListOf<String>()
        for (key in yunShu.shengYunMap.keys) {
            indices.add(key.name)
        }
        // Runs once and puts "#" first in indicesNorm. The full-name list gets its own "#" only
        // after the switch below.
        for (i in 0 until 1) {
            indicesNorm.add("#")
        }
        val type = yunShu.type
        // The label form depends on the book: numerals only, the first character, or the full
        // name. Any other type adds no labels after "#".
        when (type) {
            YunShuType.CilinzhengYun -> {
                for (index in indices) {
                    // 遍历数组中的每个字符
                    val stringBuilder = StringBuilder()
                    // Keeps only characters found in CHINESE_TEN_NUMBERS, so a key with none of
                    // them yields an empty label.
                    for (i in 0 until index.length) {
                        val char = index[i]
                        if (char in ChineseNumbers.CHINESE_TEN_NUMBERS) {
                            stringBuilder.append(char)
                        }
                    }
                    indicesNorm.add(stringBuilder.toString())
                }
            }
            YunShuType.PingshuiYun, YunShuType.GuangYun, YunShuType.GuangYunShiYun -> {
                for (index in indices) {
                    // Takes the first character of each key as its label; an empty key name would
                    // throw StringIndexOutOfBoundsException.
                    indicesNorm.add(index.substring(0, 1))
                }
            }
            YunShuType.ZhongyuanyinYun, YunShuType.ZhonghuaTongYun, YunShuType.ZhonghuaXinYun -> {
                indicesNorm.addAll(indices)
            }

            else -> {

            }
        }
        // The "#" head is added only after the labels are derived, so it is never treated as a
        // key.
        indices.add(0, "#")
        binding.sidebarIndex.setIndices(ChoiceDialogData(indicesNorm, indices, indexListener))
        binding.firstButton.setOnClickListener(ClickDispatchListener(this, shuType))
        // With zero delay, the adapter and layout manager are still attached later, in a posted
        // task that runs after onCreate returns.
        binding.contentList.postDelayed({
            binding.contentList.adapter = YunListAdapter(yunShu, yunShu.shengYunMap, null, HashMap(), selectionListener, this, false)
            binding.contentList.layoutManager = LinearLayoutManager(this)
        }, 0)

        binding.contentList.setOnTouchListener(TouchListener(this@YunshuActivity))
    }
}
