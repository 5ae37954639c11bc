/*
 * Builds and shows a bottom sheet for the work's author. The sheet has a subtitle hint and an
 * input filled with the current author or the logged-in user's name. It also shows a row of
 * clickable past authors read from AppSettings.historyAuthor. The title view's listener gets the
 * activity, binding, a mutable copy of that history and the dialog.
 */
package app.dao.creation

import android.view.LayoutInflater
import android.widget.TextView
import app.handlers.ClickDispatchListener
import app.rhyme2.AppSettings
import app.rhyme2.BottomSheetClickListener
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.CategoryPanelBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavivo.poem.R
import app.json.JsonUtils
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.WorkPreviewActivity

/** Shows the bottom sheet for entering the work's author. */
class ShowAuthorDialogAction(
    private val activity: WorkPreviewActivity
) : () -> Unit {

    override fun invoke() {
        val work = activity.work

    val inflater = LayoutInflater.from(activity)
    val dialogBinding = CategoryPanelBinding.inflate(inflater)
    // A dim amount of zero leaves the activity behind the sheet undimmed, and a tap outside
    // cancels it.
    val dialog = BottomSheetDialog(activity, R.style.EditDialogStyle).apply {
        setCanceledOnTouchOutside(true)
        window?.setDimAmount(0f)
        setContentView(dialogBinding.root)
    }

    dialogBinding.subtitleView.run {
        // The subtitle starts with resolveEmptyHint applied to the current author, which may be
        // null.
        text = resolveEmptyHint(work.author) + getStringById(R.string.fillInTheAuthor)
        setTextColor(getColorById(R.color.app_blue))
    }
    // Falls back to the logged-in user's name when the work has no author
    dialogBinding.editText.setText(work.author ?: if (AppSettings.mmkv.getBoolean("userItem_login", false)) {
        AppSettings.mmkv.getString("userItem_name", "")!!
    } else {
        null
    })
    // The image view's clicks go to a BottomSheetClickListener that holds this dialog.
    dialogBinding.imageView.setOnClickListener(BottomSheetClickListener(dialog, 2))

    // A null result or a parse failure gives an empty list, so bad stored history only leaves the
    // row empty.
    val historyAuthors: List<String> = try {
        JsonUtils.parseList(AppSettings.historyAuthor, String::class.java) ?: ArrayList()
    } catch (e: Exception) {
        ArrayList()
    }
    if (historyAuthors.isNotEmpty()) {
        // Each past author becomes a blue 16sp TextView. Its click goes to ClickDispatchListener
        // with the binding and that name.
        dialogBinding.historyAuthors.setChildViews(historyAuthors.map { author ->
            TextView(activity).apply {
                setTextColor(getColorById(R.color.app_blue))
                setPadding(dpToPxInt(5), dpToPxInt(3), dpToPxInt(3), dpToPxInt(5))
                textSize = 16f
                text = author
                setOnClickListener(ClickDispatchListener(dialogBinding, author))
            }
        })
    } else {
        // With no history, the author row is not shown.
        dialogBinding.historyAuthors.setVisibleOrInvisible(false)
    }

    dialogBinding.titleView.setOnClickListener(ClickActionListener(activity, dialogBinding, historyAuthors.toMutableList(), dialog))
    dialog.show()
    // This is set after show(), so it only affects how the sheet is later dismissed.
    dialog.dismissWithAnimation = true
}
}
