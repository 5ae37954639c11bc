/*
 * Maps the numeric codes used for poems to enum positions, ShiType values and display names. The
 * lookups index arrays and lists with code minus one, so codes start at one, and a code outside
 * the range throws IndexOutOfBounds.
 */
package app.rhyme

import app.rhyme2.AppSettings
import com.quavivo.poem.data.ShiType

/**
 * The tone patterns of a poem's first line, read from its second and last tones, in the order of
 * PoemValidator.tonePattern's codes 1 to 5.
 */
enum class RhymeTones {
    /**
     * The declaration order is the code order: code 1 is Other, code 2 is PingZe, code 5 is
     * ZePing. Reordering these changes what each code means.
     */
    Other, PingZe, PingPing, ZeZe, ZePing;

    companion object {
        /**
         * This always equals tonePattern − 1: a code of 3 reads values()[2], which is PingPing,
         * with ordinal 2. A code of 0 or 6 throws.
         */
        fun ordinalOf(tonePattern: Int): Int = values()[tonePattern - 1].ordinal

        /** PoemLayout.layoutType 1 to 6 in ShiType's order; other values throw. */
        fun requireTone(layoutType: Int): ShiType = ShiType.values()[layoutType - 1]
        /**
         * The group key is ShiType's Chinese name, so it follows requireTone's mapping and its
         * range.
         */
        fun groupKey(layoutType: Int): String = requireTone(layoutType).chinese
        /**
         * The list's first entry is "?", so layoutType 1 gives "?", 2 gives "五言詩" and 6 gives
         * "雜言詩".
         */
        fun itemKey(layoutType: Int): String = listOf("?", "五言詩", "七言詩", "四言詩", "六言詩", "雜言詩")[layoutType - 1]

        /**
         * The names of a regulated poem's couplets: 1 the first, 2 and 3 the two middle ones and 4
         * the last.
         */
        fun label(index: Int): String {
            // getValue is given the simplified spelling first and the traditional spelling second,
            // and the resolved version picks one of them.
            val version = AppSettings.getResolvedVersion()
            return when (index) {
                1 -> version.getValue("首联", "首聯")
                2 -> version.getValue("颔联", "頷聯")
                3 -> version.getValue("颈联", "頸聯")
                else -> version.getValue("尾联", "尾聯")
            }
        }
    }
}
