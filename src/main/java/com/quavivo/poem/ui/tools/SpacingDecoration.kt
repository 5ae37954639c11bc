/*
 * A single shared listener object, so every label that is given it swallows taps the same way.
 */
package com.quavivo.poem.ui.tools

import android.view.View

/**
 * Holds the click listener of the selected-cipai label: it takes the click and does nothing, so a
 * tap on the label does not reach the row around it.
 */
object SpacingDecoration {
    val clickListener = View.OnClickListener { }
}
