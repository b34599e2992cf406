package unnamed;

/** Two packed colours: the one a change starts from and the one it ends at. */
public final class ColorPair {
    public final long start;
    public final long end;

    public ColorPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
