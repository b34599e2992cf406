package unnamed;

/** The device has no credential manager that can serve the request. */
public class CredentialUnsupportedException extends Exception {
    public CredentialUnsupportedException(String message) {
        super(message);
    }
}
