package app.rhyme

import app.rhyme2.AppSettings

/**
 * The tone patterns of a poem's first line, read from its second and last tones, in the order of
 * PoemValidator.tonePattern's codes 1 to 5.
 */
enum class RhymeTones {
    Other, PingZe, PingPing, ZeZe, ZePing;

    companion object {
        fun ordinalOf(tonePattern: Int): Int = values()[tonePattern - 1].ordinal

        /**
         * The names of a regulated poem's couplets: 1 the first, 2 and 3 the two middle ones and 4
         * the last.
         */
        fun label(index: Int): String {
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
