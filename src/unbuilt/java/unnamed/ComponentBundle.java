/*
 * Immutable holder that groups a PrimaryComponent, a SecondaryComponent and a StyleKey. Each is
 * set once in the constructor and exposed as a public final field.
 */
package unnamed;

public final class ComponentBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final StyleKey tertiary;

    public ComponentBundle(PrimaryComponent primary, SecondaryComponent secondary, StyleKey tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
