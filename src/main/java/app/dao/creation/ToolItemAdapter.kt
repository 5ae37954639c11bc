/*
 * RecyclerView adapter for the editor's pullerToolItems. Each row's title and icon are tinted from
 * colorIndexes, and rows take clicks only while settings.toolbarVisible is true.
 */
package app.dao.creation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.getColorById
import app.rhyme2.getColorStateListById
import app.ui.binding.LinearItemBinding
import com.quavivo.poem.ui.create.EditorActivity

class ToolItemAdapter(private val editor: EditorActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count reads pullerToolItems directly, so changes to that list show only after the
     * adapter is notified.
     */
    override fun getItemCount() = editor.pullerToolItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        editor.ToolHolder(LinearItemBinding.inflate(editor.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ToolHolder.
        val h = holder as EditorActivity.ToolHolder
        val item = editor.pullerToolItems[position]
        // Colors rotate with an offset of 3. With five entries, position 0 takes index 3 and
        // position 2 takes index 0.
        val bg = editor.colorIndexes[(position + 3) % editor.colorIndexes.size]
        h.binding.textTitle.text         = item.label
        h.binding.textTitle.setTextColor(getColorById(bg))
        h.binding.icon.imageTintList = getColorStateListById(bg)
        h.binding.icon.setImageResource(item.iconRes)
        h.binding.icon.setPadding(item.padding, item.padding, item.padding, item.padding)
        // When the toolbar is hidden, the row is disabled and not clickable. Otherwise its clicks
        // go to ClickDispatchListener with the editor and the item.
        h.binding.bottomLayout.isEnabled = editor.settings.toolbarVisible
        if (editor.settings.toolbarVisible) {
            h.binding.root.setOnClickListener(ClickDispatchListener(editor, item))
        } else {
            h.binding.root.isClickable = false
        }
    }
}
