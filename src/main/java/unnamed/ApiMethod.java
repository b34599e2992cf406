package unnamed;

import com.google.android.gms.common.Feature;

/**
 * A Play services API feature (its name and version) as the sign-in client lists them: the
 * version comes first.
 */
public final class ApiMethod extends Feature {
    public ApiMethod(long version, String name) {
        super(name, version);
    }
}
