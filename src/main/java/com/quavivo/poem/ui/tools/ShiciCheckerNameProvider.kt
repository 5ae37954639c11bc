package com.quavivo.poem.ui.tools

object ShiciCheckerNameProvider: () -> Any? {
    /**
     * Reads on every call, so later changes to selectedCipai are seen.
     */
    override fun invoke(): Any? {
        return ShiciCheckerActivity.selectedCipai
    }
}
