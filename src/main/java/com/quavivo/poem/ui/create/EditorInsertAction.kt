/*
 * Deferred task that, when run, opens the picked tool's toolbar item in the editor through
 * openTool.
 */
package com.quavivo.poem.ui.create

/**
 * Runs once the editor's drawer has closed after a tool was picked from the pull-out list: the
 * tool's panel joins the toolbar if it was not there, and its tab is selected.
 */
class EditorInsertAction(private val activity: EditorActivity, private val item: EditorTool) : Runnable {
    override fun run() {
        activity.openTool(item.toolbarItem)
    }
}
