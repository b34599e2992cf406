package unnamed;

/** The colon token of np4's JSON reader, between an object's key and its value. */
public final class ey7 extends ny7 {
    public static final ey7 a = new ey7();

    private ey7() {
    }

    @Override
    public String toString() {
        return ":";
    }
}
