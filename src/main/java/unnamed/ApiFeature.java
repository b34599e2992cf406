package unnamed;

import com.google.android.gms.common.Feature;

/**
 * A Play services API feature: its name, old version (-1 when none) and version; fullyRolledOut
 * marks a feature that every client has.
 */
public final class ApiFeature extends Feature {
    public final boolean fullyRolledOut;

    public ApiFeature(String name, int oldVersion, long version, boolean fullyRolledOut) {
        super(name, oldVersion, version);
        this.fullyRolledOut = fullyRolledOut;
    }
}
