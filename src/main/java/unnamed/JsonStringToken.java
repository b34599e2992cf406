package unnamed;

/** A string token of JsonStreamReader: a is its text, unquoted and unescaped. */
public final class JsonStringToken extends JsonReaderToken {
    public final String a;

    public JsonStringToken(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "\"" + a + "\"";
    }
}
