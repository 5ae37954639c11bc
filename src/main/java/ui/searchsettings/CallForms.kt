package ui.searchsettings

import app.ui.binding.ChipBinding2
import com.google.android.material.chip.Chip

/** The home yunshu group's name for its chip (the binding's root chip). */
val ChipBinding2.secondChip: Chip get() = btnFirst
