package unnamed;

import java.util.Date;

/** Stand-in for the remote config settings store (Firebase Remote Config is not served here). */
public final class ConfigStore {
    /** The backoff end time that means no backoff. */
    public static final Date RESET_TIME = new Date(-1L);

    private ConfigStore() {
    }
}
