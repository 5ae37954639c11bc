/*
 * Hands a font result to a text helper's typeface unless this callback has been cancelled. Success
 * and failure both end in applyFont; on failure the typeface given at construction is used. Each
 * delivery first cancels whichever callback the helper currently holds, so a stale request cannot
 * overwrite a newer result.
 */
package app.textappearance;

import android.graphics.Typeface;

import callbacks.FontCallback;

public final class CancelableFontCallback extends FontCallback {
    public interface ApplyTarget {
    }

    /**
     * Once true, every later delivery through applyFont is ignored.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final ApplyTarget target;

    public CancelableFontCallback(ApplyTarget target, Typeface typeface) {
        super(1);
        this.typeface = typeface;
        this.target = target;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applyFont(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface font, boolean fallback) {
        applyFont(font);
    }

    /**
     * target must be a texthelper.HelperApplyTarget, otherwise the cast throws ClassCastException.
     */
    public final void applyFont(Typeface tf) {
        if (!cancelled) {
            texthelper.TextHelper header = ((texthelper.HelperApplyTarget) target).helper;
            // Any callback still pending on the helper must not override this typeface.
            if (header.fontCallback != null) {
                header.fontCallback.cancelled = true;
            }
            // This is a reference comparison, so refresh runs only when a different Typeface
            // object is stored. Delivering the same instance again does nothing.
            boolean changed = header.typeface != tf;
            if (changed) {
                header.typeface = tf;
            }
            if (changed) {
                header.refresh();
            }
        }
    }
}
