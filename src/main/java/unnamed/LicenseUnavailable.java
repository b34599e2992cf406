package unnamed;

/** The license could not be checked (no answer, or an unreadable one). */
public final class LicenseUnavailable {
    public static final LicenseUnavailable INSTANCE = new LicenseUnavailable();

    private LicenseUnavailable() {
    }
}
