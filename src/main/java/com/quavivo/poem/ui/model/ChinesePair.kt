/*
 * Holds one piece of text in both simplified and traditional Chinese forms.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep

@Keep
data class ChinesePair(
	val chs: String,
	val cht: String
)
