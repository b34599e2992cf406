package unnamed;

import java.util.Arrays;

/** The analytics collector's custom data: up to 31 values, set or left null. */
public final class ConfigBuilder {
    public final Object[] options = new Object[31];

    public ConfigBuilder() {
    }

    public ConfigBuilder(Object... values) {
        System.arraycopy(values, 0, options, 0, Math.min(values.length, options.length));
    }

    @Override
    public String toString() {
        return "ConfigBuilder" + Arrays.toString(options);
    }

    /** Custom data whose set values win over the fallback's; the fallback fills the ones left null. */
    public static ConfigBuilder merge(Object preferred, ConfigBuilder fallback) {
        ConfigBuilder merged = new ConfigBuilder();
        Object[] first = preferred instanceof ConfigBuilder ? ((ConfigBuilder) preferred).options : new Object[0];
        for (int i = 0; i < merged.options.length; i++) {
            Object value = i < first.length ? first[i] : null;
            merged.options[i] = value != null ? value : fallback.options[i];
        }
        return merged;
    }
}
