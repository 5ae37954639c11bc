/*
 * Shows one character pair: it reads the pair and its type from the launching intent, renders the
 * title and optional note, then on an IO coroutine loads the pair's dictionary entries and waits
 * for maxHeight to become nonzero. Back on the main thread it collects matching Hebingzi and
 * Tongxingzi entries into specialItems and fills two tab rows, the first character in chsZis and
 * the rest in chtZis. Each row gets a JianhuaziPairTabListener that holds this activity and both
 * rows. showZiItem swaps in the dictionary entry for a position and sizes the scroll view to its
 * content, capped at maxHeight.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.DictResultAdapter
import app.ui.adapters.JianhuaziPairAdapter
import app.ui.adapters.JianhuaziPairTabListener
import app.ui.adapters.JianhuaziPreDrawListener
import app.ui.adapters.bindKangxi as bindKangxiLayout
import app.ui.adapters.setJianhuaziImages as setJianhuaziImagesDefault
import app.rhyme2.ZiDictResultItem
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.getScreenWidth
import com.quavivo.poem.ui.model.Kangxizidian
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.LinearTextBinding3
import app.ui.binding.MainScreenBinding3
import app.handlers.ClickHandler
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.JianhuaziRepository
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone

class JianhuaziPairActivity: NewBaseActivity() {
    companion object {
        @JvmField
        val ZERO_VALUE: Int = 0
    }

    lateinit var type: JianhuaziType
    lateinit var pair: JianhuaZi

    lateinit var binding: MainScreenBinding3

    /**
     * Available height for the dictionary scroll view in pixels; 0 means not yet known, and the
     * loading coroutine polls until it is nonzero before it builds any tabs.
     */
    var maxHeight: Int = 0

    /**
     * Holder that exposes the whole LinearTextBinding3, with the binding's root as its itemView.
     */
    class JhzViewHolder(val jhzBinding: LinearTextBinding3): RecyclerView.ViewHolder(jhzBinding.root) {
        companion object {
            @JvmField
            val DEFAULT_VIEW_TYPE: Int = 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding3.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are required: the !! throws if the intent has no extras, and the cast throws
        // if the type entry is missing or of another class. The pair arrives as JSON keyed by the
        // JianhuaZi simple class name.
        type = intent.extras!![JianhuaziType::class.java.simpleName] as JianhuaziType
        pair = JsonUtils.parseObject(intent.extras!![JianhuaZi::class.simpleName].toString(), JianhuaZi::class.java)
        // The type from its own extra replaces whatever the JSON held, and it is set before
        // updateCollectIcon and createCollectTarget use the pair.
        pair.type = type
        updateCollectIcon()


        // Both branches build A〔B〕<small>label</small> from chs and cht; only the label differs,
        // yit for Yitizi and tongxingzi for every other type.
        if (type == JianhuaziType.Yitizi) {
            val text = StringBuilder().append(pair.chs).append('\u3014').append(pair.cht).append("\u3015<small>")
                .append(getStringById(R.string.yit)).append("</small>").toString()
            binding.title.setJianhuaziImagesDefault(text, type)
        } else {
            val text = StringBuilder().append(pair.chs).append('\u3014').append(pair.cht).append("\u3015<small>")
                .append(getStringById(R.string.tongxingzi)).append("</small>").toString()
            binding.title.setJianhuaziImagesDefault(text, type)
        }
        binding.actionButton.setOnClickListener(ClickHandler(this))

        if (!TextUtils.isEmpty(pair.note)) {
            binding.note.setVisibleOrGone(true)
            // A note gives the scroll view 5dp side and bottom padding and 10dp top padding; the
            // 40 passed with the note text goes unchanged to setJianhuaziImagesDefault.
            val pad = dpToPxFloat(5).toInt()
            binding.scrollView.setPadding(pad, dpToPxFloat(10).toInt(), pad, pad)
            binding.note.setJianhuaziImagesDefault(StringBuilder("注：").append(pair.note).toString(), type, 40)
        } else {
            binding.note.setVisibleOrGone(false)
        }

        binding.footerLayout.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        binding.contents.layoutManager = LinearLayoutManager(binding.contents.context, RecyclerView.VERTICAL, false)
        // Captured once here so applyTabStyle can restore the stock indicator; calling
        // applyTabStyle before this line throws on the uninitialized lateinit.
        tabDefaultIndicator = binding.chsZis.tabSelectedIndicator

        lifecycleScope.launch(Dispatchers.IO) {
            pair.initZiDbItems()
            // wait until the available height is known
            while (maxHeight == 0) {
                Thread.sleep(10)
            }
            withContext(Dispatchers.Main) {
                val titles = type.titles
                val simpMap = mutableMapOf<JianhuaziType, ArrayList<SimplifiedChineseItem>>()

                val simpTypes = arrayOf(JianhuaziType.Hebingzi, JianhuaziType.Tongxingzi)
                val simpLists = arrayOf(JianhuaziRepository.getHebingziList(), JianhuaziRepository.getTongxingziList())
                // An entry is kept when its chs equals any character of the pair or its chtChars
                // contain one; break stops at the first hit, so each entry is added at most once.
                // A type with no hits gets no map key.
                simpTypes.forEachIndexed { index, sType->
                    val list = arrayListOf<SimplifiedChineseItem>()
                    simpLists[index].forEach { item->
                        for (ch in pair.zis) {
                            if (item.chs == ch || item.chtChars.contains(ch)) {
                                list.add(item)
                                break
                            }
                        }
                    }
                    if (list.isNotEmpty()) {
                        simpMap[sType] = list
                    }
                }
                // With neither list matching, the whole specialItems list is hidden.
                if (simpMap.isEmpty()) {
                    binding.specialItems.setVisibleOrGone(false)
                } else {
                    val items = ArrayList<Map.Entry<JianhuaziType, List<SimplifiedChineseItem>>>(simpMap.entries)
                    binding.specialItems.layoutManager = LinearLayoutManager(binding.specialItems.context, RecyclerView.VERTICAL, false)
                    binding.specialItems.addItemDecoration(createEmptyLayoutParams())
                    binding.specialItems.adapter = JianhuaziPairAdapter(this@JianhuaziPairActivity, items)
                }

                // The first character fills chsZis and the rest fill chtZis; a one-character pair
                // leaves chtZis without tabs, and an empty zis list makes subList(0, 1) throw.
                populateTabs(titles.first(), pair.zis.subList(0, 1), 0)
                populateTabs(titles.last(), pair.zis.subList(1, pair.zis.size), 1)
                binding.chsZis.getTabAt(0)!!.select()

            }
        }
    }
    override fun createCollectTarget(): Any {
       return pair
    }

    /**
     * Sets base_7 for normal tab text, the theme color for selected text, and the indicator saved
     * in onCreate.
     */
    fun applyTabStyle(tabs: TabLayout) {
        tabs.setTabTextColors(tabNormalColor, tabSelectedColor)
        tabs.setSelectedTabIndicator(tabDefaultIndicator)
    }


    fun showZiItem(position: Int) {
        val item = pair.items[position]
        val dictType: DictType = pair.ziDbTypes[position]
        // Resetting to WRAP_CONTENT first keeps the height cap from a previous entry from carrying
        // over while the new content is bound.
        binding.scrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.dictName.text = "《${dictType.dictName}》"
        if (item is Kangxizidian) {
            bindKangxiLayout(item, binding.kangxiLayout)
            binding.kangxiLayout.root.setVisibleOrGone(true)
            binding.contents.setVisibleOrGone(false)
        } else {
            binding.kangxiLayout.root.setVisibleOrGone(false)
            binding.contents.setVisibleOrGone(true)
            binding.contents.adapter = DictResultAdapter(this, item as Map<String, List<ZiDictResultItem>>, dictType, true)
        }
        // Measures at exactly contentWidth with unbounded height to get the full content height;
        // for example 800px of content plus 30px padding against maxHeight 600 gives a 600px
        // scroll view, while 300px of content gives 330px.
        binding.scrollContent.measure(View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        val padding = binding.scrollView.paddingTop + binding.scrollView.paddingBottom
        binding.scrollView.layoutParams.height = Math.min(binding.scrollContent.measuredHeight + padding, maxHeight)
    }

    /**
     * base selects the row: 0 fills chsZis and chsTitle with chtZis as the other row, 1 fills
     * chtZis and chtTitle with chsZis as the other row. Existing tabs are removed first, then one
     * tab is added per character.
     */
    fun populateTabs(title: String, zis: List<Char>, base: Int) {
        val otherTabs = if (base == 1) binding.chsZis else binding.chtZis
        val tabs = if (base == 0) binding.chsZis else binding.chtZis
        val titleView: TextView = if (base == 0) binding.chsTitle else binding.chtTitle
        tabs.removeAllTabs()
        for (zi in zis) {
            val tab = tabs.newTab()
            tab.text = zi.toString()
            tabs.addTab(tab)
        }
        titleView.text = title
        tabs.addOnTabSelectedListener(JianhuaziPairTabListener(this, tabs, otherTabs, base))
    }

    /**
     * Registered on footerLayout's ViewTreeObserver in onCreate; the listener is given this
     * activity.
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = JianhuaziPreDrawListener(this)

    /**
     * Computed once at construction: screen width less 30dp, used as the exact width when
     * showZiItem measures content.
     */
    val contentWidth = getScreenWidth() - dpToPxFloat(30).toInt()

    val tabNormalColor = getColorById(R.color.base_7)
    val tabSelectedColor = getColorById(R.color.theme)

    lateinit var tabDefaultIndicator: Drawable
    /**
     * Sets the inherited themeColor at construction, before onCreate runs.
     */
    init {
        themeColor = R.color.red
    }

}
