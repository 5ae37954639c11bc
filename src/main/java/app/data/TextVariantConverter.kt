package app.data

/**
 * Characters with no entry in variantSearchMap are kept as they are.
 */
fun String.convertVariants(): String {
    return this.map {
        VariantDictionary.variantSearchMap[it] ?: it
    }.joinToString("")
}
