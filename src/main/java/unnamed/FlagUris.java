package unnamed;

/**
 * Where a package's server-set flags are read from.
 */
public abstract class FlagUris {
    /** The flag service's content URI of a package. */
    public static android.net.Uri contentUri(String packageName) {
        return android.net.Uri.parse("content://com.google.android.gms.phenotype/" + android.net.Uri.encode(packageName));
    }
}
