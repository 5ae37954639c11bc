/*
 * Holds editor state that outlives configuration changes: the cursor selection, the work kind and
 * the current text. It also holds LiveData for the title, the typed character, association
 * candidates, YunBu and CipaiGelv, plus callbacks the screen assigns.
 */
package app.dao.creation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rhyme2.getDimenById
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.WorkKind
import java.util.concurrent.atomic.AtomicReference

class EditorViewModel: ViewModel() {
    var selectionStart = 0
    var selectionEnd = 0
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kind: WorkKind
    /**
     * AtomicReference lets the text be read and replaced atomically from more than one thread.
     */
    val currentText = AtomicReference<String>("")
    var defaultLimit = R.dimen.search_dropdown_height.getDimenById()

    val titleLive = MutableLiveData<String>()
    val charLive = MutableLiveData<Char>()
    val candidatesLive = MutableLiveData<List<AssociationResultItem>>()
    /**
     * Starts as null, so observers can receive no value at first.
     */
    val yunBuLive = MutableLiveData<YunBu>(null)
    val cipaiGelvLive = MutableLiveData<CipaiGelv>(null)
    val keyboardShown = MutableLiveData<Boolean>(false)
    lateinit var onCharInput: (Char) -> Unit
    var pendingAction: Runnable? = null

    /**
     * associationListener forwards here, and a null first argument throws NullPointerException at
     * its !!.
     */
    lateinit var onCommand: ((Any, AssociationResultItem, String) -> Unit)

    // Other names callers use for the members above.
    val associationListener: (Any?, AssociationResultItem, String) -> Unit
        get() = { obj, item, matched -> onCommand(obj!!, item, matched) }
}
