package unnamed;

/** The colon token of JsonStreamReader, between an object's key and its value. */
public final class JsonColonToken extends JsonReaderToken {
    public static final JsonColonToken a = new JsonColonToken();

    private JsonColonToken() {
    }

    @Override
    public String toString() {
        return ":";
    }
}
