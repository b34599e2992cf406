package unnamed;

import android.content.Context;

/**
 * Finds the credential provider that the app ships (GeofenceHelper.findCredentialProvider reads
 * the providers that the manifest names); e gives null when there is none that answers requests,
 * and the request then reports that no provider was found.
 */
public final class CredentialProviderFactory {
    public final Context h;

    public CredentialProviderFactory(Context context, byte kind) {
        this.h = context;
    }

    public GetCredentialProvider e() {
        CredentialProvider provider = new GeofenceHelper(h, 0).findCredentialProvider();
        return provider instanceof GetCredentialProvider ? (GetCredentialProvider) provider : null;
    }
}
