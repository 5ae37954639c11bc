package app.rhyme2

/** A character's chosen reading in a line; null where nothing could be chosen. */
typealias DictEntry = ZiDictPronItem?
