/*
 * Holds a dynasty's id, year span, names and intros; every field defaults, so it can be built
 * without arguments.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
data class Dynasties(
    val id: Int = 0,
    val name: String? = null,
    val intro: String? = null,
    val start_year: Int = 0,
    val end_year: Int = 0,
    val name_tr: String? = null,
    val intro_tr: String? = null){
}
