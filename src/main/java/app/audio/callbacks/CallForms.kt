package app.audio.callbacks

import app.player.ChoiceListener

/** The poems tab's names for members that stand elsewhere under another name. */
fun ChoiceListener.onIndexSelected(item: String, index: Int) = onChoiceSelected(item, index)

