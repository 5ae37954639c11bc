/*
 * Adds a mutable selected flag to ShengBu, which starts false.
 */
package app.rhyme

import com.quavivo.poem.data.ShengBu

class SelectableShengBu(): ShengBu() {
    var selected: Boolean = false
}
