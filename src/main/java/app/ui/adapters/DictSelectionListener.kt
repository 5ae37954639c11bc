/*
 * Callbacks for a loaded dictionary list and a possibly null dictionary choice.
 */
package app.ui.adapters

import com.quavivo.poem.ui.common.DictType

interface DictSelectionListener {
    fun onDictsLoaded(dicts: ArrayList<DictType>)
    fun onDictSelected(dictType: DictType?)
}
