/*
 * Immutable pair of an index and a boolean flag; the two static factories build it with the flag
 * fixed to false or true.
 */
package unnamed;

public final class IndexFlag {
    public final boolean flag;
    public final int index;

    public static IndexFlag withoutFlag(int i) {
        return new IndexFlag(i, false);
    }

    public static IndexFlag withFlag(int i) {
        return new IndexFlag(i, true);
    }

    public IndexFlag(int index, boolean flag) {
        this.flag = flag;
        this.index = index;
    }
}
