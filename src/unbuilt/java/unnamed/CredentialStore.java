/*
 * Keeps a credential in a client created from SharedPreferences and a scheduled executor, behind
 * one lock shared by all three methods. initClient must run before loadCredential or
 * storeCredential, because both use the client field without checking it for null. loadCredential
 * reads the client's stored string and turns it into a Credential.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class CredentialStore {
    public static WeakReference cachedRef;
    public FragmentUserPlaylistsBinding client;
    public final ScheduledThreadPoolExecutor executor;
    public final SharedPreferences preferences;

    public CredentialStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
        this.preferences = sharedPreferences;
    }

    public final synchronized Credential loadCredential() {
        FragmentUserPlaylistsBinding binding = this.client;
        String stored = binding.peek();
        Pattern pattern = Credential.PATTERN;
        Credential credential = null;
        // Entries are stored as two parts joined by '!'
        if (!TextUtils.isEmpty(stored)) {
            // The -1 limit keeps trailing empty parts, so "a!" splits into two parts and yields a
            // Credential, while "a!b!c" gives three parts and yields null.
            String[] split = stored.split("!", -1);
            if (split.length == 2) {
                credential = new Credential(split[0], split[1]);
            }
        }
        return credential;
    }

    public final synchronized void initClient() {
        this.client = FragmentUserPlaylistsBinding.create(this.preferences, this.executor);
    }

    public final synchronized void storeCredential(Credential credential) {
        this.client.remove(credential.encoded);
    }
}
