package unnamed;

/** Protocol buffers' schema registry (its compiled name): c the one instance. */
public final class xb6 {
    public static final xb6 c = new xb6();

    private xb6() {
    }
}
