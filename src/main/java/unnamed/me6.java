package unnamed;

/** A Data Matrix version's error correction: h codewords per block, i its block groups (lb1[]). */
public final class me6 {
    public final int h;
    public final Object i;

    public me6(int h, Object i) {
        this.h = h;
        this.i = i;
    }
}
