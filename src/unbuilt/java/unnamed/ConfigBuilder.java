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
}
