package unnamed;

/** A denied license, with the server's message. */
public final class DeniedLicense {
    public final String message;

    public DeniedLicense(String message) {
        this.message = message;
    }
}
