package unnamed;

import java.util.Comparator;

/** A merged comparator, told apart by kind: 12 orders byte arrays by their length (a byte array pool's lookup). */
public final class ByteArrayComparator implements Comparator {
    public final int kind;

    public ByteArrayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((byte[]) first).length - ((byte[]) second).length;
    }
}
