/*
 * A category list reports the cipai the user picked through this single-method callback.
 */
package app.adapter

import com.quavivo.poem.data.CipaiBase

/**
 * Receives the cipai picked from a category list.
 */
interface CipaiClickListener {
    fun onCipaiClick(cp: CipaiBase)
}
