package com.quavivo.poem.ui.home

import com.quavivo.poem.ui.view.SwitchMultiButton

// The names the home screens use for members declared elsewhere under other names.

fun SwitchMultiButton.setContents(vararg tabs: String) = setTabTexts(*tabs)
fun SwitchMultiButton.setActivePos(pos: Int) = select(pos)
