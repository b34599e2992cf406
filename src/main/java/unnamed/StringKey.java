/*
 * A key that compares by its string value and matches only instances of exactly this class, not
 * subclasses. hashCode mixes the string's hash with fixed constants and the hash of
 * SizeVariant.Short, so equal strings give equal hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StringKey {
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StringKey.class == obj.getClass()) {
            return Intrinsics.areEqual(this.value, ((StringKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int intValue = SizeVariant.Short.hashCode();
        return (((this.value.hashCode() * 961) + 1237) * 31) + intValue;
    }
}
