/*
 * Unchecked exception for a message that lacks required fields; its text is fixed because the lite
 * runtime cannot say which fields are missing.
 */
package unnamed;

public final class MissingRequiredFieldsException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public MissingRequiredFieldsException() {
        super(
                "Message was missing required fields.  (Lite runtime could not determine which"
                    + " fields were missing).");
    }
}
