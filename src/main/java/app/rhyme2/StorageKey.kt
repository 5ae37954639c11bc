/*
 * Builds storage key names by adding a Count or Md5 suffix to the implementer's toString.
 */
package app.rhyme2

interface StorageKey {
    fun countKey(): String = "${this}Count"
    fun md5Key(): String = "${this}Md5"

    companion object {
        fun countKey(key: StorageKey): String = key.countKey()
        fun keyOf(key: StorageKey): String = key.countKey()
    }
}
