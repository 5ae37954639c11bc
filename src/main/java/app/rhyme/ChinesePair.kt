/*
 * Pairs the two strings chs and cht, with data-class equality and copy.
 */
package app.rhyme

data class ChinesePair(val chs: String, val cht: String)
