package unnamed;

/** A failed credential request: its message and kind (3: no provider). */
public final class GetCredentialException extends Exception {
    public final int kind;

    public GetCredentialException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
