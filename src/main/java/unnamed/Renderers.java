package unnamed;

import android.graphics.Typeface;

/**
 * Takes the typeface that a font load gives.
 */
public interface Renderers {
    void setTypeface(Typeface typeface);
}
