/*
 * Replaces each character found as a key in VariantDictionary.reverseVariantMap, one character at
 * a time, and keeps all other characters.
 */
package app.data

fun String.convertVariants(): String {
    return this.map {
        VariantDictionary.reverseVariantMap[it] ?: it
    }.joinToString("")
}

/**
 * Gives Java callers a plain static form of the extension.
 */
@JvmName("convertVariantsOf")
fun convertVariants(s: String): String = s.convertVariants()
