package com.quavivo.poem

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.CreationDbHelper
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.create.EditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Writing one's own work: my works -> new 诗 -> the editor, a title and text typed, the editor
 * left; the work is stored in creation.db and my works lists it.
 */
@RunWith(RobolectricTestRunner::class)
class CreationWorkTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The rows a list shows once laid out (the placeholder layouts give lists no room). */
    private fun rows(list: RecyclerView): List<List<String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { ArrayList<String>().also { t -> AppStartTest.texts(list.getChildAt(it), t) } }
    }

    @Test
    fun aTypedPoemIsSavedOnLeavingAndListedInMyWorks() {
        AppStartTest.startTheBackend()
        val index = Robolectric.buildActivity(CreationIndexActivity::class.java, Intent()).setup().get()
        AppStartTest.waitFor { if (index.binding.notification.isShown) true else null }

        // The create button pops up the kinds; picking 诗 launches the editor.
        index.binding.fab.performClick()
        idle()
        val kinds = (index.popup as PopupWindow).contentView as RecyclerView
        kinds.getChildAt(rows(kinds).indexOfFirst { it.contains(WorkKind.Shi.getCreationName()) }).performClick()
        idle()
        val next = shadowOf(index).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, next.component!!.className)

        val editor = Robolectric.buildActivity(EditorActivity::class.java, next).setup()
        editor.get().binding.titleInput.setText("春晓")
        editor.get().binding.editor.setText("春眠不觉晓，处处闻啼鸟。")
        idle()
        editor.pause().stop().destroy()
        idle()

        val saved = CreationDbHelper.workDao.findByKind(WorkKind.Shi.toString())
        assertEquals(1, saved.size)
        assertEquals("春晓", saved[0].title)
        assertEquals("春眠不觉晓，处处闻啼鸟。", saved[0].contents)

        val again = Robolectric.buildActivity(CreationIndexActivity::class.java, Intent()).setup().get()
        AppStartTest.waitFor { again.binding.contents.adapter?.itemCount?.takeIf { it > 0 } }
        val listed = rows(again.binding.contents)
        assertEquals(1, listed.size)
        assertTrue(listed.toString(), listed[0].contains("春晓"))
        assertTrue(listed.toString(), listed[0].any { it.startsWith("春眠不觉晓") })
    }
}
