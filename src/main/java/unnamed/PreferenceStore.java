package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.locks.ReentrantLock;

/** The shared preferences that a stored setting (SessionHolder) reads and writes. */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    // Play services' sign-in store ("com.google.android.gms.signin"): the id of the default
    // account and, under keys made from it, that account's JSON and its sign-in options. Reads
    // and clearing hold the store's lock.
    private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    private static PreferenceStore instance;

    public final ReentrantLock lock = new ReentrantLock();

    public static PreferenceStore getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new PreferenceStore(context.getApplicationContext()
                        .getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    /** The key of a value that belongs to one account: prefix:id. */
    public static String keyFor(String prefix, String id) {
        return prefix + ":" + id;
    }

    public String getFromStore(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** The stored JSON of the default account, or null when no default account is stored. */
    public String getSavedDefaultAccount() {
        String accountId = getFromStore("defaultGoogleSignInAccount");
        if (accountId == null || accountId.isEmpty()) {
            return null;
        }
        return getFromStore(keyFor("googleSignInAccount", accountId));
    }
}
