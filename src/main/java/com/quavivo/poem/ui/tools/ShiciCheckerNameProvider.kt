/*
 * Returns the cipai held in ShiciCheckerActivity.selectedCipai, or null if none is set.
 */
package com.quavivo.poem.ui.tools

import com.quavivo.poem.data.CipaiGelv

object ShiciCheckerNameProvider: () -> CipaiGelv? {
    override fun invoke(): CipaiGelv? {
        return ShiciCheckerActivity.selectedCipai
    }
}
