package app.data

/**
 * Characters with no entry in reverseVariantMap are kept as they are.
 */
fun String.convertVariants(): String {
    return this.map {
        VariantDictionary.reverseVariantMap[it] ?: it
    }.joinToString("")
}
