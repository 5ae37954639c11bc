/*
 * Reads a text appearance style into fields, then resolves its font and applies size, style,
 * color, shadow and letter spacing to a TextPaint. A font is resolved at most once per instance:
 * getFont and fetchFont set fontResolved, and later calls reuse the cached typeface. When the font
 * resource cannot be loaded at once, updateMeasureState applies a fallback typeface immediately
 * and starts an asynchronous load. TextAppearanceFontCallback then reapplies the loaded font to
 * the same paint.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;

import callbacks.FontCallback;
import fonts.FontResources;

public class TextAppearance {
   private static final String TAG = "TextAppearance";
   public float textSize;
   public final ColorStateList textColor;
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final int textStyle;
   public final int typefaceIndex;
   public final String fontFamilyName;
   public final int fontFamilyId;
   public final boolean hasLetterSpacing;
   public final float letterSpacing;
   /**
    * Set by getFont, by fetchFont, and by the async load callbacks. Once set, getFont returns the
    * cached typeface without loading again.
    */
   public boolean fontResolved = false;

   public Typeface typeface;

    /**
     * Both TypedArrays are recycled right after their values are read, so nothing may read from
     * them after the recycle calls.
     */
    public TextAppearance(Context context, int attrStyleId) {
        TypedArray arr2 = context.obtainStyledAttributes(attrStyleId, R.styleable.TextAppearance);
        this.textSize = arr2.getDimension(R.styleable.TextAppearance_android_textSize,0.0F);
        this.textColor = AttrResources.getColorStateList(context, arr2, R.styleable.TextAppearance_android_textColor);
        AttrResources.getColorStateList(context, arr2, R.styleable.TextAppearance_android_textColorHint);
        AttrResources.getColorStateList(context, arr2, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = arr2.getInt(R.styleable.TextAppearance_android_textStyle,0);
        this.typefaceIndex = arr2.getInt(R.styleable.TextAppearance_android_typeface,1);
        // The app-namespace fontFamily wins over android:fontFamily when both are set. The
        // resource id and the name are read from the same chosen index.
        int arr2FontFamilyId = R.styleable.TextAppearance_fontFamily;
        if (!arr2.hasValue(arr2FontFamilyId)) {
            arr2FontFamilyId = R.styleable.TextAppearance_android_fontFamily;
        }
        this.fontFamilyId = arr2.getResourceId(arr2FontFamilyId, 0);
        this.fontFamilyName = arr2.getString(arr2FontFamilyId);
        arr2.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttrResources.getColorStateList(context, arr2, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = arr2.getFloat(R.styleable.TextAppearance_android_shadowDx,0.0F);
        this.shadowDy = arr2.getFloat(R.styleable.TextAppearance_android_shadowDy,0.0F);
        this.shadowRadius = arr2.getFloat(R.styleable.TextAppearance_android_shadowRadius,0.0F);
        arr2.recycle();
        TypedArray arr3 = context.obtainStyledAttributes(attrStyleId, R.styleable.MaterialTextAppearance);
        int arr3LetterSpacingId = R.styleable.MaterialTextAppearance_android_letterSpacing;
        // Only an explicitly set letterSpacing is applied to the paint; the default 0 is never
        // forced over the paint's existing value.
        this.hasLetterSpacing = arr3.hasValue(arr3LetterSpacingId);
        this.letterSpacing = arr3.getFloat(arr3LetterSpacingId, 0.0F);
        arr3.recycle();
    }

    /**
     * Builds a typeface without loading font resources. It tries the family name with textStyle
     * first, then a system family chosen from typefaceIndex. It leaves an existing typeface
     * untouched.
     */
    public final void createFallbackTypeface() {
        if (this.typeface == null) {
            String fontfamilyname = this.fontFamilyName;
            if (fontfamilyname != null) {
                this.typeface = Typeface.create(fontfamilyname, this.textStyle);
            }
        }
        if (this.typeface == null) {
            // The android:typeface values map as 1 sans serif, 2 serif and 3 monospace; anything
            // else gives the default. Because the constructor reads 1 when the attribute is unset,
            // an unset value gives SANS_SERIF.
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            // The chosen system family is derived again with textStyle. With textStyle 1 and
            // typefaceIndex 2, the result is a bold serif typeface.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Loads the font resource synchronously on the first call. Load failures are swallowed, and
     * only generic exceptions are logged. The fallback is then filled in, so the result is
     * non-null after the first call.
     */
    public Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if(!context.isRestricted()) {
            try {
                int fontId = this.fontFamilyId;
                Typeface font = FontResources.getFont(context, fontId);
                this.typeface = font;
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException unsupported) {
            } catch (Resources.NotFoundException notFound) {
            } catch (Exception e) {
                Log.d(TAG, androidx.activity.b_2.a("Error loading font ").append(this.fontFamilyName).toString(), e);
            }
        }
        // This runs even after a successful load, but it changes nothing then because typeface is
        // already set.
        this.createFallbackTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

     /**
      * Delivers a typeface to callback either at once, with the flag true, or later from the font
      * loader, with false. In both branches of the first if, fontResolved ends up true whenever
      * hasFontResource succeeded. An id of 0 also ends in immediate delivery of the fallback.
      */
     public void fetchFont(Context context,  FontCallback callback) {
        if (this.hasFontResource(context)) {
            this.getFont(context);
        } else {
            this.createFallbackTypeface();
        }

        int fontId = this.fontFamilyId;
        if (fontId == 0) {
            this.fontResolved = true;
        }

        // An immediate delivery passes the fallback or the synchronously loaded typeface.
        if (this.fontResolved) {
            callback.onFontRetrieved(this.typeface, true);
        } else {
            try {
                FontResources.FontLoadCallback loadCallback = new FontResources.FontLoadCallback() {
                    @Override
                    public void onFailed(int reason) {
                        TextAppearance.this.fontResolved = true;
                        callback.onFontRetrievalFailed(reason);
                    }

                    @Override
                    public void onLoaded(Typeface font) {
                        TextAppearance appearance = TextAppearance.this;
                        // The loaded font is combined with textStyle before it is cached and
                        // delivered, so the callback receives the styled typeface.
                        TextAppearance.this.typeface = Typeface.create(font, appearance.textStyle);
                        TextAppearance.this.fontResolved = true;
                        callback.onFontRetrieved(TextAppearance.this.typeface, false);
                    }
                };
                TypedValue typedValue = new TypedValue();
                ThreadLocal<TypedValue> cache = FontResources.tempTypedValue;
                // A restricted context never starts a load. The failure goes through the load
                // callback with code -4 instead, which also sets fontResolved.
                if(context.isRestricted()) loadCallback.failAsync(-4,null);
                else FontResources.loadFont(context, fontId, typedValue, 0, loadCallback, null, false, false);
            } catch (Resources.NotFoundException notFound) {
                this.fontResolved = true;
                callback.onFontRetrievalFailed(1);
            } catch (Exception e) {
                Log.d(TAG, androidx.activity.b_2.a("Error loading font ").append(this.fontFamilyName).toString(), e);
                this.fontResolved = true;
                callback.onFontRetrievalFailed(-3);
            }

        }
    }

    /**
     * Returns true only when fontFamilyId is nonzero, the context is not restricted, and the
     * loadFont call made without a callback returns a typeface.
     */
    public final boolean hasFontResource(Context context) {
        int fontId = this.fontFamilyId;
        Typeface font = null;
        if(fontId!=0) {
            ThreadLocal<TypedValue> cache = FontResources.tempTypedValue;
            if(!context.isRestricted())font=FontResources.loadFont(context,fontId,new TypedValue(),0,null,null,false,true);
        }
        return font !=null;
    }

    /**
     * Measure state (typeface, size, skew, spacing) is applied first. Color and shadow color are
     * then picked for the paint's current drawableState, falling back to each list's default
     * color.
     */
    public void updateDrawState( Context context,  TextPaint textPaint,  FontCallback callback) {
        this.updateMeasureState(context, textPaint, callback);
        ColorStateList color = this.textColor;
        textPaint.setColor(color != null ? color.getColorForState(textPaint.drawableState, color.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadow = this.shadowColor;
        // A null shadowColor gives color 0, together with the stored radius and offsets.
        textPaint.setShadowLayer(radius,dx,dy,shadow != null ? shadow.getColorForState(textPaint.drawableState, shadow.getDefaultColor()) : 0);
    }

    /**
     * Changes textPaint at once and, when loading is deferred, again when the font arrives.
     * fontCallback is notified only on that deferred path, through the wrapper.
     */
    public void updateMeasureState( Context context,  TextPaint textPaint,  FontCallback fontCallback) {
        if (this.hasFontResource(context)) {
            this.applyToPaint(textPaint, this.getFont(context));
        } else {
            this.createFallbackTypeface();
            this.applyToPaint(textPaint, this.typeface);
            // fetchFont checks hasFontResource again; because the fallback is already set, a
            // resource that is still unavailable leads to an asynchronous load.
            this.fetchFont(context, new TextAppearanceFontCallback(this, textPaint, fontCallback));
        }

    }

    /**
     * typeface must be non-null, because getStyle is called on it.
     */
    public void applyToPaint( TextPaint textPaint,  Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface itself are faked on the paint.
        int missingStyle = ~typeface.getStyle() & this.textStyle;
        boolean fakeBold;
        if((missingStyle & 1) != 0) {
            fakeBold = true;
        } else {
            fakeBold = false;
        }

        textPaint.setFakeBoldText(fakeBold);
        float skew;
        if((missingStyle & 2) != 0) {
            // A negative horizontal skew slants glyphs to stand in for italic when the typeface
            // itself is not italic.
            skew = -0.25F;
        } else {
            skew = 0.0F;
        }

        textPaint.setTextSkewX(skew);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }

    }
}
