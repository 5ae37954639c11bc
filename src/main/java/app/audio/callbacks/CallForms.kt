package app.audio.callbacks

import android.widget.ImageView
import android.widget.TextView
import app.player.ChoiceListener
import app.ui.binding.ImageTextBinding

/** The poems tab's names for members that stand elsewhere under another name. */
fun ChoiceListener.onIndexSelected(item: String, index: Int) = onChoiceSelected(item, index)

/** A section header: its title text and the clear button shown for the recent list. */
val ImageTextBinding.title: TextView get() = textView
val ImageTextBinding.empty: ImageView get() = imageView
