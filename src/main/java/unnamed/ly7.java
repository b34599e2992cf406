package unnamed;

/** A string token of np4's JSON reader: a is its text, unquoted and unescaped. */
public final class ly7 extends ny7 {
    public final String a;

    public ly7(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "\"" + a + "\"";
    }
}
