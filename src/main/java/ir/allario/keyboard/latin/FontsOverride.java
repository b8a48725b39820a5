/*
 * Replaces one of Typeface's static typeface fields, by reflection, with a font loaded from the
 * app's assets, so code that reads that field afterwards gets the asset font.
 */
package ir.allario.keyboard.latin;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public final class FontsOverride {

    // makes the asset's font the app's typeface for the named Typeface static (e.g. "SERIF")
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, regular);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
