/*
 * Checks the shipped data end to end under Robolectric. The two data tests run their bodies
 * through withInstalledData, which installs both archives and runs loadAppData only on the first
 * call in the JVM, then asserts known rows read back through the database holders, repositories
 * and JSON loaders. The archive test builds small archives itself and sends them through the same
 * decode, extract and manifest steps the installer uses, so it needs no installed data.
 */
package app.data

import app.audio.callbacks.ShiciRepository
import app.rhyme2.DictEntryBuilder
import app.rhyme2.JianhuaziRepository
import app.rhyme2.PlaybackListener
import app.rhyme2.ResourceInstaller
import app.rhyme2.loadAppData
import com.hzy.lib7z.Z7Extractor
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.FileUtils
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.discover.DiscoverCategory
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.sevenz.SevenZMethod
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The two shipped archives installed through ResourceInstaller, the start-up load (loadAppData),
 * then real rows read back through the holders, DAOs and JSON loaders the screens use.
 */
@RunWith(RobolectricTestRunner::class)
class ShippedDataTest {
    companion object {
        // Kotlin objects (ResourceInstaller, the Room holders) outlive a test: install once.
        var installed = false
    }

    /** Installs on an IO thread, as SplashStartup does (Room refuses main-thread queries). */
    private fun <T> withInstalledData(block: () -> T): T = runBlocking(Dispatchers.IO) {
        // Each Robolectric test has its own files folder, while ResourceInstaller keeps the one of
        // the first test that used it; the JSON loaders read the current one (one folder on a device).
        val here = File(App.instance.filesDir, "data")
        // When both paths are equal, this test's own folder is already the installer's, and no
        // link is made.
        if (here != ResourceInstaller.dataDir) Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        if (!installed) {
            val progress = ArrayList<Int>()
            assertTrue(ResourceInstaller.installResources(object : PlaybackListener {
                override fun onProgress(progressMs: Int) { progress.add(progressMs) }
                override fun onRange(startMs: Long, endMs: Long) {}
                override fun onComplete() {}
            }))
            // Only the first two progress reports are checked, and they must be 5 then 10; later
            // reports may be anything.
            assertEquals(listOf(5, 10), progress.take(2))
            assertTrue(ResourceInstaller.installAppResources())
            // The start-up load runs only after both installs have returned true, and before
            // installed is set, so a failing assertion above leaves the flag false and the next
            // test tries the install again.
            loadAppData(null)
            installed = true
        }
        block()
    }

    @Test fun installedDatabasesGiveRealRowsThroughTheAppsDaos() = withInstalledData {
        val poems = SolreDorDatabaseHolder.getDao()
        // IntArray(50) { it } gives the ids 0 through 49; sorting the returned ids makes the check
        // ignore the order in which the DAO gives back rows.
        val quotes = poems.findQuotesByIds(*IntArray(50) { it })
        assertEquals((0 until 50).toList(), quotes.map { it.id }.sorted())
        assertTrue(quotes.all { !it.quote.isNullOrBlank() })
        assertEquals("闻鸡起舞", poems.findSolreDorById(1).name)
        assertEquals("李白", poems.findAuthorById(1).name)
        ShiciRepository.init()
        // After init there must be 50 different recommendation indices, and every one must resolve
        // in quotesById to a quote with a non-null text.
        assertEquals(50, ShiciRepository.recommendationIndices.distinct().size)
        assertTrue(ShiciRepository.recommendationIndices.all { ShiciRepository.quotesById[it]?.quote != null })

        val works = WorkRepository.getDao()
        assertEquals("静夜思", works.findWorkById(1).title)
        assertEquals(1, works.findAuthorByName("李白")!!.id)
        assertTrue(works.findWorksByAuthorId(1).any { it.title == "望庐山瀑布" })

        assertEquals("闻鸡起舞", VocabularyRepository.searchVocabulary("闻鸡", DiscoverCategory.Idiom).single().phrase)
        // Both dictionary tables are searched by the hex form that HexCharFormatter gives for the
        // character, and each search must return exactly one row.
        assertEquals("山", KangxiDatabaseHolder.database.kangxiLookup().search(HexCharFormatter.toHex('山')).single().wordHeader)
        assertEquals("东", GuhanyuDatabaseHolder.database.guhanyuQuery().search(HexCharFormatter.toHex('东')).single().zi)
        // queryZiItems must give a single item for 东 in the Hanyu dictionary, and its
        // pronunciation list must hold exactly one reading.
        val dong = DictEntryBuilder.queryZiItems('东', DictType.Hanyu).single()
        assertEquals(listOf("dōng"), dong.pronunciation)
    }

    @Test fun installedJsonBooksAndTablesLoadThroughTheirLoaders() = withInstalledData {
        // The last shengbu of the Pingshui book must be 入声, and its last group 十七洽 must contain
        // the character 洽 itself.
        val ruSheng = YunShuType.PingshuiYun.getShu().shengbus.last()
        assertEquals("入声", ruSheng.nameCHS)
        val lastGroup = ruSheng.yunbus.last()
        assertEquals("十七洽", lastGroup.nameCHS)
        assertTrue(lastGroup.yunzis.any { it.ziCHS == '洽' })

        assertTrue(CipaiBook.QindingCipu.cipaiData.cipais.getValue("浣溪沙").gelvs.isNotEmpty())
        // parse takes the book name, the ci-pai and the form in one string separated by spaces;
        // this form of 浣溪沙 must count 42 characters.
        assertEquals(42, CipaiBook.parse("QindingCipu 浣溪沙 正体")!!.ziCount)
        assertTrue(CipaiBook.TangsongciGelv.itemCount > 0)

        assertTrue(JianhuaziRepository.findZisByChar('碍', DiscoverCategory.Jianhuazi)!!.any { it.cht == "礙" })
        assertTrue(JianhuaziRepository.getYitiziTable().allZis.isNotEmpty())
    }

    /** An archive packed as build-tools/PackData.java packs it, run through the installer's check. */
    private fun packedArchivePassesTheManifestCheck(packed: List<String>, listed: List<String>): Boolean {
        // Each call gets its own folder, named by the number of manifest entries (archive-1,
        // archive-2), and empties it first so files from an earlier run cannot make a check pass.
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "archive-" + listed.size).apply { deleteRecursively(); mkdirs() }
        val content = "山".toByteArray()
        // Every packed file holds the same bytes, so one lower-case hex MD5 serves for every
        // manifest entry, including an entry that names a file never packed.
        val md5 = MessageDigest.getInstance("MD5").digest(content).joinToString("") { "%02x".format(it) }
        // For listed = [a.json] this builds one JSON array with a single object holding the file
        // name and that digest.
        val manifest = listed.joinToString(",", "[", "]") { "{\"file\": \"$it\", \"md5\": \"$md5\"}" }
        val plain = File(dir, "plain.7z")
        SevenZOutputFile(plain).use { out ->
            out.setContentCompression(SevenZMethod.DEFLATE)
            (listOf("manifest.json" to manifest.toByteArray()) + packed.map { it to content }).forEach { (name, bytes) ->
                out.putArchiveEntry(out.createArchiveEntry(plain, name))
                out.write(bytes)
                out.closeArchiveEntry()
            }
        }
        // The shipped form adds one to every byte of the plain archive; copyDecrypted must turn it
        // back into a 7z that Z7Extractor extracts with RESULT_OK.
        val shipped = File(dir, "shipped").apply { writeBytes(plain.readBytes().map { (it + 1).toByte() }.toByteArray()) }
        val decoded = File(dir, "decoded.7z")
        FileUtils.copyDecrypted(shipped.inputStream(), decoded)
        val out = File(dir, "out")
        assertEquals(Z7Extractor.RESULT_OK, Z7Extractor.extractFile(decoded.path, out.path, null))
        return ResourceInstaller.loadManifest(out)
    }

    @Test fun anArchiveWhoseManifestNamesAMissingFileFailsTheInstallCheck() {
        assertTrue(packedArchivePassesTheManifestCheck(listOf("a.json"), listOf("a.json")))
        // Both calls pack the same a.json; only the second manifest entry, naming a path that was
        // never packed, turns the result from true to false.
        assertFalse(packedArchivePassesTheManifestCheck(listOf("a.json"), listOf("a.json", "tables/missing.json")))
    }
}
