package unnamed;

/**
 * Two values side by side: a signature part (a type descriptor) and its type enhancement
 * (a NodeMap, or null).
 */
public final class Position {
    public final Object first;
    public final Object second;

    public Position(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
