package unnamed;

/** The toolbar's listener on its action menu view: i is the toolbar. */
public final class zx4 implements b7 {
    public final Object i;

    public zx4(Object i) {
        this.i = i;
    }
}
