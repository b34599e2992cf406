package unnamed;

/**
 * Text value derived from a {@link TokenSource}.
 */
public final class TokenValue
        implements TextValue {


    /**
     * The formatted form of the token.
     */
    public final String value;



    /**
     * Creates a new token value.
     *
     * @param token The token. Must not be {@code null}.
     */
    public TokenValue(TokenSource token) {

        // Fails early so formatting never sees null.
        if (token == null)
            throw new NullPointerException();

        value = TokenFormatter.format(token);
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        TokenValue that = (TokenValue) o;

        // Equality and hashing both rest on the formatted string only.
        return NullSafeEquality.areEqual(this.value, that.value);
    }


    @Override
    public int hashCode() {

        // Value comes from the formatter, so it is assumed non-null here.
        return value.hashCode();
    }


    @Override
    public String toString() {

        return value;
    }
}
