package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The weight and alignment that a child of a row or column takes; hands on to foundation-layout's
 * own elements (which Kotlin code outside that library can't name).
 */
public final class RowScopes {
    private RowScopes() {
    }

    public static Modifier weight(float weight) {
        return new LayoutWeightElement(weight, true);
    }

    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    public static Modifier align(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }
}
