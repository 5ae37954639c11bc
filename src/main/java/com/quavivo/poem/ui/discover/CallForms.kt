package com.quavivo.poem.ui.discover

import android.widget.TextView
import app.handlers.TextBuilders

/** The phrase screen's name for starting a text builder. */
fun TextBuilders.newBuilder(textView: TextView, str: String) = startBuilder(textView, str)
