/*
 * Picks one random id from each of two id lists, skipping ids kept in a persisted history, and
 * then adds the pick to that history. Each picker is lazy, so the draw and the history update
 * happen on first access only. Later reads return the same id while this object lives.
 */
package app.solredor.ui

import app.data.SolreDorDatabaseHolder
import app.data.WorkRepository
import app.rhyme2.AppSettings
import java.util.Random

object DictRandomPools {
    private val RecentHanziPicker by lazy {
        val recentList = ArrayList(AppSettings.todaySolredor)
        val lineIds = SolreDorDatabaseHolder.getDao().getLimitedIds()
        // Once the history holds more than 60 ids it is emptied, so the draw below has unused ids
        // to choose from again.
        if (recentList.size > 60) {
            recentList.clear()
        }
        val rng = Random()
        var randomId: Int
        // Redraws until the id is not in the history. Ids are compared as strings because the
        // history stores strings.
        do {
            val index = rng.nextInt(lineIds.size)
            randomId = lineIds[index]
        } while (recentList.contains(randomId.toString()))
        recentList.add(randomId.toString())
        AppSettings.todaySolredor = recentList
        randomId
    }

    val recentHanzi: Int
        get() = RecentHanziPicker

    /**
     * Same scheme as the picker above, but over the work ids with its own separate history.
     */
    private val RecentYunPicker by lazy {
        val recentList = ArrayList(AppSettings.todayQuote)
        val lineIds = WorkRepository.getDao().getIds()
        if (recentList.size > 60) {
            recentList.clear()
        }
        val rng = Random()
        var randomId: Int
        do {
            val index = rng.nextInt(lineIds.size)
            randomId = lineIds[index]
        } while (recentList.contains(randomId.toString()))
        recentList.add(randomId.toString())
        AppSettings.todayQuote = recentList
        randomId
    }

    val recentYun: Int
        get() = RecentYunPicker
}
