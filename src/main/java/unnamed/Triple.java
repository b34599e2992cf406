/*
 * Serializable value holding three nullable objects, compared field by field through
 * equalsOrBothNull, hashed with a 31-based formula and printed in parentheses.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        if (!CurrentUserKt.equalsOrBothNull(this.first, triple.first)) {
            return false;
        }
        if (!CurrentUserKt.equalsOrBothNull(this.second, triple.second)) {
            return false;
        }
        return CurrentUserKt.equalsOrBothNull(this.third, triple.third);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Null fields count as 0. With first null, second hashing to 1 and third hashing to 2, the
        // result is (0*31 + 1)*31 + 2 = 33.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        // The builder so far holds "(first, second, ", and the rest, built from third and ')', is
        // done by BundleUtil.finish.
        return BundleUtil.finish(sb, this.third, ')');
    }
}
