/*
 * An empty string gives an empty string; text without "http" is prefixed with the repository host.
 */
package app.solredor.ui

import app.rhyme2.PoemRepository

@JvmName("resolveUrlOf")
fun resolveUrl(url: String): String = url.resolveUrl()

fun String.resolveUrl(): String {
    val body = this
    if (body.isEmpty()) return ""
    if (!body.contains("http")) return PoemRepository.host("https://content.example/") + body
    return body
}
