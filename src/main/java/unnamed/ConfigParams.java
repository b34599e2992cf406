package unnamed;

/** The settings fetched for one app id; enabled allows implicit (automatically logged) events. */
public final class ConfigParams {
    public final boolean enabled;
    /** The suggested-events setting (a JSON object with the event name lists), null when none was fetched. */
    public String eventsSetting;

    public ConfigParams(boolean enabled) {
        this.enabled = enabled;
    }
}
