/*
 * Turns yunState numbers into display names and yes/no tests, used through the Int extensions
 * below.
 */
package app.dao.creation

/**
 * Names of CiRhymeChecker.yunState: 1 the rhymes hold, 2 a rhyme is out of its group, 3 unknown
 * (no ci pattern to check against).
 */
object YunStates {
    /**
     * Any state other than 1 or 2, including 0, reads as unknown.
     */
    fun simplifiedName(state: Int): String = when (state) {
        1 -> "押韵正确"
        2 -> "出韵"
        else -> "韵脚未知"
    }

    fun traditionalName(state: Int): String = when (state) {
        1 -> "押韻正確"
        2 -> "出韻"
        else -> "韻腳未知"
    }
}

/** The state's simplified and traditional names. */
val Int.primaryKey: String get() = YunStates.simplifiedName(this)
val Int.secondaryKey: String get() = YunStates.traditionalName(this)
/** State 3 has no ci pattern behind it, so there is no report to open. */
val Int.isVerseShou: Boolean get() = this == 3
/**
 * Only state 2 counts as invalid, so an unknown state (3) passes.
 */
val Int.isValid: Boolean get() = this != 2
