/*
 * Map or set key wrapping a value, with a mutable sink and two flags attached. Equality and
 * hashCode depend only on the wrapped value.
 */
package unnamed;

public final class ValueKey {
    public final Object value;
    public DelegatingSink sink;
    public boolean active;
    public boolean pending;

    public ValueKey(Object obj) {
        this.value = obj;
        this.sink = new DelegatingSink(5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires the exact class rather than instanceof; a null value makes equals and
            // hashCode throw.
            if (ValueKey.class == obj.getClass()) {
                return this.value.equals(((ValueKey) obj).value);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
