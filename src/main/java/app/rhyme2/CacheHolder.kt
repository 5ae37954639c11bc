/*
 * Holds four process-wide string-keyed maps, each created on first access and shared by every
 * caller.
 */
package app.rhyme2

object CacheHolder {
    val cacheA: HashMap<String, String> by lazy { HashMap() }

    val cacheB: HashMap<String, Boolean> by lazy { HashMap() }

    val cacheC: HashMap<String, List<String>> by lazy { HashMap() }

    val cacheD: HashMap<String, String> by lazy { HashMap() }
}
