/*
 * ViewModel holding an optional PoemLayout repository and loading and error LiveData flags, which
 * have no value until one is set.
 */
package app.ui.adapters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rhyme.PoemLayout

class ToolViewModel : ViewModel() {
    var repository: PoemLayout? = null

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val error: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

}
