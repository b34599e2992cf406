package unnamed;

import java.util.Map;

/**
 * Finds the metadata of a class among the records that a finder knows (a map from class key to
 * record), for the metadata versions given.
 */
public final class ClassRecords {
    private ClassRecords() {
    }

    public static ClassRecord findClassData(Object finder, ClassKey key, int[] versions) {
        if (finder instanceof Map) {
            Object found = ((Map) finder).get(key);
            return found instanceof ClassRecord ? (ClassRecord) found : null;
        }
        return null;
    }
}
