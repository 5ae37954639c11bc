/*
 * Models one poem-creation work together with its texts and timestamps, and turns it into display
 * text. The save check, intro string and title are built from the mutable fields on each call, so
 * they show the latest edits. String resources come from getStringById. The label helpers go
 * through the private receiver wrappers at the bottom of the file.
 */
package com.quavivo.poem.ui.create

import android.text.TextUtils
import androidx.annotation.Keep
import app.ui.adapters.SettingRow
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.containsHanzi
import com.quavivo.poem.ui.common.formatDate
import com.quavivo.poem.ui.common.isNotBlank
import app.backup.SettingsUtils
import app.rhyme2.countHanChars
import app.rhyme2.getStringById
import app.dao.creation.formatKeyValue
import app.dao.creation.resolveEmptyHint
import java.util.Date

@Keep
data class CreationWork(
    val id: Int,
    var title: String,
    val kind: WorkKind,
    val createTime: Date,
    var updateTime: Date,
    var contents: String,
    var selectedYunBu: String?,
    var selectedCipai: String?,
    var cipai: String?,
    var forword: String?,
    var author: String? = null,
    var preface: String? = null,
    var notes: String? = null,
    var postface: String? = null,
    var deleted: Boolean = false
) {
    /**
     * Returns the author with one leading space, or "" when author is null or empty. For example,
     * "Li" gives " Li", ready to append after a title.
     */
    fun authorWithSpace(): String {
        return if (TextUtils.isEmpty(author)) "" else " $author"
    }

    /**
     * A work is worth saving if the title or contents pass isNotBlank, or if cipai or forword
     * contain a Han character. A null cipai or forword never counts.
     */
    fun needSave(): Boolean {
        return title.isNotBlank() || contents.isNotBlank()
                || cipai?.containsHanzi() == true || forword?.containsHanzi() == true
    }

    /**
     * Builds three rows in a fixed order: preface, notes, then postface. Each label is that field
     * run through resolveEmptyHint, followed by the section name. The rows take
     * SettingsUtils.iconIds entries 0 to 2, so that array must hold at least three items.
     */
    fun toAdditionOptions(): List<SettingRow> {
        return listOf(
            SettingRow(preface.resolveEmptyHint() + getStringById(com.quavivo.poem.R.string.preface),
                com.quavivo.poem.R.drawable.outline_history_edu_24, SettingsUtils.iconIds[0]),
            SettingRow(notes.resolveEmptyHint() + getStringById(com.quavivo.poem.R.string.annotation),
                com.quavivo.poem.R.drawable.baseline_library_books_24, SettingsUtils.iconIds[1]),
            SettingRow(postface.resolveEmptyHint() + getStringById(com.quavivo.poem.R.string.afterword),
                com.quavivo.poem.R.drawable.baseline_article_24, SettingsUtils.iconIds[2]),
        )
    }

    /**
     * Joins key/value pieces for the kind, the Han character count, the create time and the update
     * time. Only the final piece passes last = true.
     */
    fun toIntroString(): String {
        val sb = StringBuilder()
        sb.append(getStringById(com.quavivo.poem.R.string.typeTxt).formatKeyValue(kind.getChinese()))
        val hanCount = contents.countHanChars()
        // The count piece is left out when countHanChars returns 0, for example when the contents
        // hold no Han text.
        if (hanCount > 0) {
            sb.append(getStringById(com.quavivo.poem.R.string.cilinResultTxt).formatKeyValue(hanCount.toString()))
        }
        sb.append(getStringById(com.quavivo.poem.R.string.createTime).formatKeyValue(createTime.formatDate()))
            .append(getStringById(com.quavivo.poem.R.string.updateTime).formatKeyValue(updateTime.formatDate(),
                last = true))
        return sb.toString()
    }

    fun toWorkTitle(): String {
        // A title that is empty after trimming is replaced by the bracketed enter-title hint. A
        // non-blank title is kept with its own spacing.
        val t = if (this.title.trim().isEmpty()) {
            "[${getStringById(com.quavivo.poem.R.string.enterTitleHint)}]"
        } else this.title
        // Any non-empty cipai, even one that is only spaces, becomes a prefix. For example, cipai
        // "X" with a blank title gives "X · [hint]".
        if (this.cipai?.isNotEmpty() == true) {
            return "${this.cipai} · $t"
        }
        return t
    }

}

/** The receiver forms of app.dao.creation's hint and key/value helpers used above. */
private fun String?.resolveEmptyHint(): String = resolveEmptyHint(this)

private fun String.formatKeyValue(value: String, last: Boolean = false): String = formatKeyValue(this, value, last)
