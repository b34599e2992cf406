package unnamed;

/**
 * Compose's Constraints(...) with defaults in its compiled form: the given maximum width and height and
 * the defaults mask (bit 1 leaves the width, bit 3 the height unbounded); the minimums stay 0.
 */
public abstract class ConstraintsFactory {
    public static long create(int maxWidth, int maxHeight, int mask) {
        int width = (mask & 2) != 0 ? androidx.compose.ui.unit.Constraints.Infinity : maxWidth;
        int height = (mask & 8) != 0 ? androidx.compose.ui.unit.Constraints.Infinity : maxHeight;
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(0, width, 0, height);
    }
}
