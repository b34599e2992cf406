/*
 * Arrangement contract: an arrange step that fills an int array, plus spacing.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement {
    void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);

    float getSpacing();
}
