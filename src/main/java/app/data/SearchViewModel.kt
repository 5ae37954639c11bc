package app.data

import androidx.lifecycle.b0_2
import com.quavivo.poem.ui.common.CipaiBook

class SearchViewModel : b0_2() {
    /**
     * Null until a CipaiBook is assigned, so readers must handle the unset state.
     */
    var uiState: CipaiBook? = null
}
