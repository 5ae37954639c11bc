/*
 * Holds the search settings screen's state across configuration changes: an index, the selected
 * yunshu, the query, and per-yunshu YunBu and ShengBu check maps.
 */
package ui.searchsettings

import androidx.lifecycle.ViewModel
import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.YunShuType

class SearchSettingsViewModel : ViewModel(){
    var index: Int = 0;
    var selectedYunShu: YunShuType? = null;
    var query: String = ""
    /**
     * Linked maps keep the yunshu entries in insertion order.
     */
    val yunBuMap: LinkedHashMap<YunShuType, YunBu> = linkedMapOf();
    val shengBuChecked: LinkedHashMap<YunShuType, HashMap<ShengBu,Boolean>> = linkedMapOf()
}

/** The name the rhyme search fragment uses for its model. */
typealias SearchViewModel = SearchSettingsViewModel
