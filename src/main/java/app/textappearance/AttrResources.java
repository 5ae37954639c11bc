/*
 * Resolves color state lists and drawables from styled attributes, trying the attribute's resource
 * id through a helper first and falling back to the array's own conversion. It also reports
 * whether the configured font scale passes fixed thresholds.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.d1_2;

import compat.ResourceHelper;
import drawables.DrawableHelper;

public class AttrResources {

    /**
     * A nonzero resource id goes to ResourceHelper first. The TypedArray converts the value itself
     * only when the attribute is absent, its id is 0 (for example a literal color), or the helper
     * returns null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray arr, int index){
        if(arr.hasValue(index)){
            int resourceId = arr.getResourceId(index,0);
            if(resourceId!=0){
                ColorStateList colorStateList = ResourceHelper.getColorStateList(context, resourceId);
                if(colorStateList!=null)return colorStateList;
            }
        }
        return arr.getColorStateList(index);
    }

    /**
     * Same resolution order as getColorStateList, applied to the given arr argument.
     */
    public static ColorStateList getColorStateListCompat(Context context, d1_2 arr, int index){
        if(arr.b.hasValue(index)){
            int resourceId = arr.b.getResourceId(index,0);
            if(resourceId!=0){
                ColorStateList colorStateList = ResourceHelper.getColorStateList(context, resourceId);
                if(colorStateList!=null)return colorStateList;
            }
        }
        return arr.c(index);
    }

    /**
     * Same id-first order as getColorStateList, but DrawableHelper is tried before the
     * TypedArray's own getDrawable.
     */
    public static Drawable getDrawable(Context context, TypedArray a, int index){
        if(a.hasValue(index)){
            int resourceId = a.getResourceId(index,0);
            if(resourceId!=0){
                Drawable drawable = DrawableHelper.getDrawable(context, resourceId);
                if(drawable!=null)return drawable;
            }
        }
        return a.getDrawable(index);
    }

    public static boolean isFontScaleExtraLarge(Context context){
        Configuration configuration =context.getResources().getConfiguration();
        return configuration.fontScale>=2.0F;
    }
    /**
     * Both thresholds are inclusive. A fontScale of 1.5 counts as large but not extra large, and
     * 2.0 counts as both.
     */
    public static boolean isFontScaleLarge(Context context){
        Configuration configuration =context.getResources().getConfiguration();
        return configuration.fontScale>=1.3F;
    }
}
