package unnamed;

/** Colours as Compose packs them (ARGB in the high 32 bits): the app theme's primary colour. */
public final class ColorValues {
    /** Color(0xFFE5484D), the primary colour of AppTheme. */
    public static final long PRIMARY = 0xFFE5484D00000000L;

    private ColorValues() {
    }
}
