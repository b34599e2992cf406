package unnamed;

/**
 * RecyclerView's ViewBoundsCheck.BoundFlags: where a child's start and end lie against the
 * parent's, tested against a set of flags (4 bits for each of the four comparisons).
 */
public final class BoundsCheck {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    public boolean matches() {
        if ((flags & 7) != 0 && (flags & (compare(childStart, parentStart))) == 0) {
            return false;
        }
        if ((flags & 112) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 1792) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        return (flags & 28672) == 0 || (flags & (compare(childEnd, parentEnd) << 12)) != 0;
    }
}
