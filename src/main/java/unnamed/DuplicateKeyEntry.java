/*
 * Keeps one key with its two clashing values and builds the exception describing them; the
 * exception is returned rather than thrown, so the caller throws it.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Key k with values 1 and 2 gives the message "Multiple entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
