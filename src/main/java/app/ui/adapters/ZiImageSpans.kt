/*
 * Renders text containing "&name" placeholders with character images in place of those
 * placeholders. setImageSpans decodes the HTML, finds each placeholder and loads a matching PNG
 * from the resource folder of the given character variant. It can scale the image to a fixed
 * height and tint it before attaching it as an ImageSpan over the placeholder's characters. Text
 * with no match is set as plain HTML. The other functions only forward to it, picking the
 * Jianhuazi type's image variant or the default pattern.
 */
package app.ui.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import app.rhyme2.ResourceInstaller
import app.rhyme2.fromHtml
import app.rhyme2.setHtmlText
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.CharacterVariant
import com.quavivo.poem.ui.common.JianhuaziType
import java.io.File

// Matches "&name" placeholders that are shown as character images
val ziPattern = """&([a-z_0-9]+)""".toRegex()

fun setImageSpans(textView: TextView, text: String, ziImageType: CharacterVariant, pattern: Regex, height: Int = -1, tintingColor: Int = -1) {
    // With no placeholder present, no spannable is built and the text goes straight in as HTML.
    if (!pattern.containsMatchIn(text)) {
        textView.setHtmlText(text); return
    }
    val spanned = fromHtml(text)
    val span = SpannableString(spanned)
    // Matching runs on the decoded text rather than the HTML source, so the match ranges line up
    // with the characters of the spannable.
    for (zi in pattern.findAll(spanned)) {
        val ziName = zi.groupValues[1]
        val position = zi.range
        val ziFile = File(ResourceInstaller.resourceDir, "images/${ziImageType.folderName}/$ziName.png")
        // If the file is absent or fails to decode, no span is set and the placeholder text stays
        // visible.
        val originalBitmap: Bitmap? = if (ziFile.exists()) {
            BitmapFactory.decodeFile(ziFile.absolutePath)
        } else null
        if (originalBitmap != null) {
            val finalBitmap = if (height == -1) {
                originalBitmap
            } else {
                // The aspect ratio is kept, so a 40x80 image with height 20 becomes (40*20)/80 =
                // 10 px wide.
                val width = ((originalBitmap.width * height).toFloat() / originalBitmap.height).toInt()
                Bitmap.createScaledBitmap(originalBitmap, width, height, false).also {
                    // createScaledBitmap hands back the source itself when the size is unchanged
                    if (it !== originalBitmap) originalBitmap.recycle()
                }
            }
            val finalDrawBitmap = if (tintingColor == -1) {
                finalBitmap
            } else {
                // The tint is drawn onto a mutable ARGB_8888 copy, and the scaled bitmap is
                // recycled once it has been copied.
                val resultBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val paint = Paint()
                paint.colorFilter = PorterDuffColorFilter(tintingColor, PorterDuff.Mode.SRC_IN)
                val canvas = Canvas(resultBitmap)
                canvas.drawBitmap(resultBitmap, 0f, 0f, paint)
                finalBitmap.recycle()
                resultBitmap
            }
            // The range end is inclusive while setSpan's end is exclusive, so a match at 3..5
            // covers 3 up to 6.
            span.setSpan(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(
                        App.instance,
                        finalDrawBitmap,
                        ImageSpan.ALIGN_CENTER
                    )
                } else {
                    ImageSpan(
                        App.instance,
                        finalDrawBitmap,
                        ImageSpan.ALIGN_BASELINE
                    )
                },
                position.first,
                position.last + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    textView.text = ""
    textView.append(span)
}

fun setJianhuaziImages(textView: TextView, text: String, type: JianhuaziType, height: Int = -1, tintColor: Int = -1) {
    return setImageSpans(textView, text, type.ziImageType, ziPattern, height, tintColor)
}
fun setJianhuaziImagesDefault(textView: TextView, text: String, type: JianhuaziType, offsetY: Int = -1, color: Int = -1) =
    setJianhuaziImages(textView, text, type, offsetY, color)
@JvmName("setJianhuaziImagesDefaultOf")
fun TextView.setJianhuaziImagesDefault(text: String, type: JianhuaziType, height: Int = -1, titleRes: Int = -1) =
    setJianhuaziImages(this, text, type, height, titleRes)
@JvmName("setJianhuaziImagesOf")
fun TextView.setJianhuaziImages(text: String, type: JianhuaziType, dp: Int = -1, color: Int = -1) =
    setJianhuaziImages(this, text, type, dp, color)
fun TextView.setImageSpansDefault(text: String, ziImageType: CharacterVariant, height: Int = -1, tintingColor: Int = -1, refPattern: Regex = ziPattern) =
    setImageSpans(this, text, ziImageType, refPattern, height, tintingColor)
