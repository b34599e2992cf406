/*
 * A result holding an InLineAd and a list of wrappers. Two results are equal when both fields
 * match through a null-tolerant comparison, and a result prints as Success(ad=..., wrappers=...).
 */
package unnamed;

import java.util.List;

public final class SuccessResult implements LoadResult {
    public final InLineAd ad;
    public final List wrappers;

    public SuccessResult(
            InLineAd ad,
            List wrappers) {
        this.ad = ad;
        this.wrappers = wrappers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult that = (SuccessResult) other;
        if (!CurrentUserKt.equalsOrBothNull(ad, that.ad)) return false;
        if (!CurrentUserKt.equalsOrBothNull(wrappers, that.wrappers)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The ad's hash times 31, plus the list's hash; for example, 2 and 5 give 2 * 31 + 5 = 67.
        int result = ad.hashCode();
        result = result * 31;
        result = wrappers.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(ad=");
        sb.append(ad);
        sb.append(", wrappers=");
        return StringFormatter.appendListAndChar(sb, wrappers, ')');
    }
}
