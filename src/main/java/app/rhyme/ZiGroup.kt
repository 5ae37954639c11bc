/*
 * Groups selectable characters with a position index; text is not stored.
 */
package app.rhyme

class ZiGroup(text: String, val zis: ArrayList<SelectableZi>, val index: Int)
