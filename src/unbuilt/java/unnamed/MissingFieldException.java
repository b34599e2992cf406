/*
 * Kind 1 uses the field text as the message, with code 1; other kinds prefix it, set the flag and
 * use code 4.
 */
package unnamed;

public final class MissingFieldException extends ParsingException {
    public MissingFieldException(String field, int kind) {
        super(kind == 1 ? field : "Missing required field: ".concat(field), null, kind != 1, kind == 1 ? 1 : 4);
    }

    public MissingFieldException(String message, Throwable cause, boolean flag, int code) {
        super(message, cause, flag, code);
    }
}
