/*
 * Reads theme attributes of a Context as colors or resource ids. Each method looks up the given
 * attribute and substitutes its own fallback when the attribute is absent.
 */
package ru.cylatro.scpfoundation.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.util.TypedValue;

import ru.cylatro.scpfoundation.R;

import timber.log.Timber;

public class AttributeGetter {

    /**
     * Wraps the one attribute in an array so index 0 of the TypedArray refers to it. Color.RED is
     * returned when there is no value.
     */
    public static int getColor(Context ctx, int addressInRClass) {
        int[] attrs = new int[] {addressInRClass};
        TypedArray ta = ctx.obtainStyledAttributes(attrs);
        int colorId = ta.getColor(0, Color.RED);
        // The TypedArray is recycled once read and must not be touched afterwards.
        ta.recycle();
        return colorId;
    }

    public static int getAttrColor(Context context, int addressInRClass) {
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = context.getTheme();
        // Passing true makes resolveAttribute follow references. Its boolean result is not
        // checked, so a missing attribute yields the fresh TypedValue's data of 0.
        theme.resolveAttribute(addressInRClass, typedValue, true);
        Timber.d("typedValue.data: %s", typedValue.data);
        return typedValue.data;
    }


    @ColorRes
    public static int getColorResId(Context context, int addressInRClass) {
        int[] attrs = new int[] {addressInRClass};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        // When the attribute is not a resource reference, colorPrimaryDark is used.
        int colorId = ta.getResourceId(0, R.color.colorPrimaryDark);
        ta.recycle();
        return colorId;
    }

    public static int getDrawableId(Context ctx, int addressInRClass) {
        int[] attrs = new int[] {addressInRClass};
        TypedArray ta = ctx.obtainStyledAttributes(attrs);
        // A result of 0 means no resource, because Android never assigns resource id 0.
        int drawableId = ta.getResourceId(0, 0);
        ta.recycle();

        return drawableId;
    }
}
