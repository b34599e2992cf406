package unnamed;

import java.util.Collections;
import java.util.Set;

/** The sign-in scopes that an API client still waits to be granted. */
public final class ScopeRegistry {
    public Set pendingScopes = Collections.EMPTY_SET;
}
