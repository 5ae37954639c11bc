/*
 * Holds a keyword, the field it matched in, and any other keywords.
 */
package app.solredor.ui

import com.quavivo.poem.ui.discover.MatchField

data class MatchIndicator(val keyword: String, val matchPart: MatchField, val otherKeywords: List<String>?)
