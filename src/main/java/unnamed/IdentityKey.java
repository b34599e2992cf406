/*
 * Wraps an object so that equality follows the reference identity of the wrapped value rather than
 * its equals method; two keys match only when they hold the same instance, and hashCode is built
 * from System.identityHashCode to agree with that.
 */
package unnamed;

public final class IdentityKey {
    public final Object value;

    public IdentityKey(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKey) || this.value != ((IdentityKey) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.value) * 31) + 1520230490;
    }
}
