package app.ui.adapters

import app.rhyme.ZiLine
import com.quavivo.poem.data.PoemForm2

/**
 * Built on first access and then shared by every caller.
 */
object InstanceHolder {
    private val line by lazy {
        ZiLine(PoemForm2.Unknown, "", 0, '。')
    }
    @JvmStatic
    fun getInstance(): ZiLine = line
}
