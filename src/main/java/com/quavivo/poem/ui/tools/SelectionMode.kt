/*
 * Names the two selection styles: one item, or several at once.
 */
package com.quavivo.poem.ui.tools

enum class SelectionMode {
    Single, Multi
}
