/*
 * Screen that lets the user change the shared editor settings across four lists. These are the
 * rhyme book for the current work kind, the pronunciation dictionaries, the cipai books to check
 * against and the association tools. Each adapter listener writes straight into
 * AppSettings.editorSettings and raises settingsChanged. That one flag decides whether the back
 * press reports RESULT_OK and whether onStop saves. The work kind must arrive in the intent extras
 * before ListBuilder runs, because the lists depend on it.
 */
package com.quavivo.poem.ui.create

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.ToolAdapter
import app.ui.adapters.CipuAdapter
import app.ui.adapters.DictSelectAdapter
import app.ui.adapters.YunShuAdapter
import com.quavivo.poem.ui.tools.DictUsage
import com.quavivo.poem.ui.tools.SelectionMode
import app.ui.adapters.BookSelector
import app.ui.adapters.DictSelectionListener
import app.ui.adapters.YunShuSelectListener
import app.player.BindingActivity
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.YunShuType
import app.rhyme2.AppSettings
import app.ui.binding.CardListBinding2
import app.ui.binding.CheckItemBinding

class EditorSettingsActivity : BindingActivity<CardListBinding2>() {
    lateinit var kind: WorkKind
    /**
     * Stays true once any listener fires, even when the chosen value equals the old one.
     */
    var settingsChanged = false

    /**
     * Refers to the shared AppSettings.editorSettings object, so edits here change it in place
     * before any save.
     */
    val settings = AppSettings.editorSettings

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller can
        // tell whether anything changed.
        if (settingsChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private val yunShuListener = object : YunShuSelectListener {
        // Shi works store the choice in shiYunshu. Every other kind stores it in ciYunshu.
        override fun onItemSelected(shu: YunShuType) {
            if (kind == WorkKind.Shi) {
                settings.shiYunshu = shu
            } else {
                settings.ciYunshu = shu
            }
            settingsChanged = true
        }
    }
    private val dictListener = object : DictSelectionListener {

        override fun onDictSelected(type: DictType?) {

        }

        override fun onDictsLoaded(dicts: ArrayList<DictType>) {
            // The stored list is replaced only when it differs element by element and in order.
            // The flag is set either way.
            if (dicts != settings.pronunciationDicts) {
                settings.pronunciationDicts.clear()
                settings.pronunciationDicts.addAll(dicts)
            }
            settingsChanged = true
        }
    }
    private val cipuListener = object : BookSelector {
        // Returns a copy of the set as a list, so callers cannot change checkCipus through it.
        override fun getBooks(): List<CipaiBook> = settings.checkCipus.toList()

        override fun setBookSelected(cipu: CipaiBook, selected: Boolean) {
            if (selected) {
                settings.checkCipus.add(cipu)
            } else {
                settings.checkCipus.remove(cipu)
            }
            settingsChanged = true
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The kind is read under the key WorkKind's simple name. If there are no extras, the !!
        // throws; if the value is missing or of another type, the cast fails.
        kind = intent.extras!!.getSerializable(WorkKind::class.simpleName) as WorkKind
        // Posting defers the list setup to the view's message queue, so it runs after onCreate
        // returns.
        binding.firstList.post(ListBuilder())
    }

    override fun onStop() {
        super.onStop()
        // Saving happens only when the activity is actually finishing and something changed. A
        // plain trip to the background does not persist anything.
        if (isFinishing && settingsChanged) {
            AppSettings.saveEditorSettings()
        }
    }

    inner class SettingViewHolder(val binding: CheckItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Fills the lists: the rhyme books for this kind, the pronunciation dictionaries, the cipai
     * books to check against and the association tools.
     */
    inner class ListBuilder : Runnable {
        override fun run() {
            val lists = listOf(binding.firstList, binding.secondList, binding.thirdList, binding.fourthList)
            lists.forEach { it.layoutManager = LinearLayoutManager(this@EditorSettingsActivity) }
            // Chooses which stored rhyme book to preselect, using the same kind rule as
            // yunShuListener.
            val selected = if (kind == WorkKind.Shi) settings.shiYunshu else settings.ciYunshu
            binding.firstList.adapter = YunShuAdapter(this@EditorSettingsActivity, selected,
                YunShuType.values().toList(), yunShuListener)
            binding.secondList.adapter = DictSelectAdapter(this@EditorSettingsActivity, settings.pronunciationDicts,
                DictUsage.Pronunciation, dictListener, SelectionMode.Multi)
            binding.thirdList.adapter = CipuAdapter(this@EditorSettingsActivity, cipuListener)
            // The tools list is fed from AnalysisMode.associations, not from
            // settings.associationTools.
            binding.fourthList.adapter = ToolAdapter(this@EditorSettingsActivity, AnalysisMode.associations)
        }
    }
}
