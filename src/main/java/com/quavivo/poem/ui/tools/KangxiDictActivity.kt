/*
 * Looks up up to three Han characters in a Kangxi dictionary database and shows one page per found
 * character, with a row of character buttons above a pager. submitSearch cleans the typed text and
 * calls searchChars, which records the query, expands and deduplicates the characters off the main
 * thread, queries the database, then hands an ordered map to showResults on the main thread.
 * showResults builds the buttons and the pager adapter from the same map, so button i and page i
 * show the same character.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.backup.ItemClickListener
import app.data.HexCharFormatter
import app.data.KangxiDatabaseHolder
import app.solredor.ui.EditorActionListener
import app.player.BindingActivity
import app.player.HistorySearchController
import app.rhyme2.AppSettings
import app.rhyme2.DictEntryBuilder
import app.rhyme2.StorageKey
import app.rhyme2.SwitchFocusListener
import app.rhyme2.hideKeyboard
import app.rhyme2.showToast
import app.startup.UiPostRunnable
import app.ui.adapters.KangxiBinder
import app.ui.adapters.OverflowClickListener
import app.ui.binding.ButtonBinding
import app.ui.binding.ImageCardBinding
import app.ui.binding.SearchPagerBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.DictionaryType
import com.quavivo.poem.ui.common.getScreenWidth
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.common.observeKeyboardVisibility
import com.quavivo.poem.ui.model.Kangxizidian
import com.quavivo.poem.ui.model.SearchPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

open class KangxiDictActivity : BindingActivity<SearchPagerBinding>() {
    // view ids of the character buttons start here
    val idBase = 4658

    /**
     * Main-thread handler for the page-switch runnable posted from onPageScrolled;
     * pendingPageSwitch holds that runnable so the next scroll callback can remove it before
     * posting another.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingPageSwitch: Runnable? = null

    val presenter by lazy {
        HistorySearchController(this, searchPage, KangxiDictRefresher(this))
    }
    /**
     * Read from MMKV under the Kangxi count key, 0 when nothing is stored, and shown in the search
     * hint.
     */
    open val savedCharCount: Int
        get() = AppSettings.mmkv.getInt(StorageKey.countKey(DictionaryType.Kangxizidian), 0)

    open val searchPage get() = SearchPage.Kangxi

    open val titleResId: Int get() = R.string.kangxi_zidian
    open fun searchChars(chars: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.recordSearch(chars, null)
            val charList = mutableListOf<Char>()
            for (ch in chars) {
                // Only the first variant list is used for each character, and repeats are skipped,
                // so two inputs sharing a variant produce one lookup.
                val list: List<Char> = DictEntryBuilder.getSearchVariants(ch, DictType.Yueyu).first()
                for (ch in list) {
                    if (ch !in charList) {
                        charList.add(ch)
                    }
                }
            }
            // mutableMapOf keeps insertion order, so buttons and pages follow charList; characters
            // with no database row are left out, e.g. three variants with one missing give two
            // pages.
            val map = mutableMapOf<Char, Kangxizidian>()
            charList.forEach { ch ->
                val dao = KangxiDatabaseHolder.database.kangxiLookup()
                // Rows are queried by the hex form of the character, and only the first match is
                // kept.
                val list = dao.search(HexCharFormatter.toHex(ch))
                if (list.isNotEmpty()) {
                    map[ch] = list.first()
                }
            }

            withContext(Dispatchers.Main) {
                showResults(map)
            }
        }
    }

    private fun showResults(map: Map<Char, Kangxizidian>) {
        presenter.refreshAdapterLogs()
        // An empty map hides the result area and shows a toast instead of building an empty pager.
        if (map.isEmpty()) {
            setResultsVisible(false)
            showToast(R.string.noDictResult)
            return
        }
        binding.toggleGroup.removeAllViews()
        var index = 0
        val chars = ArrayList(map.keys)
        for (ch in chars) {
            val rb = ButtonBinding.inflate(layoutInflater, binding.toggleGroup, false).btnChar
            rb.text = ch.toString();
            // Ids are idBase plus the position, so the page callback turns the checked id back
            // into a page index by subtracting idBase.
            rb.id = idBase + index
            binding.toggleGroup.addView(rb)
            rb.setOnClickListener(ItemClickListener(this, index++))
        }
        val list = ArrayList(map.entries)
        // getItemCount uses the map size while onCreateViewHolder indexes the entry list; both
        // come from the same map, so they match.
        binding.pager.adapter = ResultPagerAdapter(layoutInflater, list, map)
        binding.toggleGroup.clearChecked()
        binding.toggleGroup.check(idBase)
        setResultsVisible(true)
    }

    var resultsVisible = false
        /**
         * JvmName renames the setter, whose default JVM name would clash with the
         * setResultsVisible(Boolean) function below; assigning stores the flag and applies the
         * same view changes.
         */
        @JvmName("assignResultsVisible") set(value) { field = value; setResultsVisible(value) }

    /**
     * Hiding drops the adapter and buttons and turns overscroll off on the pager's first child;
     * showing allows overscroll only when content scrolls.
     */
    fun setResultsVisible(visible: Boolean) {
        if (!visible) {
            binding.pager.adapter = null
            binding.toggleGroup.removeAllViews()
            binding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            binding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
        val color = ContextCompat.getColor(this, if (visible) R.color.themeYellow else R.color.list_background)
        binding.extraView.setBackgroundColor(color)
    }

    /**
     * Last page reported by onPageSelected; -1 until one is selected, so the first scroll callback
     * always differs from it.
     */
    private var currentPage = -1
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        presenter.bindViews(binding.historySearch, binding.etSearchChar)
        binding.title.setText(titleResId)
        binding.scrollContent.minimumWidth = getScreenWidth()
        if (AppSettings.getResolvedVersion() == ChineseVersion.Traditional) {
            binding.etSearchChar.hint = "輸入最多三個漢字查詢，共收錄${savedCharCount}字"
        } else {
            binding.etSearchChar.hint = "输入最多三个汉字查询，共收录${savedCharCount}字"
        }
        binding.secondButton.setOnClickListener(OverflowClickListener(this, 0))

        binding.firstButton.setOnClickListener(OverflowClickListener(this, 1))
        observeKeyboardVisibility(this) { visible ->
            if (!visible) {
                binding.etSearchChar.clearFocus()
            }
        }

        binding.etSearchChar.setOnEditorActionListener(EditorActionListener(this))
        // Swiping is off, so pages change only when code moves the pager.
        binding.pager.setUserInputEnabled(false)
        val ppp = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pendingPageSwitch?.let {
                    mainHandler.removeCallbacks(it)
                    pendingPageSwitch = null
                }
                // Checked id minus idBase gives the button position; a runnable for the scrolled
                // position is posted only when it differs from the last selected page.
                val pos = binding.toggleGroup.checkedButtonId - idBase
                if (pos != currentPage) {
                    val runnable = UiPostRunnable(this@KangxiDictActivity, position)
                    pendingPageSwitch = runnable
                    mainHandler.post(runnable)
                }
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        }
        binding.pager.registerOnPageChangeCallback(ppp)
        setResultsVisible(false)
        binding.etSearchChar.addFocusChangeListener(SwitchFocusListener(this))
        presenter.loadHistory()

    }

    /**
     * Keeps Han characters once each in typed order, then caps at three, e.g. "a天天地人和" becomes
     * "天地人"; the trimmed text is written back to the field before searching.
     */
    fun submitSearch() {
        hideKeyboard(this, binding.etSearchChar)
        // ensure not over 3 chars
        val sb = StringBuilder()
        val text = binding.etSearchChar.text.toString()
        for (ch in text) {
            if (ch.isHanzi() && ch !in sb) {
                sb.append(ch)
            }
        }
        if (sb.isEmpty()) {
            showToast(R.string.inputEmpty)
            return
        }
        val limitText = sb.substring(0, min(sb.length, 3))
        binding.etSearchChar.setText(limitText)
        searchChars(limitText)
    }

    /**
     * Each position is its own view type, so onCreateViewHolder binds the entry at that position
     * when the page is made and onBindViewHolder has nothing left to do; each page is a full-size
     * ScrollView around one image card.
     */
    private class ResultPagerAdapter(
        val inflater: LayoutInflater,
        val entries: ArrayList<Map.Entry<Char, Kangxizidian>>,
        val map: Map<Char, Kangxizidian>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return map.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val parentView = ScrollView(inflater.context)
            parentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val itemBinding = ImageCardBinding.inflate(inflater, parentView, false)
            KangxiBinder.bindKangxi(entries[viewType].value, itemBinding)
            parentView.addView(itemBinding.root)
            return ResultViewHolder(parentView)
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }

    private class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
