package unnamed;

/**
 * A device's credential provider that a service of the app declares under
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY (GeofenceHelper.findCredentialProvider).
 */
public interface CredentialProvider {
    boolean isAvailableOnDevice();
}
