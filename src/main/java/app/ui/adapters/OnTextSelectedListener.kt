/*
 * Receives a chosen text; ToolCategoryAdapter exposes one as its listener.
 */
package app.ui.adapters

interface OnTextSelectedListener {
    fun onTextSelected(text: String)
}
