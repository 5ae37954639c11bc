/*
 * Formats a char's UTF-16 code as four uppercase hex digits, so 'A' gives "0041".
 */
package app.data

object HexCharFormatter {
    fun toHex(value: Char): String {
        return "%04X".format(value.code)
    }
}
