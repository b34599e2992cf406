package unnamed;

import java.util.concurrent.Executor;

/** A credential request's caller side: the executor that its callback runs on. */
public interface CredentialCallbackHost {
    Executor getExecutor();

    /** The callback that the request's outcome (or its error) is handed to. */
    CredentialCallback getCallback();
}
