package unnamed;

/** Owns a panel state: its environment holds the configuration (a StateValue) it is shown under. */
public class PanelOwner {
    public final Environment environment;

    public PanelOwner(Environment environment) {
        this.environment = environment;
    }

    /** The owner's environment: its configuration as a state. */
    public static class Environment {
        public Object configurationState;
    }
}
