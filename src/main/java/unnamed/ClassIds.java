/*
 * Maps a metadata header to a ClassKey.
 */
package unnamed;

/**
 * The class key that a metadata header names.
 */
public final class ClassIds {
    private ClassIds() {
    }

    public static ClassKey of(Object header) {
        if (header instanceof ClassKey) {
            return (ClassKey) header;
        }
        String name = String.valueOf(header);
        int slash = name.lastIndexOf('/');
        // "kotlin/collections/List" gives package "kotlin.collections" and name "List"; a name
        // with no slash gets an empty package.
        return slash < 0 ? new ClassKey("", name) : new ClassKey(name.substring(0, slash).replace('/', '.'), name.substring(slash + 1));
    }
}
