package unnamed;

import java.util.concurrent.Executor;

/** A credential request's result side: the executor that its result is delivered on. */
public interface CredentialResultHost {
    Executor getExecutor();

    /** The callback that the request's outcome (or its error) is handed to. */
    CredentialCallback getCallback();
}
