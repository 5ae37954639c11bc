/*
 * Maps each pull-out tool to one toolbar item and reads its label, icon, padding and limit key
 * from that item, so the pull-out list and the toolbar always show the same text and icon for a
 * tool.
 */
package com.quavivo.poem.ui.create

/**
 * The tools listed in the editor's pull-out panel, each opening the panel of one toolbar item.
 * Ordinals 2 to 4 are the tools with a daily limit for users without VIP; featureKey names the
 * counter, the same key the toolbar item's constraint uses.
 */
enum class EditorTool(val toolbarItem: EditorToolbarItem) {
    Yunbu(EditorToolbarItem.Yunbu), Cipai(EditorToolbarItem.Cipai), Pingze(EditorToolbarItem.Pingze),
    Pronunciation(EditorToolbarItem.Pronunciation), Association(EditorToolbarItem.Association);

    /**
     * label and title both return getChinese, so either one gives the same text.
     */
    val label: String get() = toolbarItem.getChinese()
    val iconRes: Int get() = toolbarItem.icon
    val padding: Int get() = toolbarItem.padding

    fun featureKey(): String = toolbarItem.getConstraintKey()
    fun title(): String = toolbarItem.getChinese()
}
