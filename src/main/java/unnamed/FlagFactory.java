/*
 * Builds flags named by joining the stored prefix to the given name, each default boxed as an
 * Object.
 */
package unnamed;

/**
 * Makes the flags of one package's flag source, their names prefixed.
 */
public final class FlagFactory {
    public final android.net.Uri uri;
    public final String namePrefix;
    public final String valuePrefix;
    public final boolean skipGservices;
    public final boolean autoSubpackage;

    public FlagFactory(android.net.Uri uri, String namePrefix, String valuePrefix, boolean skipGservices, boolean autoSubpackage) {
        this.uri = uri;
        this.namePrefix = namePrefix;
        this.valuePrefix = valuePrefix;
        this.skipGservices = skipGservices;
        this.autoSubpackage = autoSubpackage;
    }

    public Flag booleanFlag(String name, boolean defaultValue) {
        // With prefix "x:" and name "y", the flag's name is "x:y".
        return new Flag(this.namePrefix + name, defaultValue);
    }

    public Flag longFlag(String name, long defaultValue) {
        // The long is autoboxed, so the flag's value() later answers a Long.
        return new Flag(this.namePrefix + name, defaultValue);
    }
}
