/*
 * An ImageFilterView with an icon property whose setter hands each assigned drawable directly to
 * setImageDrawable.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView

class IconImageFilterView(context: Context?, attrs: AttributeSet?) :
    ImageFilterView(context, attrs) {
  var icon: Drawable? = null
    set(value) {
      setImageDrawable(value)
    }
}
