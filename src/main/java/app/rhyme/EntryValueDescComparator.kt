/*
 * Orders map entries by their Int values, largest first. A null value sorts last, and a value that
 * is not an Int fails the cast.
 */
package app.rhyme

@Suppress("UNCHECKED_CAST")
class EntryValueDescComparator : Comparator<MutableMap.MutableEntry<*, *>> {
    override fun compare(
        o1: MutableMap.MutableEntry<*, *>,
        o2: MutableMap.MutableEntry<*, *>
    ): Int {
        val value1 = o1.value as Int?
        val value2 = o2.value as Int?
        return -compareValues(value1, value2)
    }
}
