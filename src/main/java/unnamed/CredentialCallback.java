package unnamed;

/** The callback of a credential request; a device without a credential manager reports an error. */
public interface CredentialCallback {
    void onError(Exception error);
}
