package unnamed;

/** A source's metadata for analytics: name, label, title, subtitle, enabled flag and custom data. */
public final class FieldHolder {
    public final String name;
    public final String label;
    public final String title;
    public final String subtitle;
    public final Boolean enabled;
    public final Object extras;

    public FieldHolder(String name, String label, String title, String subtitle, Boolean enabled, Object extras) {
        this.name = name;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.extras = extras;
    }

    /** Kotlin's defaults constructor: each bit of mask leaves its field at its default (null, or empty custom data). */
    public FieldHolder(String name, String label, String title, String subtitle, Boolean enabled, Object extras, int mask) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : enabled,
                (mask & 32) != 0 ? new ConfigBuilder() : extras);
    }
}
