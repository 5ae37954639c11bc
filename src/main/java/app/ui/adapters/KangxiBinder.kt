/*
 * Fills an image card binding from one Kangxi dictionary entry: the header, an optional ancient
 * form, the zeng marker, the volume and radical line, the stroke line and the meaning. Text that
 * may hold Kangxi glyph references goes through setImageSpansDefault with the Kangxi variant and
 * KANGXI_REF_PATTERN, while plain HTML goes through setHtmlText. The object at the end only
 * forwards to the top-level function.
 */
package app.ui.adapters

import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.ImageCardBinding
import com.quavivo.poem.ui.common.CharacterVariant
import com.quavivo.poem.ui.model.Kangxizidian

// Matches Kangxi glyph references such as "&kxr-123"
val KANGXI_REF_PATTERN = Regex("&(kxr-[0-9]+)")

fun String.wrapBold(): String = "<b>$this</b>"

fun bindKangxi(kangxizidian: Kangxizidian, binding: ImageCardBinding) {
    val variant = CharacterVariant.Kangxi
    // Kept as a lambda so the volume and radical line is only assembled in the branch that shows
    // it.
    val juanPartString = {
        "卷别：${kangxizidian.juan.wrapBold()}<span>　　</span>部首：${kangxizidian.part.wrapBold()}"
    }
    binding.run {
        wordHeader.text = kangxizidian.wordHeader
        if (kangxizidian.ancient != null) {
            ancient.setVisibleOrInvisible(true)
            ancient.setImageSpansDefault("古文：${kangxizidian.ancient.wrapBold()}", variant, refPattern = KANGXI_REF_PATTERN)
        } else {
            // Uses setVisibleOrInvisible rather than setVisibleOrGone, unlike the other rows, so a
            // missing ancient form is handled differently from the rows below.
            ancient.setVisibleOrInvisible(false)
        }
        zengImage.setVisibleOrGone(kangxizidian.zeng)
        // An entry whose text is exactly 未知 hides the volume and stroke rows and shows the text as
        // plain HTML, without glyph spans.
        if (kangxizidian.text == "未知") {
            juanPart.setVisibleOrGone(false);
            strokes.setVisibleOrGone(false)
            meaning.setHtmlText(kangxizidian.text)
        } else {
            juanPart.setVisibleOrGone(true)
            strokes.setVisibleOrGone(true)
            juanPart.setHtmlText(juanPartString())
            strokes.setHtmlText("部首外筆畫：${kangxizidian.strokeCount.toString().wrapBold()}畫<span>　　</span>部首内筆畫：" +
                    (kangxizidian.partStroke?.wrapBold() ?: "?"))
            meaning.setImageSpansDefault(kangxizidian.text, variant, refPattern = KANGXI_REF_PATTERN)
        }
    }
}

/** The name the dictionary screen calls the binder by. */
object KangxiBinder {
    fun bindKangxi(kangxizidian: Kangxizidian, binding: ImageCardBinding) = app.ui.adapters.bindKangxi(kangxizidian, binding)
}
