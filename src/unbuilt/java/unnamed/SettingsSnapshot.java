/*
 * Keeps the value string read from a SettingsRecord at construction.
 */
package unnamed;

public final class SettingsSnapshot {
    public final String source;

    public SettingsSnapshot(SettingsRecord settings) {
        source = settings.value;
    }
}
