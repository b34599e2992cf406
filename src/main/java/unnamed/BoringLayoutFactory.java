/*
 * Builds a single-line BoringLayout from precomputed metrics, with fixed spacing settings.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            BoringLayout.Metrics metrics,
            boolean includepad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // A spacing multiplier of 1.0 and an addition of 0.0 leave the line height as measured;
        // the final true turns on fallback line spacing.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includepad, ellipsize, ellipsizedWidth, true);
    }
}
