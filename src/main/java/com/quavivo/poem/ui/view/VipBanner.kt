/*
 * Draws a small ribbon across the top-left corner of the view. A bitmap strip filled with a beige
 * colour and centred text is built once in init; onDraw rotates the canvas by -45 degrees about
 * offset and draws that bitmap. The text is chosen when the bitmap is built, so onDraw only
 * repeats the same picture.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.quavivo.poem.ui.common.dpToPxFloat
import kotlin.math.sqrt

class VipBanner(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    val offset = PointF()
    var bitmap: Bitmap
    val padding = dpToPxFloat(5)
    val textPaint: Paint
    var tryingVip = false
    init {
        val bgColor = Color.parseColor("#E6CEA7")
        val textColor = Color.parseColor("#997A4A")
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textSize = dpToPxFloat(8)
            textAlign = Paint.Align.CENTER
            color = textColor
        }
        // The strip is the banner width plus the padding wide, for example 40 dp + 5 dp = 45 dp.
        val sideLen = bannerWidth.toInt() + padding.toInt()
        val bmpHeight = bannerHeight
        // With 40 dp and 10 dp this gives 7.5 dp, so both offset coordinates are about 10.6 dp.
        val deltaX = (bannerWidth - bmpHeight) / 4f
        offset.x = sqrt(2f) * deltaX
        offset.y = sqrt(2f) * deltaX
        bitmap = Bitmap.createBitmap(
            sideLen,
            bmpHeight.toInt(),
            Bitmap.Config.ARGB_8888
        ).apply {
            val canvas = Canvas(this)
            canvas.drawColor(bgColor)
            val rectBounds = Rect()
            val str = if (tryingVip) "TRY" else "VIP"
            textPaint.getTextBounds(str, 0, str.length, rectBounds)
            // Subtracting the bounds' exact centre Y moves the baseline so the glyphs sit
            // vertically centred in the strip.
            canvas.drawText(str, sideLen / 2f, bmpHeight / 2f - rectBounds.exactCenterY(), textPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The banner strip is drawn diagonally across the corner
        canvas.rotate(-45f, offset.x, offset.y)
        // x centres the strip on the rotation point; y is (1.414 - 1.1) times half the height,
        // about 1.6 dp for a 10 dp banner.
        canvas.drawBitmap(bitmap, offset.x - bannerWidth / 2f - padding/2,
                (sqrt(2f) - 1.1f) * (bannerHeight/2f), textPaint)
        canvas.restore()
    }
    companion object {
        val bannerWidth = dpToPxFloat(40)
        val bannerHeight = dpToPxFloat(10)
    }
}
