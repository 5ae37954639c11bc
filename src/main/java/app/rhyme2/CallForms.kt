package app.rhyme2

import app.adapter.YunBuAdapter
import app.rhyme.ZiLine
import app.ui.adapters.BookSelector
import app.ui.adapters.DictSelectionListener
import app.ui.adapters.YunShuSelectListener
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType
import com.suke.widget.SwitchButton

// The names the shared click handler uses for members that stand under other names.

/** SwitchButton has no two-argument setChecked: an animated change goes through toggle(true). */
fun SwitchButton.setChecked(checked: Boolean, animate: Boolean) {
    if (animate && isChecked != checked) toggle(true) else setChecked(checked)
}
fun BookSelector.getSelected(): List<CipaiBook> = getBooks()
fun BookSelector.onSelectionChanged(book: CipaiBook, selected: Boolean) = setBookSelected(book, selected)
fun YunShuSelectListener.onSelected(item: YunShuType) = onItemSelected(item)
fun DictSelectionListener.onSingleSelected(dictType: DictType?) = onDictSelected(dictType)
fun DictSelectionListener.onMultiSelected(dicts: ArrayList<DictType>) = onDictsLoaded(dicts)
val YunBuAdapter.checkedByName get() = checkedYunBu
val ZiLine.ziList get() = entries
