/*
 * Groups an activity, a poem genre, an index and three optional views for one input area. The
 * non-null properties checkText, btnCollapse and ziCountView are aliases of the nullable fields,
 * and each throws if it is read before its field has been set.
 */
package app.ui.adapters

import android.widget.TextView
import com.quavivo.poem.ui.view.BaseActivity
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.view.ClearEditText

class InputState(val activity: BaseActivity, val checkType: PoemGenre) {
    var inputView: ClearEditText? = null
    var actionButton: MaterialButton? = null
    var resultView: TextView? = null
    var index: Int = 0
    var checkText: ClearEditText
        get() = inputView!!
        set(value) { inputView = value }
    var btnCollapse: MaterialButton
        get() = actionButton!!
        set(value) { actionButton = value }
    var ziCountView: TextView
        get() = resultView!!
        set(value) { resultView = value }
}
