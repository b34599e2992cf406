/*
 * Continues a config fetch once the installation ID and auth token tasks have finished. With both
 * results it runs the fetcher and returns a task for the response; otherwise it returns a failed
 * task. The constructor only stores the fetcher, both tasks, the fetch time and the custom
 * signals. then reads those fields and does not use the task it is handed.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchContinuation implements TaskContinuation {
    public final HashMap customSignals;
    public final Task authTokenTask;
    public final EpisodeBinding fetcher;
    public final Task installationIdTask;
    public final Date fetchTime;

    public ConfigFetchContinuation(EpisodeBinding fetcher, CachedTask installationIdTask, CachedTask authTokenTask, Date fetchTime, HashMap customSignals) {
        super();
        this.fetcher = fetcher;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    @Override
    public final Object then(Task completedFetchTask) {
        Task result;
        EpisodeBinding fetcher = this.fetcher;
        Date fetchTime = this.fetchTime;
        HashMap customSignals = this.customSignals;
        Task firebaseInstallationId = this.installationIdTask;
        // The ID task is checked first, so when both tasks failed, the error reported is the ID
        // one.
        if (firebaseInstallationId.isSuccessful()) {
            Task firebaseInstallationsAuthToken = this.authTokenTask;
            if (firebaseInstallationsAuthToken.isSuccessful()) {
                String str = (String) firebaseInstallationId.getResult();
                String token = ((AuthToken) firebaseInstallationsAuthToken.getResult()).value;
                try {
                    // The fetcher gets the installation ID, the token's value, the stored fetch
                    // time and the custom signals, in that order.
                    FetchResponse fetchResponse = fetcher.fetch(str, token, fetchTime, customSignals);
                    // A nonzero status returns the response as a finished task. A zero status
                    // first chains the fetcher's cache task for the response's cache key. On
                    // success it continues on the fetcher's executor with ScrollChangeListener(3,
                    // response).
                    result = fetchResponse.status != 0 ? IntrinsicsUtil.forResult(fetchResponse) : ((TaskCache) fetcher.cache).chainTask(fetchResponse.cacheKey).onSuccessTask((Executor) fetcher.executor, new ScrollChangeListener(3, fetchResponse));
                } catch (FetchException e) {
                    // A fetch error becomes a failed task instead of being thrown out of the
                    // continuation.
                    result = IntrinsicsUtil.forException(e);
                }
                return result;
            }
            Exception exceptionF = firebaseInstallationsAuthToken.getException();
            return IntrinsicsUtil.forException(new InstallationException("Firebase Installations failed to get installation auth token for fetch.", exceptionF));
        }
        Exception exceptionF2 = firebaseInstallationId.getException();
        return IntrinsicsUtil.forException(new InstallationException("Firebase Installations failed to get installation ID for fetch.", exceptionF2));
    }
}
