/*
 * Deletes one collected item once its dialog is confirmed, then brings the collection screen's
 * grouped lists and tab counts in line with what remains. The action reads and writes the
 * activity's allItems and groupedItems and relabels its tabs, or switches to the empty state when
 * nothing remains. The dialog is dismissed last in either case.
 */
package com.quavivo.poem.ui.dashboard

import android.app.AlertDialog
import com.quavivo.poem.ui.model.CollectDatabase
import com.quavivo.poem.ui.model.CollectItem
import app.data.CollectDatabaseProvider
import app.rhyme2.getUiLanguage

class CollectItemDeleteAction(val collectItem: CollectItem, val activity: CollectionActivity) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        (CollectDatabaseProvider.getDatabase() as CollectDatabase).collectItemDao().delete(collectItem)
        activity.allItems.remove(collectItem)
        if (activity.allItems.isNotEmpty()) {
            activity.groupedItems[getUiLanguage()] = activity.allItems
            val collectType = collectItem.type
            // Rebuilt from allItems so the type tab counts only what remains: with five items, two
            // of this type, deleting one leaves four overall and one here.
            val items: ArrayList<CollectItem> = ArrayList()
            activity.allItems.forEach {
                if (it.type == collectType) {
                    items.add(it)
                }
            }
            activity.groupedItems[collectType.chinese] = items
            val index = activity.tabTitles.indexOf(collectType.chinese)

            // Only runs when an entry under allTabLabel exists, and its new count goes on the last
            // tab.
            activity.groupedItems[activity.allTabLabel]?.let { l ->
                val items = l.filter { it != collectItem }
                activity.groupedItems[activity.allTabLabel] = items
                val tab = activity.binding.collectionTypes.getTabAt(activity.binding.collectionTypes.tabCount - 1)!!
                tab.text = "${activity.allTabLabel}(${items.size})"
            }
            val tab1 = activity.binding.collectionTypes.getTabAt(0)!!
            tab1.text = "${getUiLanguage()}(${activity.allItems.size})"
            val tab2 = activity.binding.collectionTypes.getTabAt(index)!!
            tab2.text = "${collectType.chinese}(${items.size})"
            activity.showCollectionList()
        } else {
            activity.showEmptyState()
        }
        dialog.dismiss()
    }
}
