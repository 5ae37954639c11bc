/*
 * Text and dialog helpers: formatKeyValue builds an HTML line with a padded key and a blue value,
 * resolveEmptyHint picks one of two prompt strings, and showMessageDialog shows a cancelable
 * dialog with a title and an HTML body.
 */
package app.dao.creation

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.ui.binding.TwoLabelBinding
import com.quavivo.poem.R

fun formatKeyValue(
    key: String,
    value: String,
    omitLineBreak: Boolean = false,
    padLength: Int = 4
): String {
    var result = "$key："
    // Pads with full-width spaces up to padLength characters, e.g. key "AB" with padLength 4 gets
    // two; a key at or above padLength gets none because the range is empty.
    val extraCharCount = padLength - key.length
    for (i in 0 until extraCharCount) {
        result += "　"
    }
    result += " <font color='#0000FF'>${value}</font>" + if (omitLineBreak) "" else "<br />"
    return result
}

fun resolveEmptyHint(input: String?): String {
    return getStringById(
        if (TextUtils.isEmpty(input)) {
            R.string.empty_text_prompt
        } else {
            R.string.correct_prompt
        }
    )
}

fun showMessageDialog(
    context: Context,
    title: String,
    msg: String,
    isError: Boolean = false
) {
    val inflater = LayoutInflater.from(context)
    val titleBinding = TwoLabelBinding.inflate(inflater)
    titleBinding.textB.text = title
    // Only the title turns red for errors; the body is rendered as HTML.
    if (isError) {
        titleBinding.textB.setTextColor(Color.RED)
    }
    titleBinding.info.setHtmlText(msg)

    AlertDialog.Builder(context).setView(titleBinding.root)
        .setCancelable(true)
        .create()
        .show()
}
