package unnamed;

/**
 * A font family known by name on the platform, such as "sans-serif".
 */
public final class FontFamilyName {
    public final String name;

    public FontFamilyName(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
