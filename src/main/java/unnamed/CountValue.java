package unnamed;

/**
 * A count taken from a number.
 */
public final class CountValue {
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }
}
