/*
 * Immutable pairing of a string key with an arbitrary object value.
 */
package unnamed;

public final class NamedValue2 {
    public final String key;
    public final Object value;

    public NamedValue2(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }
}
