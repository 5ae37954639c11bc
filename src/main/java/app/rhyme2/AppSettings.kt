/*
 * Keeps the app's user preferences in one MMKV key-value store and turns the stored strings back
 * into enums, lists and flags. When the object is first touched it picks a storage directory,
 * initializes MMKV there and runs init(), which pushes stored values into in-memory state: the
 * fanqie character, the night mode, the flag fields and the PingzeRules tables. Most settings are
 * delegated properties whose small ReadWriteProperty classes read or write one key on every
 * access, so only editorSettings and yunshuPinyinMap are cached. Language and boolean changes go
 * through setUiLanguage or onBooleanPrefChanged, which write the key first and then reload flags
 * and call RhymeRepository.refreshShus().
 */
package app.rhyme2

import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import app.handlers.SortOrder
import app.rhyme.PingzeRules
import app.rhyme.YunConstants
import com.quavivo.poem.App
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.AzureConfig
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PingzeCategory
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.common.StorageMode
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.YunbuYunziCategoryType
import com.quavivo.poem.ui.create.EditorSettings
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.tools.ConvertRegion
import com.tencent.mmkv.MMKV
import app.json.JsonUtils
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object AppSettings {
    val defaultYunShuHome = listOf(YunShuType.PingshuiYun, YunShuType.CilinzhengYun)
    val defaultYunShuSearch = listOf(YunShuType.GuangYun, YunShuType.PingshuiYun, YunShuType.CilinzhengYun)
    val defaultCiCheckCipu = listOf(CipaiBook.QindingCipu, CipaiBook.TangsongciGelv)
    /**
     * Enum names of every DictType with pinyin, kept as strings so they can be joined into the
     * default for the "dictPronunciation" key.
     */
    private val defaultDictPronunciation = DictType.values().filter {
        it.hasPinyin
    }.map { it.toString() }
    /**
     * This is the fallback that yunshuPinyinMap returns as the same instance, so a change made to
     * pinyinYunMap in that case also changes this default.
     */
    val pinyinDictByYunShu = HashMap(mapOf(
        YunShuType.GuangYun to DictType.Guangyun,
        YunShuType.GuangYunShiYun to DictType.GuangyunPolyhedron,
        YunShuType.PingshuiYun to DictType.Yueyu,
        YunShuType.CilinzhengYun to DictType.Chaoyu,
        YunShuType.ZhongyuanyinYun to DictType.ZhongyuanYinyun,
        YunShuType.ZhonghuaXinYun to DictType.Hanyu,
        YunShuType.ZhonghuaTongYun to DictType.Hanyu
    ))
    val defaultReferenceScope = DiscoverCategory.ENABLED_TYPES


    var azureConfig: AzureConfig? = null

    var enableShengpizi = false
    var jpPrimaryJiaming = false
    var krPrimaryYanwen = false
    var enableSystemDarkMode = false

    /**
     * True only when following the system is enabled and isNightMode() also reports night.
     */
    val isSystemDarkModeActive: Boolean
        get() = enableSystemDarkMode && isNightMode()


    // The recovery store is used only when it exists and the default store does not
    var mmkvLocation = if (StorageMode.Recovery.directory().exists() &&
        !StorageMode.Default.directory().exists()) {
        StorageMode.Recovery
    }else {
        StorageMode.Default
    }
    /**
     * loadFlags overwrites this from "enableTraditional" during init, so Simplified only holds
     * until object initialization ends.
     */
    var currentVersion = ChineseVersion.Simplified
    lateinit var mmkv: MMKV

    /**
     * An Undefined stored value means follow the system locale; a stored string that is no
     * ChineseVersion name makes valueOf throw.
     */
    val uiLanguage: ChineseVersion
        get() = ChineseVersion.valueOf(mmkv.getString(
            "uiLanguage",
            ChineseVersion.Undefined.toString()
        )!!)

    /**
     * Reads the stored flag into enableSystemDarkMode and sets the AppCompat default: follow the
     * system when on, light when off, so dark is never forced.
     */
    fun applyDarkMode() {
        enableSystemDarkMode = mmkv.getBoolean("enableSystemDarkMode", false)
        val i = if (enableSystemDarkMode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        AppCompatDelegate.setDefaultNightMode(i)
    }

    /**
     * Callers change the lazily loaded editorSettings instance in place and then call this to
     * store it as JSON.
     */
    fun saveEditorSettings() {
        mmkv.putString("editorSettings", JsonUtils.toJson(editorSettings))
    }

    /**
     * Sets YunConstants.shiChar to '反' when "fanqieUseFan" is true and to '切' when it is false or
     * absent.
     */
    private fun applyFanqie() {
        YunConstants.shiChar = if (mmkv.getBoolean("fanqieUseFan", false)) '反' else '切'
    }

    /**
     * The steps run in order: store the choice, switch the resource locale, store the derived
     * "enableTraditional", then reload flags, refresh the repository and recompute
     * resolvedVersion.
     */
    fun setUiLanguage(value: ChineseVersion) {
        mmkv.putString("uiLanguage", value.toString())
        val context = App.instance
        val locale = when (value) {
            ChineseVersion.Undefined -> LocaleConfig.defaultLocale
            ChineseVersion.Traditional -> Locale.TAIWAN
            ChineseVersion.Simplified -> Locale.CHINA
        }
        // Apply the chosen locale to the application resources
        val configuration = context.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }
        context.resources.updateConfiguration(configuration, null)

        // Traditional gives true and Simplified false directly; for Undefined the configuration
        // was just updated above, so the locale read back here is LocaleConfig.defaultLocale.
        val isTraditional =
            if (value == ChineseVersion.Undefined) {
                val config = App.instance.resources.configuration
                val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.locales[0]
                } else {
                    config.locale
                }
                LocaleConfig.chineseLocaleTags.contains(
                    systemLocale.toLanguageTag().uppercase(Locale.ROOT)
                )
            } else value == ChineseVersion.Traditional

        mmkv.putBoolean("enableTraditional", isTraditional)
        // Must run after the putBoolean above so currentVersion picks up the new value.
        loadFlags()
        RhymeRepository.refreshShus()
        // Needed because getResolvedVersion only recomputes while the cached value is Undefined.
        resolveVersion()
    }

    /**
     * Keeps a most-recent-first list of at most ten items: with [a, b, c], adding b gives [b, a,
     * c], stored as "b,a,c," with a trailing comma that getRecentList filters out.
     */
    fun addRecent(key: String, value: String) {
        var recent = getRecentList(key)
        if (recent.contains(value)) {
            recent.remove(value)
        }
        recent.add(0, value)
        // subList is a view, so it is copied into a new list before the rest is dropped.
        recent = ArrayList(recent.subList(0, kotlin.math.min(recent.size, 10)))
        val sb = StringBuilder()
        for (item in recent) {
            sb.append(item)
            sb.append(',')
        }
        mmkv.putString(key, sb.toString())

    }

    /**
     * An empty string makes getRecentList return an empty list for this key.
     */
    fun clearKey(key: String) {
        mmkv.putString(key, "")
    }

    /**
     * The key is the book's toString() plus "ItemCount"; the count is 0 when nothing has been
     * stored.
     */
    fun getItemCount(book: Any): Int = mmkv.getInt("${book.toString()}ItemCount", 0)

    fun setItemCount(book: Any, count: Int) {
        mmkv.putInt("${book.toString()}ItemCount", count)
    }

    /** The saved list position of a cipai book; loadAppData resets it when the book's file changes. */
    fun setCipaiPosition(book: CipaiBook, position: Int) {
        mmkv.putInt("${book}Position", position)
    }

    /**
     * Returns an empty string when no hash was recorded, so any real hash compares unequal.
     */
    fun getFileMd5(item: String): String {
        return mmkv.getString("${item}FileMd5", "")!!
    }

    fun setFileMd5(item: String, md5: String) {
        mmkv.putString("${item}FileMd5", md5)
    }
    /**
     * Stored keys need not match property names (notifiedBackup uses "notifyBackup"); renaming a
     * property is harmless, but changing a key string loses the saved value.
     */
    var disableBackup: Boolean by BooleanPref("disableBackup", false)
    var notifiedBackup: Boolean by BooleanPref("notifyBackup", false)

    /**
     * Parses the stored comma list and drops types whose isVipAvailable() is false; one unknown
     * name sends the whole result to the unfiltered default, while an empty stored string gives an
     * empty list.
     */
    fun getYunShuHome(): List<YunShuType> {
        val codes = mmkv.getString("yunshuHome", ListUtils.joinToString(defaultYunShuHome))!!
        return try {
            codes
                .split(",").filter { it.isNotEmpty() }
                .map { YunShuType.valueOf(it) }
                .filter { it.isVipAvailable() }
        } catch (e: Exception) {
            defaultYunShuHome
        }
    }


    fun getYunShuSearch(): List<YunShuType> {
        val codes = mmkv.getString("yunshuSearch", ListUtils.joinToString(defaultYunShuSearch))!!
        return try {
            codes
                .split(",").filter { it.isNotEmpty() }
                .map { YunShuType.valueOf(it) }
                .filter { it.isVipAvailable() }
        } catch (e: Exception) {
            defaultYunShuSearch
        }
    }

    /**
     * Like getYunShuHome but with no availability filter; any unknown name returns
     * defaultReferenceScope.
     */
    fun getReferenceScope(): List<DiscoverCategory> {
        val parts = mmkv.getString("referenceScope", ListUtils.joinToString(defaultReferenceScope))!!
            .split(",")
        return try {
            parts.filter { it.isNotEmpty() }
                .map { DiscoverCategory.valueOf(it) }
        } catch (e: Exception) {
            defaultReferenceScope
        }
    }

    var historyAuthor: String by StringPref("historyAuthor", "")

    var todayRushengzi: List<String> by StringListPref("toadyRushengzi", "")
    var todaySolredor: List<String> by StringListPref("todaySolredor", "")
    var todayQuote: List<String> by StringListPref("todayQuote", "")

    /**
     * false means the stored type is returned even when the user may not use it; an empty or
     * unknown name gives null.
     */
    var slqmPinyin: DictType? by DictTypePref("slqmPinyin", null, false)

    var checkCiYunshu: YunShuType by YunShuTypePref("ciCheckShu", YunShuType.CilinzhengYun)
    var checkShiyunYunshu: YunShuType by YunShuTypePref("shiyunCheckShu", YunShuType.PingshuiYun)
    var checkGelvshiYunShu: YunShuType by YunShuTypePref("gelvCheckShu", YunShuType.PingshuiYun)

    /**
     * true means a stored type comes back as null unless both isLoginAvailable() and
     * isVipAvailable() hold.
     */
    var checkCiPinyin: DictType? by DictTypePref("ciCheckPinyin", null, true)

    var checkGushiPinyin: DictType? by DictTypePref("gushiCheckPinyin", null, true)


    var checkGelvshiPinyin: DictType? by DictTypePref("gelvshiCheckPinyin", null, true)

    var gushiMergeTongsheng: Boolean by BooleanPref("gushiMegerTongsheng", true)
    var gushiMergeLinyun: Boolean by BooleanPref("gushiMergeLinyun", false)

    /**
     * Stored as the SortOrder's prefKey rather than its enum name.
     */
    var cipuOrderType: SortOrder by PronunciationOrderPref("cipuOrderType", SortOrder.AzOrder)
    /**
     * Empty until init() stores the current time in milliseconds; after that it stays fixed for
     * this store.
     */
    var mmkvId: String
        get() = mmkv.getString("mmkvId", "")!!
        set(value) {
            mmkv.putString("mmkvId", value)
        }
    var resourceMd5: String by StringPref("resourceMd5", "")
    var appResourceMd5: String by StringPref("appResourceMd5", "")



    /**
     * Built once per process, so later writes to "yunshuPinyinPref" are not seen until restart.
     * The JSON object maps YunShuType names to DictType names; an empty string or any unparsable
     * entry returns the shared pinyinDictByYunShu.
     */
    val yunshuPinyinMap = lazy {
        val str = mmkv.getString("yunshuPinyinPref", "")
        if (TextUtils.isEmpty(str)) {
            return@lazy pinyinDictByYunShu
        }
        try {
            val dic = JsonUtils.fromJson(str!!, Map::class.java)
            val dict = HashMap<YunShuType, DictType>()
            for (entry in dic.entries) {
                val shuType = YunShuType.valueOf(entry.key.toString())
                val dictType = DictType.valueOf(entry.value!!.toString())
                dict[shuType] = dictType
            }
            dict
        } catch (e: Exception) {
            pinyinDictByYunShu
        }
    }
    var useYunshuPinyinPref: Boolean by BooleanPref("useYunshuPinyinPref", true)
    /**
     * Returns the same lazily built map on every call.
     */
    val pinyinYunMap: HashMap<YunShuType, DictType> get() = yunshuPinyinMap.value

    var showPronType: DictType? by DictTypePref("showPronType", null, false)

    var searchPronType: DictType? by DictTypePref("searchPronType", null, false)

    /**
     * Held in memory only and not stored in MMKV.
     */
    var pendingFlag = false
    var privacyAgreed: Boolean by BooleanPref("privacyAgreed", false)

    var showExample: Boolean by BooleanPref("showExample", true)


    /**
     * Kotlin runs initializers in textual order, so init() must not touch anything declared below
     * this block: those delegates are still null and resolvedVersion would be reset to Undefined
     * afterwards.
     */
    init {
        println("load mmkv from $mmkvLocation")
        MMKV.initialize(App.instance, mmkvLocation.directory().absolutePath)
        mmkv = MMKV.defaultMMKV()
        init()
    }

    /**
     * Builds a new list on each read; unlike getYunShuHome there is no fallback, so an unknown
     * stored name throws from valueOf.
     */
    val dictPronunciation: ArrayList<DictType>
        get() {
            val codes = mmkv.getString("dictPronunciation", ListUtils.joinToString(defaultDictPronunciation))!!
            return ArrayList(codes.split(',').filter { it.isNotEmpty() }.map { DictType.valueOf(it) })
        }

    /**
     * mmkvId is created only when empty, so it survives later launches.
     */
    fun init() {
        applyFanqie()
        applyDarkMode()
        loadFlags()
        with(PingzeRules) { reloadTables() }
        if (mmkvId.isEmpty()) {
            mmkvId = System.currentTimeMillis().toString()
        }
        mmkvId
    }



    /**
     * Tile is used when nothing is stored; an unknown name throws.
     */
    fun getYunziType(): YunbuYunziCategoryType {
        return YunbuYunziCategoryType.valueOf(mmkv.getString("showYunziType",
            YunbuYunziCategoryType.Tile.toString())!!)
    }



    var yunCheckShowRu: Boolean by BooleanPref("yunCheckShowRu", true)


    /**
     * ConvertRegionPref uses valueOf without a fallback, so a bad stored string throws on read.
     */
    var jfConvertVariant: ConvertRegion by ConvertRegionPref("jfConvertVariant", ConvertRegion.Original)
    var jfConvertPhrase: ConvertRegion by ConvertRegionPref("jfConvertPhrase", ConvertRegion.Original)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defaultValue)
    }

    var cipaiGelvShowSymbol: Boolean by BooleanPref("cipaiGelvShowSymbol", true)
    var shiCheckShowSymbol: Boolean by BooleanPref("shiCheckShowSymbol", true)

    /**
     * Defaults to the two books in defaultCiCheckCipu; each comma-separated part must be a
     * CipaiBook name.
     */
    fun getCiCheckCipu(): List<CipaiBook> {
        val schemes = mmkv.getString("ciCheckCipu", ListUtils.joinToString(defaultCiCheckCipu))!!
        return schemes.split(",").map { CipaiBook.valueOf(it) }
    }
    /**
     * SiSheng is the default when the key is absent.
     */
    fun getCiPingzeCategory(): PingzeCategory {
        return PingzeCategory.valueOf(mmkv.getString("checkCiPingzeCategory",
            PingzeCategory.SiSheng.toString())!!)
    }

    var ciCheckShowSymbol: Boolean by BooleanPref("ciCheckShowSymbol", true)

    var ciCheckAutoCipai: Boolean by BooleanPref("ciCheckCipai", false)
    var editorCiCheckAutoCipai: Boolean by BooleanPref("editorCiCheckCipai", false)
    var gelvIntroShowSymbol: Boolean by BooleanPref("gelvIntroShowSymbol", false)
    var gelvSpecialShowSymbol: Boolean by BooleanPref("gelvSpecialShowSymbol", false)
    var shiShiTitleAuthor: Boolean by BooleanPref("GushicheckTitleAuthor", true)
    var qushishiCheckTitleAuthor: Boolean by BooleanPref("GelvShicheckTitleAuthor", true)
    var ciShiCheckTitleAuthor: Boolean by BooleanPref("CicheckTitleAuthor", true)


    /**
     * An empty stored string splits to one empty part, which the filter removes, giving an empty
     * list.
     */
    fun getRecentList(key: String): ArrayList<String> {
        val recent = mmkv.getString(key, "")!!
        return ArrayList(recent.split(',').filter {
            it.isNotEmpty() && it != ","
        })
    }

    /**
     * Only TangsongciGelv uses "recentCipai"; every other book shares "recentQdCipai".
     */
    fun getRecentKey(book: CipaiBook): String {
        return if (book == CipaiBook.TangsongciGelv) "recentCipai" else "recentQdCipai"
    }

    /**
     * Read once during object initialization and not updated when the display changes.
     */
    val screenWidth: Int = App.instance.resources.displayMetrics.widthPixels

    /**
     * Cached result of resolveVersion; Undefined means it has not been computed yet.
     */
    private var resolvedVersion = ChineseVersion.Undefined
    fun getResultOrder(): ResultOrderType {
        return ResultOrderType.valueOf(mmkv.getString("resultOrder", ResultOrderType.OrderByZi.toString())!!)
    }


    fun getResolvedVersion(): ChineseVersion {
        if (resolvedVersion == ChineseVersion.Undefined) {
            resolveVersion()
        }
        return resolvedVersion
    }

    /**
     * Loaded once from JSON, or a fresh EditorSettings when empty; saveEditorSettings writes this
     * same instance back.
     */
    val editorSettings by lazy {
        val str = mmkv.getString("editorSettings", "")!!
        if (str.isEmpty()) EditorSettings() else JsonUtils.fromJson(str, EditorSettings::class.java)
    }

    /**
     * -1 means no work has been recorded.
     */
    var lastEditorWork: Int by IntPref("lastEditorWork", -1)

    /**
     * Copies four stored booleans into the in-memory fields; currentVersion is Traditional only
     * when "enableTraditional" is true.
     */
    private fun loadFlags() {
        krPrimaryYanwen = mmkv.getBoolean("krPrimaryYanwen", false)
        jpPrimaryJiaming = mmkv.getBoolean("jpPrimaryJiaming", false)
        enableShengpizi = mmkv.getBoolean("enableShengpizi", false)
        currentVersion = if (mmkv.getBoolean("enableTraditional", false)) ChineseVersion.Traditional else ChineseVersion.Simplified
    }

    /**
     * Uses the stored UI language if set; otherwise the first configuration locale's tag is
     * uppercased with Locale.ROOT before the lookup, so entries in chineseLocaleTags must be upper
     * case to match.
     */
    fun resolveVersion() {
        var v = uiLanguage
        if (v == ChineseVersion.Undefined) {
            val config = App.instance.resources.configuration
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.locales[0]
            } else {
                config.locale
            }
            val isTraditional =
                LocaleConfig.chineseLocaleTags.contains(
                    locale.toLanguageTag().uppercase(Locale.ROOT)
                )
            v = if (isTraditional) ChineseVersion.Traditional else ChineseVersion.Simplified
        }
        resolvedVersion = v
    }

    /**
     * Stores the value first so the reload steps below read the new value; unknown keys only
     * reload flags, and no branch recomputes resolvedVersion.
     */
    fun onBooleanPrefChanged(key: String, value: Boolean) {
        AppSettings.mmkv.putBoolean(key, value)
        when (key) {
            "enableTraditional" -> {
                loadFlags()
                RhymeRepository.refreshShus()
            }
            "enableShengpizi" -> {
                loadFlags()
                RhymeRepository.refreshShus()
            }
            "fanqieUseFan" -> {
                applyFanqie()
            }
            "enableSystemDarkMode" -> {
                applyDarkMode()
            }
            else-> loadFlags()
        }
    }
    /**
     * Like the other delegates, reads MMKV on every access and writes at once, with no caching.
     */
    class IntPref(val key: String, val defaultValue: Int) :
        ReadWriteProperty<AppSettings, Int> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>) =
            mmkv.getInt(key, defaultValue)

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: Int) {
            mmkv.putInt(key, value)
        }
    }
    /**
     * A missing key is looked up as defaultValue.toString() against prefKey values; when nothing
     * matches, first throws and the result is AzOrder whatever the default is.
     */
    class PronunciationOrderPref(val key: String, val defaultValue: SortOrder) :
        ReadWriteProperty<AppSettings, SortOrder> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>): SortOrder {
            return try {
                val r = mmkv.getString(key, defaultValue.toString())!!
                SortOrder.values().first { it.prefKey == r }
            }catch (ex: Exception) {
                SortOrder.AzOrder
            }
        }

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: SortOrder) {
            mmkv.putString(key, value.prefKey)
        }
    }
    /**
     * Returns the default when the key is absent.
     */
    class StringPref(val key: String, val defaultValue: String) :
        ReadWriteProperty<AppSettings, String> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>) =
            mmkv.getString(key, defaultValue)!!

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: String) {
            mmkv.putString(key, value)
        }
    }

    /**
     * Splits on commas and drops empty parts, so an empty default gives an empty list.
     */
    class StringListPref(val key: String, val defaultValue: String) :
        ReadWriteProperty<AppSettings, List<String>> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>)
        : List<String> {
            return mmkv.getString(key, defaultValue)!!
                .split(",").filter { it.isNotEmpty() }
        }

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: List<String>) {
            mmkv.putString(key, ListUtils.joinToString(value))
        }
    }

    /**
     * Returns defaultValue when the key has never been written.
     */
    class BooleanPref(val key: String, val defaultValue: Boolean) :
        ReadWriteProperty<AppSettings, Boolean> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>) =
            mmkv.getBoolean(key, defaultValue)

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: Boolean) {
            mmkv.putBoolean(key, value)
        }
    }
    /**
     * Stores the enum name; reads throw if the stored string is no ConvertRegion name.
     */
    class ConvertRegionPref(val key: String, val defaultValue: ConvertRegion) :
        ReadWriteProperty<AppSettings, ConvertRegion> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>): ConvertRegion {
            return ConvertRegion.valueOf(mmkv.getString(key, defaultValue.toString())!!)
        }

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: ConvertRegion) {
            mmkv.putString(key, value.toString())
        }
    }

    /**
     * Falls back through YunShuType.parseOrDefault with the same default instead of throwing.
     */
    class YunShuTypePref(val key: String, val defaultValue: YunShuType) :
        ReadWriteProperty<AppSettings, YunShuType> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>): YunShuType {
            return YunShuType.parseOrDefault(mmkv.getString(key, defaultValue.toString())!!, defaultValue)
        }

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: YunShuType) {
            mmkv.putString(key, value.toString())
        }
    }
    /**
     * Matches by enum name, so an empty or unknown string yields null without throwing; setting
     * null stores an empty string.
     */
    class DictTypePref(val key: String, val defaultType: DictType?, val filterByValidity: Boolean) :
        ReadWriteProperty<AppSettings, DictType?> {

        override fun getValue(thisRef: AppSettings, property: KProperty<*>): DictType? {
            val t = mmkv.getString(key, defaultType?.toString() ?: "")!!
            return DictType.values().firstOrNull { it.name == t }?.run {
                // Optionally drop dictionaries the user may not use
                if (filterByValidity) {
                    if (isLoginAvailable() && isVipAvailable()) {
                        this
                    }else null
                }else this
            }
        }

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: DictType?) {
            mmkv.putString(key, value?.toString() ?: "")
        }
    }
}
