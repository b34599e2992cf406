package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * The platform's credential manager as a provider (API 34+). Sign-in is not rebuilt and the host
 * has no credential service, so it reports itself unavailable and any request fails.
 */
public final class FrameworkCredentialProvider implements GetCredentialProvider {
    public final Context context;

    public FrameworkCredentialProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return false;
    }

    @Override
    public void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialContinuationCallback callback) {
        executor.execute(() -> callback.a(new GetCredentialException("Credential manager is not available on this device", 3)));
    }
}
