/*
 * Wraps a FontCallback so that a font delivered by TextAppearance.fetchFont is applied to a
 * specific TextPaint before the outer callback hears of it. Failures pass through unchanged and
 * leave the paint as it was.
 */
package app.textappearance;

import android.graphics.Typeface;
import android.text.TextPaint;

import callbacks.FontCallback;

public class TextAppearanceFontCallback extends FontCallback {
   public final TextAppearance appearance;
   public final TextPaint paint;
   public final FontCallback callback;

    public TextAppearanceFontCallback( TextAppearance appearance,  TextPaint paint,  FontCallback callback) {
        super(1);
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int errorCode) {
        this.callback.onFontRetrievalFailed(errorCode);
    }

    @Override
    public void onFontRetrieved( Typeface font, boolean synchronous) {
        this.appearance.applyToPaint(this.paint, font);
        this.callback.onFontRetrieved(font, synchronous);
    }
}
