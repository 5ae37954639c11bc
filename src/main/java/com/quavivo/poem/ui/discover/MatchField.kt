/*
 * Four search match targets, declared as plain enum constants without further behavior.
 */
package com.quavivo.poem.ui.discover

enum class MatchField {
    Title,
    Author,
    Content,
    Mix
}
