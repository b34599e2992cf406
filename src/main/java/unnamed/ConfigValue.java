package unnamed;

/** The configuration that a controller is bound to (a state's current value). */
public final class ConfigValue {
    public final Object configuration;

    public ConfigValue(Object configuration) {
        this.configuration = configuration;
    }
}
