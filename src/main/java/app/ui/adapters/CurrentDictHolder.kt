/*
 * Holds one process-wide, nullable LinyunBu reference that any caller may read or replace.
 */
package app.ui.adapters

import app.rhyme.LinyunBu

object CurrentDictHolder {
    var current : LinyunBu? = null
}
