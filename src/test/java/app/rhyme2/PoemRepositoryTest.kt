/*
 * Runs the app's PoemRepository clients against a PoemServer serving stubs/server/data. The server
 * is started in @BeforeClass only when no poem.server property is set yet, so a class that already
 * set it in the same JVM keeps its server, and the suspend API calls run inside runBlocking.
 */
package app.rhyme2

import com.google.gson.Gson
import com.quavivo.poem.ui.tools.ConvertRegion
import com.quavivo.poem.ui.tools.TranslateMode
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import stub.server.PoemServer

/** The app's own Retrofit clients against the backend stand-in (stubs/server), as set by poem.server. */
class PoemRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun pointAppAtServer() {
            // One server for the JVM: PoemRepository reads the setting once, when it loads.
            if (System.getProperty("poem.server") == null)
                System.setProperty("poem.server", PoemServer.start(0, File("stubs/server/data")).url())
        }
    }

    @Test fun convertTurnsSimplifiedIntoTraditionalAndBack() = runBlocking {
        val api = PoemRepository.dictApi
        // Converts with TranslateMode.HansToHant between the Original and Mainland regions; the
        // reply body is read as text with string(), then sent back the other way and must match
        // the input.
        val hant = api.convert("举头望明月，低头思故乡", TranslateMode.HansToHant, ConvertRegion.Original, ConvertRegion.Mainland)!!.string()
        assertEquals("舉頭望明月，低頭思故鄉", hant)
        assertEquals("举头望明月，低头思故乡", api.convert(hant, TranslateMode.HantToHans, ConvertRegion.Original, ConvertRegion.Mainland)!!.string())
    }

    @Test fun configAndDailyLimitsComeFromTheServersData() = runBlocking {
        val config = PoemRepository.storageApi.getConfig()!!
        assertEquals(33, config.androidNewestCode)
        assertEquals(false, config.deprecated)
        val served = Gson().fromJson(File("stubs/server/data/constraint.json").readText(), Map::class.java)
        // Gson reads JSON numbers into an untyped Map as Double, so each served value is turned to
        // Int before the map is compared with what getConstraints returns.
        assertEquals(served.mapValues { (it.value as Double).toInt() }, PoemRepository.storageApi.getConstraints())
    }
}
