/*
 * Empty holder that binds a plain TextView as a list row.
 */
package com.quavivo.poem.ui.tools

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {

}
