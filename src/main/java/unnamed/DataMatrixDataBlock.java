package unnamed;

/** A block of a symbol's codewords: i of them carry data, j holds them all (byte[]). */
public final class DataMatrixDataBlock {
    public final int i;
    public final Object j;
    public final int kind;

    public DataMatrixDataBlock(int i, Object j, int kind) {
        this.i = i;
        this.j = j;
        this.kind = kind;
    }
}
