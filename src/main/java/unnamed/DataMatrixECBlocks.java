package unnamed;

/** A Data Matrix version's error correction: h codewords per block, i its block groups (DataMatrixECB[]). */
public final class DataMatrixECBlocks {
    public final int h;
    public final Object i;

    public DataMatrixECBlocks(int h, Object i) {
        this.h = h;
        this.i = i;
    }
}
