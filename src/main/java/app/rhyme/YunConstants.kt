/*
 * Holds one process-wide mutable character, default 切, exposed to Java as a static.
 */
package app.rhyme

object YunConstants {
    @JvmStatic var shiChar: Char = '切'
}
