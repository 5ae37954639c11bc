/*
 * Lists the characters of the rhyme entry held in YunPopupHelper.currentYunBu, with their
 * pronunciations in the chosen dictionary. loadPronunciations fills in pronunciations for yunBu
 * and for every character in yunZis on the IO dispatcher. It then builds the list adapter on the
 * main thread, or refreshes the one already set. The search bar replaces yunZis with the query's
 * characters found in yunBu, reloads the list and shows an HTML summary dialog. Tapping a
 * pronunciation opens a popup through YunPopupHelper. Picking a pronunciation there plays it and
 * reloads, and an OK result from resultLauncher rereads the dictionary setting and rebuilds the
 * adapter.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.YunPopupHelper
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.BindingActivity
import app.player.ChoiceListener
import com.quavivo.poem.R
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.unwrap
import app.rhyme2.AppSettings
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.openDictActivity
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showToast
import app.ui.binding.GifPageBinding
import app.ui.binding.TwoLabelBinding
import app.handlers.ClickDispatchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.adapter.YunBuAdapter
import app.adapter.YunClickHandler
import app.adapter.ZiPronListener
import app.rhyme.ChineseNumbers
import app.rhyme.YunGroup

class YunbuActivity : BindingActivity<GifPageBinding>() {
    lateinit var yunBu: YunBu
    /**
     * When this is null, loadPronunciations skips all pronunciation setup and only shows or
     * refreshes the list.
     */
    var dictType: DictType? = AppSettings.showPronType
    /**
     * Filled from YunPopupHelper in onCreate and replaced by each successful search. The
     * pronunciation popup is also told whether its character is in this list.
     */
    private val yunZis = ArrayList<YunZi>()
    /**
     * Only onYunZiDeselected acts, opening the dictionary page for that character; the other three
     * callbacks ignore their argument.
     */
    private val yunZiListener = object : YunClickHandler {
        override fun onYunBuSelected(yunBu: YunBu) {
        }

        override fun onYunZiSelected(yunZi: YunZi) {
        }

        override fun onYunBuDeselected(yunBu: YunBu) {
        }

        override fun onYunZiDeselected(yunZi: YunZi) {
            openDictActivity(this@YunbuActivity, yunZi.getZiChar(), null)
        }
    }
    private val pronunciationListener = object : ZiPronListener {
        override fun onPronGroupClick(
            view: View,
            pron: String,
            yunZi: YunZi,
            dictType: DictType
        ) {
            YunPopupHelper.showPopup(
                view, pron, yunZi, dictType, this, yunZis.contains(yunZi)
            )
        }

        override fun onPronSelected(
            view: View,
            item: ZiDictPronItem,
            yunZi: YunZi,
            dictType: DictType
        ) {
            // A false return means nothing is played, the popup stays open and nothing is
            // reloaded.
            if (!yunZi.setSelectedPron(item, dictType)) {
                return
            }
            SoundManager.playPronunciation(item)
            YunPopupHelper.currentPopup?.dismiss()
            loadPronunciations()
        }

    }

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result other than RESULT_OK leaves the dictionary and the list unchanged.
        if (it.resultCode == RESULT_OK) {
            dictType = AppSettings.showPronType
            // The characters' adapter keeps the dictionary it was built with: the next load builds
            // a new one.
            binding.recyclerView.adapter = null
            loadPronunciations()
        }
    }
    /**
     * The summary row, then the characters of yunBu with their pronunciations in dictType.
     */
    private fun newAdapter() = ConcatAdapter(YunbuAdapter(this@YunbuActivity),
        YunBuAdapter(this@YunbuActivity, yunBu, yunZis, dictType, pronunciationListener, yunZiListener))

    private val scrollListener = object : ChoiceListener {
        override fun onChoiceSelected(item: String, index: Int) {
            (binding.recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                index, 0
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // YunPopupHelper.currentYunBu must be set before this screen starts, or the !! throws.
        YunPopupHelper.currentYunBu!!.unwrap().also { yunBu = it }
        yunZis.addAll(YunPopupHelper.getYunZis())
        val title = yunBu.toString()
        binding.title.setHtmlText(title)
        binding.actionButton.setOnClickListener(ClickDispatchListener(this, title))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchBar.setSearchListener { query ->
            this@YunbuActivity.hideKeyboard(binding.searchBar)
            if (query.isEmpty()) {
                showToast(getStringById(2131755518))
                return@setSearchListener
            }
            // The search keeps only characters that ChineseNumbers.isVariantChar accepts, each
            // once, in query order. For example, "ABA" with both accepted gives [A, B].
            fun isVariant(char: Char): Boolean {
                return ChineseNumbers.isVariantChar(char)
            }
            val queryChars = ArrayList<Char>()
            var i = 0
            while (i < query.length) {
                val charAt = query[i]
                if (isVariant(charAt) && !queryChars.contains(charAt)) {
                    queryChars.add(charAt)
                }
                i += 1
            }
            if (queryChars.isEmpty()) {
                showToast(getStringById(2131755387))
                return@setSearchListener
            }
            val yunSet = HashSet<YunBu>()
            // For a YunGroup the search looks in each of its yunList members; otherwise it looks
            // only in yunBu. The HashSet counts a repeated member once.
            if (yunBu is YunGroup) {
                yunSet.addAll((yunBu as YunGroup).yunList)
            } else {
                yunSet.add(yunBu)
            }
            val yunZiList = ArrayList<YunZi>()
            val yesText = StringBuilder()
            val noBuilder = StringBuilder()
            for (queryChar in queryChars) {
                var found = false
                // A character found in several members adds one YunZi and one result line for each
                // of them, and matchedZi records the character searched for.
                for (yun in yunSet) {
                    val matchedZi = yun.getMatchedZi(queryChar)
                    if (matchedZi != null) {
                        found = true
                        matchedZi.matchedZi = queryChar
                        yunZiList.add(matchedZi)
                        yesText.append("<b><big>${queryChar}</big></b> 在${getStringById(R.string.the_yun)} <big><font color=\'#0000FF\'>${yun}</font></big><br />")
                    }
                }
                if (!found) {
                    noBuilder.append("<b><big><font color=\'#FF0000\'>${queryChar}</font></big></b> 不在${getStringById(R.string.the_yun2)}<br />")
                }
            }
            if (noBuilder.isNotEmpty()) {
                noBuilder.setLength(noBuilder.length - 1)
            }
            // If nothing matched, the toast is shown and the current list is kept.
            if (yunZiList.isEmpty()) {
                showToast(AppSettings.getResolvedVersion().getValue("所有汉字[${query}]都不在当前韵部！", "所有漢字[${query}]都不在當前韻部！"))
                return@setSearchListener
            }
            yunZis.clear()
            yunZis.addAll(yunZiList)
            loadPronunciations()
            // Found lines come first; a line break and the not-found lines follow only when there
            // are any.
            val result = yesText.toString() + (if (noBuilder.isNotEmpty()) "<br />${noBuilder}" else "")
            TwoLabelBinding.inflate(this.layoutInflater).run {
                this.textB.text = getStringById(R.string.search_result)
                this.info.setHtmlText(result)
                AlertDialog.Builder(this@YunbuActivity).setView(this.root).setCancelable(true)
            }.create().show()
        }
        // First load when the screen opens; the adapter is created here because none is set yet.
        loadPronunciations()
    }

    /**
     * The loading animation shows until the IO work ends. A null adapter (first load, or reset
     * after a settings change) gets a new ConcatAdapter; otherwise the existing one redraws every
     * row.
     */
    fun loadPronunciations() {
        binding.loadingGif.setVisibleOrGone(true)
        lifecycleScope.launch(Dispatchers.Main) {
            if (dictType != null) {
                withContext(Dispatchers.IO) {
                    yunBu.initPronunciations(dictType!!)
                    for (yunZi in yunZis) {
                        yunZi.initPronunciation(dictType!!)
                    }
                }
            }
            binding.loadingGif.post {
                binding.loadingGif.setVisibleOrGone(false)
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.adapter = newAdapter()
                } else {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Closes any open pronunciation popup whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        YunPopupHelper.dismissPopup()
    }
}
