package unnamed;

/**
 * Merged background tasks, told apart by kind; kind 1 writes the user data store's values (their
 * JSON text) to its preferences.
 */
public final class PersistRunnable implements Runnable {
    public final String value;
    public final int kind;

    public PersistRunnable(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                SdkConfigCache.preferences().edit().putString(SdkConfigCache.INTERNAL_USER_DATA_KEY, this.value).apply();
                break;
        }
    }
}
