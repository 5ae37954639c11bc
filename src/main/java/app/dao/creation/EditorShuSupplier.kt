package app.dao.creation

import com.quavivo.poem.ui.create.EditorActivity

/**
 * Reads the activity settings on every call, so changes apply immediately.
 */
class EditorShuSupplier(val activity: EditorActivity) : Function0<Shu> {
    override fun invoke(): Shu {
        return activity.getSettings().shiYunshu.shu
    }
}
