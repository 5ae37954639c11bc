/*
 * Starts the SolreDor detail and people screens, passing the item's id or name and an optional
 * ChineseVersion as intent extras. It also holds two colors and one map keyed by DiscoverCategory
 * that all callers share. The colors are read once, when the object is first used.
 */
package app.solredor.ui

import android.content.Context
import android.content.Intent
import app.rhyme2.getColorById
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.discover.SolreDorActivity
import com.quavivo.poem.ui.discover.SolreDorPeopleActivity
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.model.SolreDor

object SolreDorLauncher {
    val primaryColor = 2131034204.getColorById()

    val secondaryColor = 2131034163.getColorById()
    /**
     * Every call returns the same map, built on first access with one empty HashSet for each
     * DiscoverCategory, so anything one caller adds to a set is seen by all.
     */
    fun getTypeMap(): HashMap<DiscoverCategory, HashSet<Any>> {
        return lazyMap.value
    }

    fun openSolreDor(context: Context, id: Int, v: ChineseVersion?) {
        val intent = Intent(context, SolreDorActivity::class.java)
        intent.putExtra(SolreDor::class.simpleName, id)
        // The version extra is left out when null, so the receiving screen finds no ChineseVersion
        // key at all instead of a null value.
        if (v != null)
            intent.putExtra(ChineseVersion::class.simpleName, v)
        context.startActivity(intent)
    }

    fun openSolreDorDetail(context: Context, solredor: SolreDor) {
        openSolreDor(context, solredor.id, null)
    }

    fun openSolreDorPeople(context: Context, people: String, v: ChineseVersion?) {
        val intent = Intent(context, SolreDorPeopleActivity::class.java)
        // The key is the same as in openSolreDor, but here it carries a String name instead of an
        // Int id.
        intent.putExtra(SolreDor::class.simpleName, people)
        if (v != null)
            intent.putExtra(ChineseVersion::class.simpleName, v)
        context.startActivity(intent)
    }

    val lazyMap = lazy {
        val map = HashMap<DiscoverCategory, HashSet<Any>>()
        DiscoverCategory.values().forEach { map[it] = HashSet() }
        map
    }
}

fun Context.openSolreDorDetail(solredor: SolreDor) = SolreDorLauncher.openSolreDorDetail(this, solredor)
