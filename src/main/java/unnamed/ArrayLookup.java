package unnamed;

public final class ArrayLookup {
    private ArrayLookup() {
    }

    /** Whether the array holds a value equal to the given one (null matches null). */
    public static boolean contains(Object value, Object[] array) {
        for (Object item : array) {
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
