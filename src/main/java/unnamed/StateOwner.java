package unnamed;

/** Owns an item state: its settings hold the configuration (a StateValue) it is shown under. */
public class StateOwner {
    public final Settings settings;

    public StateOwner(Settings settings) {
        this.settings = settings;
    }

    /** The owner's settings: its configuration as a state. */
    public static class Settings {
        public Object configuration;
    }
}
