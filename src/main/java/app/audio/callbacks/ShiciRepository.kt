/*
 * Holds process-wide lookup data for the poem screens. init must run before recommendationIndices
 * is read. It draws 50 distinct indices from 0 to the work count minus one and loads the quotes
 * with those ids into quotesById. It also fills the simplified-to-traditional map that
 * convertChinese reads. The author alphabet and the sound tables are read lazily from JSON data
 * files on first access.
 */
package app.audio.callbacks

import com.quavivo.poem.App
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.FileUtils
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.common.getOrDefaultCompat
import com.quavivo.poem.ui.shici.ShiciSound
import com.quavivo.poem.ui.shici.ShiciTab
import app.data.SolreDorDatabaseHolder
import app.json.JsonUtils
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

object ShiciRepository {
    lateinit var recommendationIndices: IntArray
    val simplifiedToTraditional = HashMap<String, String>()
    val quotesById = HashMap<Int, Quotes>()

    /**
     * Returns the input when no traditional form is mapped, so before init every lookup returns
     * its input.
     */
    fun convertChinese(chs: String, version: ChineseVersion) = if (version == ChineseVersion.Simplified) chs else {
        simplifiedToTraditional[chs] ?: chs
    }

    val initialized = AtomicBoolean(false)
    val dynastyNamesSimplified = listOf("先秦", "汉", "魏晋", "南北朝",
            "唐", "五代十国", "宋", "元", "明", "清")
    val dynastyNamesTraditional = listOf("先秦", "漢", "魏晉", "南北朝",
            "唐", "五代十國", "宋", "元", "明", "清")

    fun init() {
        val min = 0
        val works = SolreDorDatabaseHolder.getDao().countWorks()
        val rand = Random()
        val max = works - 1
        val sz = 50
        // With no works max is -1 and this throws IllegalArgumentException; the next check also
        // throws when there are fewer than 50 works.
        require(max >= min) { String.format("max必须大于或等于min，randMin==%d,，randMax==%d", min, max) }
        var range = max - min + 1
        require(range >= sz) { String.format("[randMin,randMax]范围内不足size个数，size==%d, randMin==%d, randMax==%d", sz, min, max) }
        val arr = IntArray(sz)
        val randMap = HashMap<Int, Int>()
        // A partial shuffle in which randMap holds only swapped slots; with range 100, drawing 7
        // yields 7, then slot 7 takes 99 and the range drops to 99, so a later draw of 7 yields
        // 99.
        for (index in 0 until sz) {
            val randIndexCompat: Int = rand.nextInt(range)
            val resultComp: Int = randMap.getOrDefaultCompat(randIndexCompat, randIndexCompat)
            arr[index] = resultComp + min
            // 把最后一个数字换到这里，然后每次随机范围要减一，保证不会重复随机
            range--
            val lastComp: Int = randMap.getOrDefaultCompat(range, range)
            randMap[randIndexCompat] = lastComp
            randMap.remove(range)
        }
        recommendationIndices = arr
        val quotes = SolreDorDatabaseHolder.getDao().findQuotesByIds(*recommendationIndices)
        quotes.forEach {
            quotesById[it.id] = it
        }
        dynastyNamesSimplified.forEachIndexed { index, s ->
            if (s != dynastyNamesTraditional[index]) {
                simplifiedToTraditional[s] = dynastyNamesTraditional[index]
            }
        }
        val chPairs = SolreDorDatabaseHolder.getDao().listChinesePairs()
        chPairs.forEach {
            simplifiedToTraditional[it.chs] = it.cht
        }
        // Applied last, so this list wins when a simplified string appears in more than one
        // source.
        val chPairs2 = SolreDorDatabaseHolder.getDao().getChinesePairs()
        chPairs2.forEach {
            simplifiedToTraditional[it.chs] = it.cht
        }
    }

    val authorAlphabet by lazy {
        val map = LinkedHashMap<String, List<String>>()
        // Keys come from a plain HashMap, so the linked map keeps that map's iteration order; each
        // value is turned into a string and parsed again as an array.
        val collection = JsonUtils.fromJson(FileUtils.readDataFile(App.instance, "author_alphabet.json"), HashMap::class.java)
        for (key in collection.keys) {
            val array = JsonUtils.parseArray(collection[key].toString())
            val list = ArrayList<String>()
            for (element in array) {
                list.add(element.toString())
            }
            map[key.toString()] = list
        }
        map
    }

    val soundsByName by lazy {
        val soundJson = FileUtils.readDataFile(App.instance, "shici_sound.json")
        try {
            val sounds = JsonUtils.parseList(soundJson, ShiciSound::class.java)
            val map = HashMap<String, ShiciSound>()
            sounds.forEach {
                map[it.nameCHT] = it
            }
            map
        } catch (e: Exception) {
            HashMap<String, ShiciSound>()
        }
    }

    val soundsById by lazy {
        hashMapOf<Int, ShiciSound>().apply {
            soundsByName.forEach { (_, s) ->
                if (s.id != -1) {
                    put(s.id, s)
                }
            }
        }
    }

    /**
     * Collapses double newlines and turns each remaining newline into a break, with the indent
     * added at the start and after each break when vertical. For example, a, two newlines, b gives
     * a<br/>b. Blank text without vertical gives an empty string, and ShiciDetailFragment hides
     * sections on that.
     */
    fun toHtmlParagraphs(text: String, vertical: Boolean): String {
        val indent = if (vertical) "<span>　　</span>" else ""
        return (indent + text.trim()).replace("\n\n", "\n")
                .replace("\n", "<br/>$indent")
    }

    fun describeSearchMatch(keyword: String, tab: ShiciTab) = when(tab) {
        ShiciTab.Author -> "匹配“$keyword”的作者"
        else -> "匹配“$keyword”的诗词"
    }


}
