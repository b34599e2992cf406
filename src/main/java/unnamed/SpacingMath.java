package unnamed;

/**
 * Places children with equal space around each one: half a gap before the first and after the
 * last, a whole gap between two. Reversed placement fills from the end.
 */
public final class SpacingMath {
    private SpacingMath() {
    }

    public static void distribute(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        float gapSize = sizes.length == 0 ? 0.0f : (totalSize - consumedSize) / (float) sizes.length;
        float current = gapSize / 2.0f;
        if (!reverseInput) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gapSize;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gapSize;
            }
        }
    }
}
