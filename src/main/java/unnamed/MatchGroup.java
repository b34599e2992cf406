/*
 * A matched string value paired with its IndexRange, compared and hashed by both parts.
 */
package unnamed;

public final class MatchGroup {

    public final String value;
    public final IndexRange range;

    public MatchGroup(final String value, final IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MatchGroup) {
                final MatchGroup matchGroup = (MatchGroup)o;
                // Both fields are dereferenced, so value and range must be non-null for equals and
                // hashCode to work.
                if (this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as value hash times 31 plus range hash.
        return this.range.hashCode() + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MatchGroup(value=");
        sb.append(this.value);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(')');
        return sb.toString();
    }
}
