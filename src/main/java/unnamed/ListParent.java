package unnamed;

/**
 * A multimap on a map of collections (Guava's AbstractMapBasedMultimap): each key's values and the
 * number of values in all of them.
 */
public class ListParent {
    public final java.util.Map backingMap;
    public int totalSize;

    public ListParent(java.util.Map backingMap) {
        this.backingMap = backingMap;
    }
}
