package unnamed;

import java.util.concurrent.Executor;

/** A credential request's result side: the executor that its result is delivered on. */
public interface CredentialResultHost {
    Executor getExecutor();
}
