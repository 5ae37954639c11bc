/*
 * Holds a nullable CipaiBook as search UI state inside a ViewModel.
 */
package app.data

import androidx.lifecycle.ViewModel
import com.quavivo.poem.ui.common.CipaiBook

class SearchViewModel : ViewModel() {
    var uiState: CipaiBook? = null
}
