/*
 * Enumerates the analysis modes. Each mode carries simplified and traditional display names plus a
 * section name and a key name, and the instance methods resolve one name from each pair through
 * the resolved Chinese version in AppSettings. The companion exposes the three association modes
 * as a fixed list that is built lazily.
 */
package com.quavivo.poem.ui.create

import app.rhyme2.AppSettings
import app.rhyme2.StorageKey

enum class AnalysisMode(
    val simplifiedName: String,
    val traditionalName: String,
    val sectionName: String,
    val keyName: String,
    val flags: Int = 1
) : StorageKey {
    ShiyunChecker("\u53e4\u8bd7\u62bc\u97f5\u68c0\u6d4b", "\u53e4\u8a69\u62bc\u97fb\u6aa2\u6e2c",
        "\u53e4\u8bd7\u68c0\u6d4b", "\u53e4\u8a69\u6aa2\u6e2c"),
    GelvChecker("\u683c\u5f8b\u8bd7\u68c0\u6d4b", "\u683c\u5f8b\u8bd7\u6aa2\u6e2c",
        "\u683c\u5f8b\u68c0\u6d4b", "\u683c\u5f8b\u6aa2\u6e2c"),
    CiChecker("\u8bcd\u68c0\u6d4b", "\u8a5e\u6aa2\u6e2c", "\u8bcd\u68c0\u6d4b", "\u8a5e\u6aa2\u6e2c"),
    SolreDorAssociation("\u5178\u6545\u8054\u60f3", "\u5178\u6545\u806f\u60f3", "\u5178\u6545", "\u5178\u6545",
        flags = 0x10),
    VocabularyAssociation("\u8bcd\u6c47\u8054\u60f3", "\u8a5e\u5f59\u806f\u60f3", "\u8bcd\u6c47", "\u8a5e\u5f59",
        flags = 0x10),
    ReferenceAssociation("\u8bd7\u8bcd\u5e93\u8054\u60f3", "\u8a69\u8a5e\u5eab\u806f\u60f3", "\u8bd7\u8bcd",
        "\u8a69\u8a5e", flags = 0x6);

    fun readConfig(): String {
        return AppSettings.getResolvedVersion().getValue(sectionName, keyName)
    }

    fun getChinese(): String {
        return AppSettings.getResolvedVersion().getValue(simplifiedName, traditionalName)
    }

    companion object {
        /** The modes whose counts are cached, in association order. */
        fun readConfig(): List<AnalysisMode> = associations

        /**
         * The order differs from declaration order, with Vocabulary before SolreDor, and the list
         * is built once on first access.
         */
        val associations: List<AnalysisMode> by lazy {
            listOf(VocabularyAssociation, SolreDorAssociation, ReferenceAssociation)
        }
    }
}
