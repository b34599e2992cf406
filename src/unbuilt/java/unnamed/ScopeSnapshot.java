/*
 * Builds a space-separated "name/version" string from a set of library versions, and appends any
 * versions registered later in a shared registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ScopeSnapshot {
    public final String scopeString;
    public final VersionRegistry store;

    public ScopeSnapshot(Set libraryVersions, VersionRegistry store) {
        String join = joinScopes(libraryVersions);
        this.scopeString = join;
        this.store = store;
    }

    public static String joinScopes(Set libraryVersions) {
        StringBuilder builder = new StringBuilder();
        // Entries are separated by single spaces with no trailing space, so versions a 1.0 and b
        // 2.0 give "a/1.0 b/2.0".
        for (Iterator iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String getScopeString() {
        VersionRegistry store = this.store;
        Set set;
        synchronized (store.versions) {
            set = Collections.unmodifiableSet(store.versions);
        }
        // With an empty registry, only the string built at construction is returned; otherwise the
        // registry's versions follow it after a space.
        if (set.isEmpty()) {
            return this.scopeString;
        }
        return this.scopeString + " " + joinScopes(store.getVersions());
    }
}
