/*
 * Holds a DataSource created during construction, with initialized always true.
 */
package unnamed;

public final class SettingsHolder2 {
    public final boolean initialized;
    public final DataSource settings;

    public SettingsHolder2() {
        this.initialized = true;
        this.settings = new DataSource(26, (byte) 0);
    }
}
