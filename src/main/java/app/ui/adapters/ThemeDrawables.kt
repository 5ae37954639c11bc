/*
 * Loads four background drawables from the application instance once, on the object's first
 * access, and hands the same instances to every caller. Each is nullable, because
 * ContextCompat.getDrawable can return null.
 */
package app.ui.adapters

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quavivo.poem.App
import com.quavivo.poem.R

object ThemeDrawables {
    val drawableMain : Drawable? = ContextCompat.getDrawable(App.instance, R.drawable.main_background2)
    val drawableSecond : Drawable? = ContextCompat.getDrawable(App.instance, R.drawable.dialog_lightyellow_bg_square)
    val drawableThird : Drawable? = ContextCompat.getDrawable(App.instance, R.drawable.listitembg)
    val drawableFourth : Drawable? = ContextCompat.getDrawable(App.instance, R.drawable.dialog_lightyellow_bg)
}
