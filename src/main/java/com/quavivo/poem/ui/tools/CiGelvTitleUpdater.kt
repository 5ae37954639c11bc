/*
 * Refreshes the header after a gelv is chosen. It builds an HTML title from the gelv's name
 * followed by the cipu's localized title in small dark red, then updates the collect icon and
 * shows the rhyme type's Chinese name.
 */
package com.quavivo.poem.ui.tools

import app.handlers.startBuilder
import app.rhyme2.setHtmlText
import com.quavivo.poem.data.CipaiGelv

class CiGelvTitleUpdater(val activity: CiGelvActivity) : (CipaiGelv) -> kotlin.Unit {
    override fun invoke(it: CipaiGelv) {
        val title = activity.binding.title
        // The gelv is read from activity.getCurrentGelv(), not from the argument passed in.
        title.setHtmlText(title.startBuilder("binding.title")
            .append(activity.getCurrentGelv().name)
            .append(" <small><font color=\"#800000\">")
            .append(activity.cipu.localizedTitle)
            .append("</font></small>")
            .toString()
        )
        activity.updateCollectIcon()
        activity.binding.titleText.text = activity.getCurrentGelv().yunType.chinese
    }
}
