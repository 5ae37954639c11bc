/*
 * Bundles one association result: its AnalysisMode, result list, keyword and ChineseVersion.
 */
package app.dao.creation

import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.create.AnalysisMode

data class AssociationResultItem(
    val type: AnalysisMode,
    val result: List<Any>, val keyword: String,
    val version: ChineseVersion,
)
