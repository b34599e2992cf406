/*
 * An immutable pair of an int index and any value, with equality by both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class IndexedValue {

    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue)o;
        if (this.index != indexedValue.index) {
            return false;
        }
        // areEqual treats two nulls as equal, so a null value is allowed.
        if (!Intrinsics.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with a value whose hash is 5 gives 2*31+5=67, and a null value
        // counts as hash 0.
        int n = this.index * 31;
        Object v = this.value;
        int hashCode;
        if (v == null) {
            hashCode = 0;
        }
        else {
            hashCode = v.hashCode();
        }

        return n + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        // The builder, the value and the closing ')' are passed to BundleUtil.appendAndClose,
        // which produces the returned string.
        return BundleUtil.appendAndClose(sb, this.value, ')');
    }
}
