/*
 * After each edit, counts the Han characters in the text and hides the count label when there are
 * none, or otherwise shows it in one of two variants chosen by AppSettings. Saves the full text
 * under a key prefixed with the owner's checkType.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import com.quavivo.poem.ui.common.setTextOrHide
import app.rhyme2.AppSettings
import app.rhyme2.countHanChars

class ZiCountWatcher(private val owner: InputState) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val cnt = text.countHanChars()
        if (cnt == 0) owner.ziCountView.setTextOrHide("")
        else
            owner.ziCountView.setTextOrHide(AppSettings.getResolvedVersion().getValue("共${cnt}个汉字", "共${cnt}個漢字"))
        AppSettings.mmkv.putString("${owner.checkType}lastText", text)
    }
}
