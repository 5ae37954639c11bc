/*
 * Stores each gelv the gelv page picks into the fragment's selectedCipaiGelv.
 */
package app.ui.adapters

import com.quavivo.poem.data.CipaiGelv

class CipaiGelvSelectLambda(val fragment: CipaiGelvFragment): (CipaiGelv) -> Unit {
    override fun invoke(gelv: CipaiGelv) {
        fragment.selectedCipaiGelv = gelv
    }
}
