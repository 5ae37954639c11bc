/*
 * Empty holder that wraps any view as a list row.
 */
package com.quavivo.poem.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
