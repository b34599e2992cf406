package unnamed;

/** Told the answer of the analytics license call: GrantedLicense, DeniedLicense or LicenseUnavailable. */
public interface LicenseListener {
    void onResult(Object result);
}
