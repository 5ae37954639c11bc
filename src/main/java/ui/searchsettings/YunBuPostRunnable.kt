/*
 * Branches on the SearchFragment model's index: zero hands the group and the characters from
 * getYunZis to showYunBuDetail, while any other index goes to showResults with that same index.
 */
package ui.searchsettings

import com.quavivo.poem.data.YunBu

/**
 * Posted when a rhyme group is picked in the result list. On a rhyme-book tab the book's list is
 * redrawn around the group; on the search tab only the group's detail is filled in.
 */
class YunBuPostRunnable(private val fragment: SearchFragment, private val yunBu: YunBu) : Runnable {
    override fun run() {
        if (fragment.model.index != 0) {
            fragment.showResults(fragment.model.index, yunBu)
        } else {
            fragment.showYunBuDetail(yunBu, fragment.getYunZis(yunBu))
        }
    }
}
