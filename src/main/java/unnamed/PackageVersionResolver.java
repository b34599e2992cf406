/*
 * Declares two lookups that map a context and package name to an integer version, one with a
 * local-only flag.
 */
package unnamed;

import android.content.Context;

public interface PackageVersionResolver {
	int findCompatVersion(final Context context, final String packageName);

	int findVersion(final Context context, final String packageName, final boolean localOnly);
}
