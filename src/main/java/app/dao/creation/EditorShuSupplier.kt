/*
 * Returns the rhyme book from the editor's current shi settings, read anew on each invoke.
 */
package app.dao.creation

import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.create.EditorActivity

class EditorShuSupplier(val activity: EditorActivity) : Function0<YunShu> {
    override fun invoke(): YunShu {
        return activity.settings.shiYunshu.shu
    }
}
