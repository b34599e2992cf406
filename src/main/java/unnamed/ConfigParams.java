package unnamed;

/** The settings fetched for one app id; enabled allows implicit (automatically logged) events. */
public final class ConfigParams {
    public final boolean enabled;

    public ConfigParams(boolean enabled) {
        this.enabled = enabled;
    }
}
