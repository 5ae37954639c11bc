/*
 * Returns, on each call, the rhyme book from the editor's current ci rhyme setting.
 */
package app.dao.creation

import com.quavivo.poem.ui.create.EditorActivity

class CiYunshuSupplier(private val activity: EditorActivity) : () -> Any? {
    override fun invoke(): Any? {
        // 读取当前词韵设置的韵书
        val settings = activity.settings
        return settings.ciYunshu.shu
    }
}
