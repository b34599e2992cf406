/*
 * Immutable pair of an enabled flag and a label copied from a SettingsBuilder, with value equality
 * and a shared DEFAULT.
 */
package unnamed;

import java.util.Arrays;

public final class Settings2 implements ApiDefaults {

    public static final Settings2 DEFAULT;

    public final boolean enabled;

    public final String label;

    public Settings2(SettingsBuilder builder) {
        // Unboxing means a builder whose enabled is still null throws a NullPointerException here.
        this.enabled = (Boolean) builder.enabled;
        this.label = (String) builder.label;
    }

    @Override
    public boolean equals(Object obje) {
        if (obje == this) {
            return true;
        }
        if (!(obje instanceof Settings2)) {
            return false;
        }
        Settings2 other = (Settings2) obje;
        return SharedHelpers.safeEquals(null, null)
                && this.enabled == other.enabled
                && SharedHelpers.safeEquals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        // The hash covers enabled and label, the fields equals compares.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
    }

    static {
        SettingsBuilder builder = new SettingsBuilder();
        // DEFAULT has enabled false and whatever label the builder starts with.
        builder.enabled = Boolean.FALSE;
        DEFAULT = new Settings2(builder);
    }
}
