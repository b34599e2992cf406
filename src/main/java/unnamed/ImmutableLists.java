package unnamed;

/** Makes the immutable lists of the app's copy of Guava's collections. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** The list of the first size elements of contents, which it keeps without copying. */
    public static ArrayBackedImmutableList create(int size, Object[] contents) {
        if (size == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        return new ArrayBackedImmutableList(size, contents);
    }
}
