package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;

/**
 * The overscroll effect of one scrolling container (foundation's edge-effect overscroll), made
 * from the screen's overscroll settings: context, density, glow colour (packed) and draw padding.
 */
public final class ThumbnailHolder {
    public final Context context;
    public final Density density;
    public final long glowColor;
    public final PaddingValues drawPadding;

    public ThumbnailHolder(Context context, Density density, long glowColor, PaddingValues drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
