/*
 * Provides a per-genre settings lookup and a comma joiner.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.PoemGenre

object ListUtils {
    /**
     * The key is the genre's toString followed by checkTitleAuthor, and an unset key yields true.
     */
    fun isCheckTitleAuthor(b: PoemGenre) : Boolean {
        return AppSettings.mmkv.getBoolean(b.toString() + "checkTitleAuthor", true)
    }


    /**
     * Joins items with commas and no spaces, dropping the trailing comma: [1, 2, 3] gives "1,2,3",
     * and an empty list gives an empty string.
     */
    fun <T> joinToString(list: List<T>) : String {
        val sb = StringBuilder()
        for (i in list) {
            sb.append(i)
            sb.append(",")
        }
        if (list.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }
}
