/*
 * Holds one process-wide set of selected items, shared by the adapters.
 */
package app.solredor.ui

object SelectedItems {
    val selected: HashSet<Any> by lazy { HashSet<Any>() }
}
