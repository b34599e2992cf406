package unnamed;

/** One group of Data Matrix blocks: i blocks of j data codewords each. */
public final class DataMatrixECB {
    public final int i;
    public final int j;

    public DataMatrixECB(int i, int j) {
        this.i = i;
        this.j = j;
    }
}
