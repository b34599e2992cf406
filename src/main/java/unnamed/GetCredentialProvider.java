/*
 * Adds a get-credential entry point to a credential provider, taking the request, a cancellation
 * signal, an executor and a continuation callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** A credential provider that answers get-credential requests. */
public interface GetCredentialProvider extends CredentialProvider {
    void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialContinuationCallback callback);
}
