package unnamed;

/** Values packed into longs (offsets, sizes) compared as a whole. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
