/*
 * Lazily creates one shared placeholder ZiLine, returned by the top-level property and by both
 * accessors.
 */
package app.ui.adapters

import app.rhyme.ZiLine
import com.quavivo.poem.data.PoemForm2 as PoemForm

val instance by lazy {
    ZiLine(PoemForm.Unknown, "", 0, '。')
}

object InstanceHolder {
    @JvmStatic
    fun getInstance(): ZiLine = instance
    fun instance(): ZiLine = instance
}
