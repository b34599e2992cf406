package unnamed;

/** Binds a state to the configuration it is shown under. */
public final class StateBinding {
    public static final Object COMPANION = new Object();

    public final ConfigValue config;
    public final Object state;

    public StateBinding(ConfigValue config, Object state) {
        this.config = config;
        this.state = state;
    }
}
