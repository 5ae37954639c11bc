/*
 * Receives a single text result through onResult.
 */
package app.ui.adapters

interface TextResultCallback {
    fun onResult(text: String)
}
