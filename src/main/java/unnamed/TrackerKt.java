package unnamed;

/**
 * Compose's float formatting for toString of packed geometry: one decimal place, as
 * `Size(1.0, 2.0)` prints its width and height.
 */
public final class TrackerKt {
    private TrackerKt() {
    }

    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
