package unnamed;

/** The measuring settings of a lazy grid: content padding and spacing before and after, and whether items are laid out reversed. */
public final class GridMeasureState {
    public final int paddingStart;
    public final int paddingEnd;
    public final int spacingStart;
    public final int spacingEnd;
    public final Settings settings;

    public GridMeasureState(int paddingStart, int paddingEnd, int spacingStart, int spacingEnd, boolean reversed) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.settings = new Settings(reversed);
    }

    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
