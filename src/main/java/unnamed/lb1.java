package unnamed;

/** One group of Data Matrix blocks: i blocks of j data codewords each. */
public final class lb1 {
    public final int i;
    public final int j;

    public lb1(int i, int j) {
        this.i = i;
        this.j = j;
    }
}
