package app.solredor.ui

fun resolveUrl(url: String): String = url.resolveUrl()

fun String.resolveUrl(): String {
    val body = this
    // An empty string stays empty rather than becoming the bare base address.
    if (body.isEmpty()) return ""
    if (!body.contains("http")) return "https://content.example/$body"
    return body
}
