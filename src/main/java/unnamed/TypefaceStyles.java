package unnamed;

import android.graphics.Typeface;

/**
 * The platform typeface style for a font weight and style: weights from 600 up are bold, style 1
 * is italic.
 */
public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    public static int styleOf(FontWeightSpec weight, int style) {
        boolean bold = weight.compareTo(new FontWeightSpec(600)) >= 0;
        boolean italic = style == 1;
        if (italic && bold) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
