/*
 * Lists three cipai orderings, each with simplified and traditional titles, a preference key and
 * the icon the header's sort button shows.
 */
package app.handlers

import com.quavivo.poem.R

enum class SortOrder(
    val titleSimplified: String,
    val titleTraditional: String,
    val prefKey: String,
    val iconRes: Int
) {
    AzOrder(
        "拼音排序",
        "拼音排序",
        "orderAz",
        R.drawable.keyboard_az
    ),

    YungeOrder(
        "韵格排序",
        "韻格排序",
        "orderGe",
        R.drawable._144
    ),

    ZiCountOrder(
        "字数排序",
        "字數排序",
        "orderCiType",
        R.drawable.scale
    )
}
