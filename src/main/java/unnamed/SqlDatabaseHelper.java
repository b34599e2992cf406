package unnamed;

/** The sign-in SDK's checks of its own state: checkInitialized fails until the SDK's start has run. */
public final class SqlDatabaseHelper {
    private SqlDatabaseHelper() {
    }

    public static void checkInitialized() {
        if (!ProcessChecks.isReady()) {
            throw new IllegalStateException("The SDK has not been initialized; its start must run first.");
        }
    }
}
