/*
 * Loads a user id from the default shared preferences once and caches it in static fields.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class UserIdStore {
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static volatile boolean loaded = false;
    public static String userId = null;

    public static void loadUserId() {
        // Lock-free fast path. Because loaded is volatile, seeing true also makes the earlier
        // userId write visible.
        if (loaded) {
            return;
        }
        lock.writeLock().lock();
        try {
            // Checked again under the write lock, so threads that race past the first check read
            // the preferences only once.
            if (!loaded) {
                userId = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                loaded = true;
            }
        } catch (Throwable th) {
            lock.writeLock().unlock();
            throw th;
        }
        lock.writeLock().unlock();
    }
}
