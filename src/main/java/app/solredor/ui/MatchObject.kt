/*
 * Pairs any matched object with the Chinese script version it belongs to.
 */
package app.solredor.ui

import com.quavivo.poem.data.ChineseVersion

data class MatchObject(val obj: Any, val version: ChineseVersion)
