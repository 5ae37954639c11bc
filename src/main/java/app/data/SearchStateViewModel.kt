/*
 * Holds a mutable count that outlives configuration changes as a ViewModel.
 */
package app.data

import androidx.lifecycle.ViewModel

class SearchStateViewModel : ViewModel() {
    var count = 0
}
