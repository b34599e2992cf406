/*
 * Loads a typeface for a weight spec and style, either directly or from a named font family
 * source.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
   Typeface loadTypeface(FontWeightSpec spec, int style);

   Typeface loadTypefaceFromSource(FontFamilyName source, FontWeightSpec spec, int style);
}
