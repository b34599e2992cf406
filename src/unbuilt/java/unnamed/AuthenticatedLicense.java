/*
 * Holds a single license key with value equality: two instances are equal when their keys match by
 * Intrinsics.areEqual, which treats two null keys as equal, while hashCode needs a non-null key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class AuthenticatedLicense implements LicenseCredentials {
    public final String licenseKey;

    public AuthenticatedLicense(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object of another type, null included, is unequal.
            return (obj instanceof AuthenticatedLicense) && Intrinsics.areEqual(this.licenseKey, ((AuthenticatedLicense) obj).licenseKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.licenseKey.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("Authenticated(licenseKey="), this.licenseKey, ')');
    }
}
