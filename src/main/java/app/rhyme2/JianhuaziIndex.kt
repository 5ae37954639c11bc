/*
 * Value pairing a type string with a position; equality and hashing use both fields.
 */
package app.rhyme2

data class JianhuaziIndex(val type: String, val position: Int) {
}
