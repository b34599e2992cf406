package unnamed;

/**
 * Shows and hides a window's system bars and sets their look; each API level has its own way
 * (LegacyWindowInsets, WindowInsetsApi26, LegacyWindowInsetsController, WindowInsetsApi35).
 */
public abstract class SystemBarsController {
    public abstract void hideSystemBars();

    public abstract void showSystemBars();

    /** Hidden bars come back for a while on a swipe from the edge. */
    public abstract void useTransientBarsBySwipe();

    public abstract void setLightStatusBars(boolean value);

    public abstract void setLightNavigationBars(boolean value);

    /** Light navigation bar icons; levels that have none leave it. */
    public void setFullscreenMode(boolean value) {
        setLightNavigationBars(value);
    }
}
