package unnamed;

/**
 * An in-app badge's settings: the corner it sits in ("topLeft" or "topRight", updated when a drag
 * moves it to the other side) and whether closing its message is tracked.
 */
public final class BadgeSettings {
    public String position;
    public boolean enabled;

    public BadgeSettings(String position, boolean enabled) {
        this.position = position;
        this.enabled = enabled;
    }
}
