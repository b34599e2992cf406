package unnamed;

/** Two int arrays restored together from a saved list (first and second). */
public final class ArrayPair {
    public final int[] first;
    public final int[] second;

    public ArrayPair(int[] first, int[] second) {
        this.first = first;
        this.second = second;
    }
}
