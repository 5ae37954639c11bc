package app.ui.adapters

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.view.BaseActivity
import com.quavivo.poem.ui.view.ClearEditText

/**
 * The three views are assigned by the screen before use; index starts at 0.
 */
class InputState(val activity: BaseActivity, val checkType: PoemGenre) {
    lateinit var checkText: ClearEditText
    lateinit var btnCollapse: MaterialButton
    lateinit var ziCountView: TextView
    var index: Int = 0
}
