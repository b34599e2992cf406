/*
 * AppException subtype built from a message string alone.
 */
package unnamed;

public final class WrappedParseException extends AppException {
    public static final long serialVersionUID = 1L;

    public WrappedParseException(String str) {
        super(str);
    }
}
